/*
 * Follows a push message into navigation under Robolectric. The first test feeds a bundle to the
 * messaging service and taps the posted notification's intent. NotificationDaemonActivity routes
 * it through the splash while the app is in the background, then straight to the resumed main
 * activity, which shows content 101's details fragment. The second test builds the daemon's intent
 * with createIntent, once for a link on the app's own web address and once for an update push, and
 * checks where each one goes.
 */
package org.sollador.android.util.helper

import android.app.NotificationManager
import android.os.Bundle
import androidx.startup.InitializationProvider
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.sollador.android.Launcher
import org.sollador.android.MainScreen
import org.sollador.android.model.Notification
import org.sollador.android.service.ServiceFirebaseMessage
import org.sollador.android.ui.activity.main.ActivityMain
import org.sollador.android.ui.activity.splash.ActivitySplash

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [Launcher.LocalInstallations::class],
    instrumentedPackages = ["com.google.firebase.installations"])
class NotificationDaemonActivityTest {

    private val server = Launcher.start()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    @Test
    fun aPushForAContentOpensItsDetailsThroughTheSplashOrStraightOnTheOpenMainScreen() {
        // Android starts the manifest's providers with the process, Robolectric does not: androidx.startup's starts here
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        Launcher.signIn(server, "09121234567")
        val push = Bundle().apply {
            putString("title", "A new episode")
            putString("message", "The Brave Little Fox is back")
            putString("action", "uri")
            putString("link", "1/1/101")
        }
        // Creates the service and calls onMessageReceived directly with a message built from the
        // bundle, so no Firebase delivery takes part.
        Robolectric.setupService(ServiceFirebaseMessage::class.java).onMessageReceived(RemoteMessage(push))

        // tapping the notification starts NotificationDaemonActivity; the app is in the background, so it goes through the splash
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // Each single() fails if the service posted no notification or several, or if the tap's
        // PendingIntent holds anything other than one intent.
        val tap = shadowOf(posted.contentIntent).savedIntents.single()
        val daemon = Robolectric.buildActivity(NotificationDaemonActivity::class.java, tap).setup().get()
        // nextStartedActivity takes the first intent the daemon started off its queue, or gives
        // null if it started none.
        val splash = shadowOf(daemon).nextStartedActivity
        assertEquals(ActivitySplash::class.java.name, splash.component!!.className)

        Robolectric.buildActivity(ActivitySplash::class.java, splash).setup()
        var next: android.content.Intent? = null
        // The splash moves on asynchronously, so the loop polls the application's queue of started
        // activities until an intent appears, and keeps that intent in next.
        MainScreen.waitFor { next = shadowOf(app).nextStartedActivity; next != null }
        assertEquals(ActivityMain::class.java.name, next!!.component!!.className)
        val main = Robolectric.buildActivity(ActivityMain::class.java, next).setup().get()
        MainScreen.idle()
        assertNotNull(main.supportFragmentManager.findFragmentByTag("FragmentContentDetails-101"))

        // the main screen is in the foreground now, so a tap goes straight to it
        val again = Robolectric.buildActivity(NotificationDaemonActivity::class.java, tap).setup().get()
        // The same tap intent now starts ActivityMain, because the main activity built above was
        // set up through to resumed.
        assertEquals(ActivityMain::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun onTheOpenMainScreenAPushWithTheAppsLinkOpensItsPageAndAnUpdatePushWithoutAMarketAppOpensTheMarketSite() {
        Robolectric.setupContentProvider(InitializationProvider::class.java)   // the app's foreground state comes through androidx.startup
        MainScreen.open(server)
        // Local helper: builds the daemon from createIntent with the source ot_notif and returns
        // the intent it started next, or null.
        fun tap(push: Notification) = shadowOf(Robolectric.buildActivity(NotificationDaemonActivity::class.java,
            NotificationDaemonActivity.createIntent(app, push, "ot_notif")).setup().get()).nextStartedActivity

        // A link on the app's own web host opens inside the app: through the main activity, on
        // content 101, like the push link in the first test.
        val opened = tap(Notification(link = "https://media-app.example/1/1/101"))
        assertEquals(ActivityMain::class.java.name, opened.component!!.className)
        val main = Robolectric.buildActivity(ActivityMain::class.java, opened).setup().get()
        MainScreen.idle()
        assertNotNull(main.supportFragmentManager.findFragmentByTag("FragmentContentDetails-101"))

        // no app on this device opens the market's own address
        assertEquals("http://cafebazaar.ir/app/?id=com.example.streamapp", tap(Notification(action = "update")).data.toString())
    }
}
