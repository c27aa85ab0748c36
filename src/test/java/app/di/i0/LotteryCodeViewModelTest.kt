/*
 * Fetches lottery codes before and after a gift code buys a package, with a listener that records
 * each show and hide of progress.
 */
package app.di.i0

import app.club.ClubServer
import app.club.now
import app.ui.callback.ActionPair
import io.reactivex.disposables.CompositeDisposable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My lottery codes: none before a package is bought, then one code per month bought. */
@RunWith(RobolectricTestRunner::class)
class LotteryCodeViewModelTest {

    private val club = ClubServer()

    @After
    fun close() = club.close()

    @Test
    fun aBoughtPackageGivesItsDrawCodes() {
        club.signIn("09121110001")
        val viewModel = LotteryCodeViewModel(club.dataManager, CompositeDisposable())
        val progress = mutableListOf<String>()
        val listener = ActionPair({ progress += "show" }, { progress += "hide" })
        viewModel.fetchCodes(listener)
        // With no package bought yet, the codes stay null.
        assertNull(viewModel.codesData.now())
        club.useGiftCode("GIFT-3003")
        viewModel.fetchCodes(listener)
        val codes = viewModel.codesData.now()!!
        // The range is inclusive at both ends, so from 1 to 3 would count as 3 codes, one per
        // month of the three-month package.
        assertEquals(3, codes.to!! - codes.from!! + 1)
        // Each fetch shows and hides progress once, even the first one that returns nothing.
        assertEquals(listOf("show", "hide", "show", "hide"), progress)
    }
}
