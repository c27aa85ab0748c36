/*
 * Opens a film's details page, opens the quality dialog from its download button and picks the
 * first quality. It then checks the folder the download writes: the video and a subtitle file
 * named after the film.
 */
package app.di.h2b

import android.view.View
import com.tonyodev.fetch2.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.sollador.android.Launcher
import org.sollador.android.MainScreen
import org.sollador.android.model.response.content.Content
import org.sollador.android.ui.fragment.contentDetails.FragmentContentDetails
import java.io.File

/** The quality dialog the details page opens before a download: it hands back the quality and subtitle to download. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [Launcher.LocalInstallations::class],
    instrumentedPackages = ["com.google.firebase.installations"])
class DownloadQualitiesDialogTest {

    private val server = Launcher.start()

    @After
    fun stop() = server.stop()

    @Test
    fun aFilmDownloadTakesTheHighestQualityAndThePersianSubtitle() {
        val main = MainScreen.open(server)
        val page = MainScreen.show(main, FragmentContentDetails.newInstance(Content(contentId = 103), "ot_test"))
        // The title being set shows that the details have loaded, so the download button now has a
        // film to download.
        MainScreen.waitFor { page.binding.content?.title != null }
        // openDownload taps the given view and returns the dialog that opens.
        val dialog = MainScreen.openDownload(page, page.binding.downloadProgress)
        assertEquals(2, dialog.binding.flexLayout.childCount) // the film's two qualities
        assertEquals(View.VISIBLE, dialog.binding.fourthButton.visibility) // its Persian subtitle
        // The first button is the highest quality, as the 64 KiB size checked below shows.
        dialog.binding.firstButton.performClick()
        MainScreen.waitFor { page.buildDownloadEntity()?.status == Status.COMPLETED.value }
        val film = page.buildDownloadEntity()!!
        val folder = File(film.contentLocalPath!!).parentFile!!
        // The subtitle's name ends with the subtitle label after a hyphen; the two names are
        // sorted so their order on disk doesn't matter.
        assertEquals(listOf("Deep Blue Friends-\u0641\u0627\u0631\u0633\u06cc.srt", "Deep Blue Friends.mp4"), folder.list()!!.sorted())
        assertEquals(64 * 1024L, File(film.contentLocalPath!!).length()) // 720p
        // The subtitle file's first line must be a WEBVTT header.
        assertEquals("WEBVTT", File(film.subtitleFirstLocalPath!!).readLines().first())
    }
}
