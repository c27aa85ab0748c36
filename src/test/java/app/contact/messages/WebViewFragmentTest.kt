package app.contact.messages

import app.databinding.recycler.MultiLayoutAdapter
import com.quaretia.app.gapkids.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.sollador.android.Launcher
import org.sollador.android.MainScreen
import org.sollador.android.model.ItemMessage

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [Launcher.LocalInstallations::class],
    instrumentedPackages = ["com.google.firebase.installations"])
class WebViewFragmentTest {

    /**
     * A new server is started for each test and stopped after it.
     */
    private val server = Launcher.start()

    @After
    fun stop() = server.stop()

    @Suppress("UNCHECKED_CAST")
    private fun WebViewFragment.messages() = (binding.errorPage.messagesList.adapter as MultiLayoutAdapter<ItemMessage, *>).items!!

    @Test
    fun aMessageSentToSupportIsListedWithTheStandInsReply() {
        // The whole main screen is opened, and the fragment is shown inside it, so the fragment
        // runs with the app's real wiring.
        val main = MainScreen.open(server)
        val chat = MainScreen.show(main, WebViewFragment.newInstance("contact-us"))
        // the page opens on About, whose answer would overwrite the chat's page if it came later
        MainScreen.waitFor { shadowOf(chat.binding.webView).lastLoadDataWithBaseURL?.data?.contains("Made-up films") == true }
        // Button four is the contact tab; the wait ends once its summary text has arrived.
        chat.binding.buttonFour.performClick()
        MainScreen.waitFor { chat.binding.errorPage.summaryText.text.toString() == "Write to us any time." }

        chat.binding.errorPage.messageInput.setText("Where is the next episode?")
        // Clicking send adds the row to this list before the server answers; the wait below polls
        // its status.
        chat.binding.errorPage.sendButton.performClick()
        // the new row sends itself; status 1 = sent
        MainScreen.waitFor { chat.messages()[0].getStatusCode() == 1 }

        // A distinct tag keeps the first instance from being reused, so this one fetches the
        // conversation afresh.
        val again = MainScreen.show(main, WebViewFragment.newInstance("contact-us"), "contact-us-again")
        again.binding.buttonFour.performClick()
        MainScreen.waitFor { again.messages().any { it.getBody() == "Where is the next episode?" } }
        assertTrue(again.messages().any { it.getBody() == "We received your message and will answer soon." })
    }

    @Test
    fun eachTabButtonShowsThePageItIsLabelledWith() {
        val page = MainScreen.show(MainScreen.open(server), WebViewFragment.newInstance("contact-us"))
        // Buttons are keyed by their visible label, so the loop below finds each one by the text
        // it shows.
        val buttons = page.binding.run { listOf(buttonOne, buttonTwo, buttonThree, buttonFour) }.associateBy { it.text.toString() }
        for ((label, title, body) in listOf(Triple("Faq", R.string.faq_title, "How do I download?"),
                Triple("Rules", R.string.rules_title, "One account per family."), Triple("About us", R.string.about_us_title, "Made-up films"))) {
            buttons.getValue(label).performClick()
            MainScreen.waitFor { shadowOf(page.binding.webView).lastLoadDataWithBaseURL?.data?.contains(body) == true }
            // Every HTML tab stays on flipper child 0, and the title follows the tab clicked.
            assertEquals(0, page.binding.viewFlipper.displayedChild)
            assertEquals(page.getString(title), page.binding.titleView.text.toString())
        }
        buttons.getValue("Contact us").performClick()
        MainScreen.waitFor { page.binding.errorPage.summaryText.text.toString() == "Write to us any time." }
        // Only the contact tab switches to child 1, the chat layout.
        assertEquals(1, page.binding.viewFlipper.displayedChild)
        assertEquals(page.getString(R.string.contact_us), page.binding.titleView.text.toString())
    }
}
