package org.sollador.android

import android.Manifest
import android.content.Intent
import android.os.Looper
import app.di.h2b.DownloadQualitiesDialog
import app.permission.FragmentSetting
import java.time.Duration
import android.view.MenuItem
import android.view.View
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.sollador.android.ui.activity.main.ActivityMain
import server.BackendServer

/** Test support: a signed-in user on the main screen, and screens added to it as the app adds them. */
object MainScreen {

    fun open(server: BackendServer, mobile: String = "09121234567"): ActivityMain {
        Launcher.signIn(server, mobile)
        // the splash stores the server's settings and menus, then opens the main screen
        val main = Robolectric.buildActivity(ActivityMain::class.java, Launcher.runSplash()!!).setup().get()
        idle()
        return main
    }

    fun <F : Fragment> show(main: ActivityMain, fragment: F, tag: String = fragment.javaClass.simpleName): F {
        main.addFragment(fragment, tag)
        idle()
        return fragment
    }

    private val settingsScreens = mutableListOf<ActivityController<ActivityMain>>()

    /** Settings open as the main screen opens them: from a notification's page, when its tab is selected again. */
    fun openSettings(server: BackendServer): FragmentSetting {
        val main = open(server)
        val opened = Robolectric.buildActivity(ActivityMain::class.java, Intent(main, ActivityMain::class.java).putExtra("NotificationState", true))
            .setup().also { settingsScreens += it }.get()
        opened.binding.tabLayout.run { getTabAt(selectedTabPosition)!!.select() }
        idle()
        return opened.supportFragmentManager.fragments.filterIsInstance<FragmentSetting>().single()
    }

    /** Closes the screens openSettings opened: the notification's page left a layout listener that must not run in the next test. */
    fun closeSettings() = settingsScreens.onEach { it.pause().stop().destroy() }.clear()

    /** Clicks the row at [position] of [list] once the list has laid it out. */
    fun click(list: RecyclerView, position: Int) {
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /** A download as a user starts it on a details [page]: storage granted, its download [view] tapped; the quality dialog it opens. */
    fun openDownload(page: Fragment, view: View): DownloadQualitiesDialog {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        view.performClick()
        waitFor { page.childFragmentManager.findFragmentByTag("FragmentDownloadQualities") != null }
        return page.childFragmentManager.findFragmentByTag("FragmentDownloadQualities") as DownloadQualitiesDialog
    }

    /** Picks the item titled [title] of the popup menu on screen. */
    fun pickMenu(title: String) {
        val items = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        items.performItemClick(null, (0 until items.count).first { (items.getItemAtPosition(it) as MenuItem).title.toString() == title }, 0)
        idle()
    }

    /** Runs the main looper, with its clock moved on far enough for the next frame's layout. */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            idle()
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("not reached in 30 s")
    }
}
