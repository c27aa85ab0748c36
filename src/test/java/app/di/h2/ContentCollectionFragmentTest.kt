/*
 * Shows ContentCollectionFragment for one category on the main screen, then checks the list the
 * adapter holds, including the ad slot inserted among the contents.
 */
package app.di.h2

import androidx.core.os.bundleOf
import app.ui.adapter.GenericBindingAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.sollador.android.App
import org.sollador.android.Launcher
import org.sollador.android.MainScreen
import org.sollador.android.model.response.content.Content

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = App::class, shadows = [Launcher.LocalInstallations::class],
    instrumentedPackages = ["com.google.firebase.installations"])
class ContentCollectionFragmentTest {

    private val server = Launcher.start()

    @After
    fun stop() = server.stop()

    @Test
    fun aCategoryListsItsContentsWithAnAdSlotAfterEveryThird() {
        // The category id is passed under the argument key the fragment reads.
        val fragment = ContentCollectionFragment().apply { arguments = bundleOf("_EXTRA.CategoryID" to 61) }
        MainScreen.show(MainScreen.open(server), fragment)
        MainScreen.waitFor { (fragment.binding.recycler.adapter?.itemCount ?: 0) > 0 }
        @Suppress("UNCHECKED_CAST")
        val items = (fragment.binding.recycler.adapter as GenericBindingAdapter<Content, *>).items!!
        // category 61 (Animation): 101, 102, 103, 201, 204; the page asks for 9
        assertEquals(listOf(101, 102, 103, null, 201, 204), items.map { it.contentId })
        // The ad slot has no content id and rank 1, after the third content; all the real contents
        // have rank 0.
        assertEquals(listOf(0, 0, 0, 1, 0, 0), items.map { it.rank })
    }
}
