/*
 * Tests the settings screen opened from the main screen against a local backend. The first test
 * checks the stored phone number is shown and renames the user. It then posts a small JPEG-typed
 * body to the avatar endpoint and expects a reload to leave avatarUrl null in both the view model
 * and the account. The second test feeds a generated JPEG in as a gallery pick, runs the cropper
 * that opens and hands its result back, expecting the uploaded URL saved in the account. The third
 * applies a gift code twice through a new SettingViewModel.
 */
package app.permission

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import app.imagesource.dialog.ImageSourceChooserDialog
import app.ui.callback.ActionPair
import io.reactivex.disposables.CompositeDisposable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.sollador.android.Launcher
import org.sollador.android.MainScreen
import org.sollador.android.model.request.UpdateCustomerProfileRequest
import org.sollador.android.ui.activity.cropper.ActivityImageCropper
import org.sollador.android.ui.activity.main.ActivityMain
import java.io.File
import okhttp3.MediaType
import okhttp3.RequestBody

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [Launcher.LocalInstallations::class],
    instrumentedPackages = ["com.google.firebase.installations"])
class FragmentSettingTest {

    private val server = Launcher.start()

    @After
    fun stop() {
        MainScreen.closeSettings()
        server.stop()
    }

    @Test
    fun settingsShowTheProfileAndTheNameChangesAndTheAvatarIsRemovedOnTheServer() {
        val settings = MainScreen.openSettings(server)
        val main = settings.requireActivity() as ActivityMain
        assertEquals(main.viewModel!!.dataManager.accountHelper.user?.phoneNo, settings.binding.errorLayout.phoneText.text.toString())
        val vm = settings.viewModel!!

        vm.updateCustomerProfile(UpdateCustomerProfileRequest(firstName = "Sara"), null)
        MainScreen.waitFor { settings.binding.errorLayout.usernameText.text.toString() == "Sara" }

        main.viewModel!!.dataManager.networkManager.customerRouter()
            .updateCustomerAvatar(RequestBody.create(MediaType.parse("image/jpeg"), ByteArray(64))).blockingGet()
        // observeForever delivers any value already held at once, so the wait asks for a second
        // entry to be sure the reload posted.
        val answers = mutableListOf<Any>().also { list -> vm.userLiveData.observeForever { list += it } }
        vm.loadUser()
        MainScreen.waitFor { answers.size > 1 }
        assertNull(vm.userLiveData.value!!.avatarUrl)
        assertNull(main.viewModel!!.dataManager.accountHelper.user?.avatarUrl)
    }

    /** In the graphics mode the program runs in (see Launcher); the chooser offers Delete once there is an avatar. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPickedImageIsCroppedCompressedAndUploadedAsTheNewAvatar() {
        val settings = MainScreen.openSettings(server)
        val main = settings.requireActivity() as ActivityMain
        fun chooser(): ImageSourceChooserDialog {
            settings.binding.errorLayout.lytAvatarEdit.performClick()
            MainScreen.idle()
            return settings.childFragmentManager.findFragmentByTag("imageSource") as ImageSourceChooserDialog
        }
        // The chooser is dismissed after the check, so the last line opens a fresh one to see the
        // changed subtitle.
        chooser().run { assertEquals(View.GONE, binding.subtitleText.visibility); dismiss() }
        val picked = File(main.cacheDir, "picked.jpg")
        // A 900 by 1200 bitmap saved as JPEG at quality 90 gives the cropper a real image to
        // decode in native graphics mode.
        picked.outputStream().use { Bitmap.createBitmap(900, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The result hook is called directly, as a gallery reply would arrive, with a file URI
        // pointing at the written image.
        settings.onActivityResult(FragmentSetting.REQUEST_GALLERY, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))

        val crop = shadowOf(main).nextStartedActivityForResult
        val cropper = Robolectric.buildActivity(ActivityImageCropper::class.java, crop.intent).setup().get()
        MainScreen.waitFor { cropper.binding.cropImageView.cropRect != null }
        cropper.binding.saveButton.performClick()
        MainScreen.waitFor { cropper.isFinishing }
        // Robolectric does not route the cropper's result back by itself, so its code and intent
        // are handed to the main activity here.
        shadowOf(main).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)

        MainScreen.waitFor { settings.viewModel!!.userLiveData.value != null }
        val url = settings.viewModel!!.userLiveData.value!!.avatarUrl!!
        assertTrue(url.contains("upload/avatar-"))
        assertEquals(url, main.viewModel!!.dataManager.accountHelper.user?.avatarUrl)
        assertEquals(View.VISIBLE, chooser().binding.subtitleText.visibility)
    }

    @Test
    fun aGiftCodeIsAppliedOnceAndRefusedTheSecondTime() {
        val main = MainScreen.open(server)
        val vm = SettingViewModel(main.viewModel!!.dataManager, CompositeDisposable())
        val answers = mutableListOf<String>()
        repeat(2) {
            vm.useGiftCode(ActionPair(null, null), "GIFT-1001", { answers += "applied" }, { answers += it })
            // it is the zero-based repeat index, so the waits are for one answer and then two. The
            // second call's refusal message arrives through the error callback.
            MainScreen.waitFor { answers.size == it + 1 }
        }
        assertEquals(listOf("applied", "the gift code was used before"), answers)

        vm.loadCustomerStatus()
        MainScreen.waitFor { vm.customerStatusLiveData.value != null }
        assertTrue(vm.customerStatusLiveData.value!!.customer!!.packages!!.isNotEmpty())
    }
}
