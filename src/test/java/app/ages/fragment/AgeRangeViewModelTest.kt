/*
 * Robolectric tests run the age-range screen against the server that Launcher.start returns. The
 * first test drives an AgeRangeViewModel, built on the main screen's data manager, through four
 * steps: choosing a range, giving a wrong code, resending until a code begins with 0, and
 * confirming. Each step collects LiveData emissions into lists and waits for them to grow. The
 * second test shows AgeRangeFragment and checks the texts of its first row.
 */
package app.ages.fragment

import android.widget.TextView
import com.quaretia.app.gapkids.R
import io.reactivex.disposables.CompositeDisposable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.sollador.android.Launcher
import org.sollador.android.MainScreen
import org.sollador.android.model.response.DefaultAge.DefaultAge

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [Launcher.LocalInstallations::class],
    instrumentedPackages = ["com.google.firebase.installations"])
class AgeRangeViewModelTest {

    /**
     * Started for each test instance and stopped after each test.
     */
    private val server = Launcher.start()

    @After
    fun stop() = server.stop()

    @Test
    fun changingTheAgeRangeNeedsTheCodeSentToTheParent() {
        val main = MainScreen.open(server)
        val vm = AgeRangeViewModel(main.viewModel!!.dataManager, CompositeDisposable())
        // observeForever needs no lifecycle owner, so every emission lands in a list; waitFor then
        // polls that list's size.
        val errors = mutableListOf<String?>().also { list -> vm.errorMessage.observeForever { list += it } }
        val pending = mutableListOf<Any>().also { list -> vm.selectedAgeRange.observeForever { list += it } }
        val confirmed = mutableListOf<Any>().also { list -> vm.confirmAgeResult.observeForever { list += it } }
        val ages = mutableListOf<DefaultAge>().also { list -> vm.currentAge.observeForever { list += it } }
        // Counts the ages seen so far, fetches again and waits for a newer one, so a stale value
        // is never returned; null means no range is set yet.
        fun ageRange(): Int? {
            val seen = ages.size
            vm.fetchCurrentAge()
            MainScreen.waitFor { ages.size > seen }
            return ages.last().result?.ageRangeId
        }

        if (ageRange() == null) {                // a first age range is set without a code
            vm.selectAgeRange(1, "first")
            MainScreen.waitFor { errors.isNotEmpty() || pending.isNotEmpty() }
        }
        val before = ageRange()!!
        // The target always differs from the current range: 3 gives 1, and anything else gives 3.
        val target = if (before == 3) 1 else 3

        vm.selectAgeRange(target, "changed")     // a change waits for the code sent to the parent
        MainScreen.waitFor { pending.isNotEmpty() }
        assertEquals(before, ageRange())

        val errorCount = errors.size
        // Adding one never matches the sent code: 4821 becomes 4822, and toInt also drops a
        // leading zero.
        vm.confirmAge((server.lastCodeFor("09121234567").toInt() + 1).toString())
        MainScreen.waitFor { errors.size > errorCount }
        assertEquals(before, ageRange())

        val resent = mutableListOf<Any>().also { list -> vm.resendSmsResult.observeForever { list += it } }
        while (!server.lastCodeFor("09121234567").startsWith("0")) {   // sent again until a code begins with 0
            val seen = resent.size
            vm.resendSms()
            MainScreen.waitFor { resent.size > seen }
        }
        // The exact text, leading zero included, is sent, after which the range must be the
        // target.
        vm.confirmAge(server.lastCodeFor("09121234567"))
        MainScreen.waitFor { confirmed.isNotEmpty() }
        assertEquals(target, ageRange())
    }

    @Test
    fun anAgeRowShowsTheRangeNameAsItsTitleAndItsYearsBelow() {
        val page = MainScreen.show(MainScreen.open(server), AgeRangeFragment.newInstance())
        MainScreen.waitFor { page.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        val row = page.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Up to 3", row.findViewById<TextView>(R.id.item_age_title)!!.text.toString())
        // Only the text before that separator character is compared; if it is absent,
        // substringBefore keeps the whole text.
        assertEquals("0 - 3", row.findViewById<TextView>(R.id.item_age_decs)!!.text.toString().substringBefore(" \u0633"))
    }
}
