/*
 * Opens the details screen of person 1 on the main screen against the local backend. It checks
 * that the films and series lists hold exactly the expected content ids in that order, that the
 * binding carries the person's name, and that selecting the second tab shows the view flipper's
 * second child.
 */
package org.sollador.android.ui.fragment.startDetails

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
class FragmentStarDetailsTest {

    private val server = Launcher.start()

    @After
    fun stop() = server.stop()

    @Test
    fun aPersonsFilmsAndSeriesFillTheirTwoTabs() {
        val main = MainScreen.open(server)
        val star = MainScreen.show(main, FragmentStarDetails.newInstance(1))
        // The two lists fill separately, so the wait lasts until both have at least one item; the
        // !! throws if either adapter is not set yet.
        MainScreen.waitFor { star.binding.moviesRecycler.adapter!!.itemCount > 0 && star.binding.seriesRecycler.adapter!!.itemCount > 0 }
        // Mina Roshan plays in or directs the films 101, 102 and 105 and the series 201, 202 and 205
        assertEquals(listOf(101, 102, 105), ids(star.binding.moviesRecycler.adapter))
        assertEquals(listOf(201, 202, 205), ids(star.binding.seriesRecycler.adapter))
        assertEquals("Mina Roshan", star.binding.person?.persianName)

        star.binding.tabLayout.getTabAt(1)!!.select()
        assertEquals(1, star.binding.viewFlipper.displayedChild)
    }

    @Suppress("UNCHECKED_CAST")
    private fun ids(adapter: Any?) = (adapter as GenericBindingAdapter<Content, *>).items!!.map { it.contentId }
}
