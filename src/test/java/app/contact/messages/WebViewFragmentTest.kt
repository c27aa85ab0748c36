package app.contact.messages

import app.databinding.recycler.MultiLayoutAdapter
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.sollador.android.Launcher
import org.sollador.android.MainScreen
import org.sollador.android.model.ItemMessage

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [Launcher.LocalInstallations::class],
    instrumentedPackages = ["com.google.firebase.installations"])
class WebViewFragmentTest {

    private val server = Launcher.start()

    @After
    fun stop() = server.stop()

    @Suppress("UNCHECKED_CAST")
    private fun WebViewFragment.messages() = (binding.errorPage.messagesList.adapter as MultiLayoutAdapter<ItemMessage, *>).items!!

    @Test
    fun aMessageSentToSupportIsListedWithTheStandInsReply() {
        val main = MainScreen.open(server)
        val chat = MainScreen.show(main, WebViewFragment.newInstance("contact-us"))
        chat.binding.buttonFour.performClick()
        MainScreen.waitFor { chat.binding.errorPage.summaryText.text.toString() == "Write to us any time." }

        chat.binding.errorPage.messageInput.setText("Where is the next episode?")
        chat.binding.errorPage.sendButton.performClick()
        // the new row sends itself; status 1 = sent
        MainScreen.waitFor { chat.messages()[0].getStatusCode() == 1 }

        val again = MainScreen.show(main, WebViewFragment.newInstance("contact-us"), "contact-us-again")
        again.binding.buttonFour.performClick()
        MainScreen.waitFor { again.messages().any { it.getBody() == "Where is the next episode?" } }
        assertTrue(again.messages().any { it.getBody() == "We received your message and will answer soon." })
    }
}
