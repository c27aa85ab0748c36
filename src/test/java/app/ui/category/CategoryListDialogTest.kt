/*
 * Shows CategoryListDialog with two categories over the main screen and checks that its list has
 * two rows. A tap on the first row must report category id 61 at position 0 through onItemClick,
 * and the icon must close the dialog.
 */
package app.ui.category

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.sollador.android.App
import org.sollador.android.Launcher
import org.sollador.android.MainScreen
import org.sollador.android.model.response.CategoryListItem

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = App::class, shadows = [Launcher.LocalInstallations::class],
    instrumentedPackages = ["com.google.firebase.installations"])
class CategoryListDialogTest {

    private val server = Launcher.start()

    @After
    fun stop() = server.stop()

    @Test
    fun theCategoryListReportsTheChosenCategoryAndCloses() {
        val main = MainScreen.open(server)
        val categories = arrayListOf(CategoryListItem(categoryId = 61, title = "Animation"),
            CategoryListItem(categoryId = 62, title = "Adventure", isSelected = true))
        val dialog = CategoryListDialog.newInstance(categories)
        var chosen: Pair<Int, Int>? = null
        // The callback is set before show, so the click below reaches it.
        dialog.onItemClick = { id, position -> chosen = id to position }
        dialog.show(main.supportFragmentManager, "categories")
        MainScreen.idle()

        assertEquals(2, dialog.binding.list.adapter!!.itemCount)
        MainScreen.click(dialog.binding.list, 0)
        assertEquals(61 to 0, chosen)
        dialog.binding.icon.performClick()
        MainScreen.idle()
        // A null dialog counts as not showing, so the check passes whether the dialog was
        // dismissed or already destroyed.
        assertEquals(false, dialog.dialog?.isShowing ?: false)
    }
}
