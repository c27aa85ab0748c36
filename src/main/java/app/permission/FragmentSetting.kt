/*
 * Drives the settings tab. It shows the stored user at once, then refreshes the views whenever the
 * view model delivers a new user or customer status. Each row opens a sub-screen, a dialog or an
 * activity. An avatar change runs camera or gallery, then the cropper, then an upload:
 * onActivityResult copies each result into a cache file and starts the next step by request code.
 * The permission flow calls back into the show*Dialog methods and onRequestPermissionsResult. The
 * view model is set in onViewCreated, and every listener and observer reaches it through a
 * null-safe call.
 */
package app.permission

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import androidx.lifecycle.Observer
import app.ages.fragment.AgeRangeFragment
import app.account.info.AccountInfoFragment
import app.databinding.UserStateBinding
import app.feature.detail.GiftCodeDialog
import app.feature.detail.InputDialogFragment
import app.image.ImageLoader
import app.imagesource.dialog.ImageSourceChooserDialog
import app.notification.helper.createDialog
import app.notification.helper.createIconDialog
import app.notification.helper.createInputDialog
import app.notification.helper.createPermissionDialog
import app.parents.settings.ParentsSettingFragment
import app.player.settings.VideoSettingNewFragment
import app.ui.base.BaseFragment
import app.ui.callback.ActionPair
import app.viewmodel.ViewModelHolder
import com.esafirm.imagepicker.model.Image
import com.quaretia.app.gapkids.R
import com.theartofdev.edmodo.cropper.CropImage
import java.io.File
import javax.inject.Inject
import org.sollador.android.core.model.User
import org.sollador.android.model.request.UpdateCustomerProfileRequest
import org.sollador.android.ui.activity.cropper.ActivityImageCropper
import org.sollador.android.ui.activity.main.ActivityMain
import org.sollador.android.ui.activity.subscription.ActivitySubscription

/**
 * The settings tab: the profile (name and avatar: taken, picked, cropped, uploaded or removed), the
 * invite code, the gift code and the links to the account, parental, age range, video and subscription
 * screens. Its requests go through SettingViewModel; the permission flow is in PermissionsKt.
 */
class FragmentSetting : BaseFragment<UserStateBinding, SettingViewModel>() {

    /**
     * Must be injected before onViewCreated, which reads it first. It is used only to fetch the
     * SettingViewModel scoped to this fragment.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelHolder<SettingViewModel>

    override val layoutId: Int get() = R.layout.fragment_setting

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is set here, not at construction, so every later use goes through
        // viewModel?. and is skipped while it is null.
        viewModel = viewModelFactory.getViewModelForFragment(this, SettingViewModel::class)
        viewModel?.progressListener = ActionPair(ShowProgressAction(this), HideProgressAction(this))
        // frame is nullable in the binding, so this hides the frame only in layouts that have one.
        binding.frame?.visibility = View.GONE

        // Each new user is written back to the account helper before it is shown, so hasAvatar and
        // later reads of the helper see the same user.
        viewModel?.userLiveData?.observe(viewLifecycleOwner, Observer { user ->
            viewModel?.dataManager?.accountHelper?.setUser(user)
            showUser(user)
        })
        viewModel?.customerStatusLiveData?.observe(viewLifecycleOwner, Observer {
            viewModel?.saveCustomerStatus(it)
            // The status is stored and its invite code shown; the loadCustomerStatus calls at the
            // end of onViewCreated and in openNoSubscriptionDialog are what fill this observer.
            binding.contentLayout.txtCode.text = it.inviteCode
        })
        // Shows the stored user at once, before any LiveData value arrives.
        showUser(viewModel?.dataManager?.accountHelper?.user)

        with(binding.errorLayout) {
            // The sheet offers its delete entry only when the stored user has a non-empty avatar
            // url.
            lytAvatarEdit.setOnClickListener { createImageSourceSheet(hasAvatar()).show(childFragmentManager, "imageSource") }
            imgUsernameEdit.setOnClickListener { showNameDialog() }
        }
        binding.contentLayout.btnShare.setOnClickListener { showInviteCodeDialog() }
        with(binding.stateLayout) {
            btnFirst.setOnClickListener { (activity as? ActivityMain)?.addFragment(AccountInfoFragment.create(), "AccountInfo") }
            btnSecond.setOnClickListener { (activity as? ActivityMain)?.addFragment(ParentsSettingFragment.newInstance(0), "ParentsSetting") }
            btnThird.setOnClickListener { (activity as? ActivityMain)?.addFragment(AgeRangeFragment.newInstance(), "Ages") }
            btnFourth.setOnClickListener { (activity as? ActivityMain)?.addFragment(VideoSettingNewFragment.newInstance(), "VideoSetting") }
            btnTenth.setOnClickListener { showGiftCodeDialog() }
            btnEleventh.setOnClickListener { ActivitySubscription.start(requireActivity(), 1011) }
        }
        // Requested after the observers are attached, so its result reaches the status observer
        // above.
        viewModel?.loadCustomerStatus()
    }

    private fun hasAvatar() = !viewModel?.dataManager?.accountHelper?.user?.avatarUrl.isNullOrEmpty()

    /**
     * A tap picks a branch by menu id, then the sheet dismisses itself; an unknown id only
     * dismisses it.
     */
    private fun createImageSourceSheet(showNavDelete: Boolean) =
        ImageSourceChooserDialog.newInstance(showNavDelete).also {
            it.onSourceSelected = { id ->
                when (id) {
                    R.id.nav_camera -> requestCameraPermission(this)
                    R.id.nav_gallery -> requestStoragePermission(this)
                    R.id.nav_delete -> viewModel?.loadUser()
                }
                it.dismiss()
            }
        }

    private fun showUser(user: User?) {
        binding.setUser(user)
        // executePendingBindings applies the user to the views now instead of on the next frame.
        binding.executePendingBindings()
        ImageLoader.with(this).load(user?.avatarUrl).into(binding.errorLayout.imgAvatar)
    }

    private fun showNameDialog() {
        // Blank input dismisses the dialog without a request, and a name is trimmed before it is
        // sent. The failed dialog is built up front and handed to the view model unshown. The
        // builder's nullable return is why show is called with ?.
        createInputDialog(
            requireContext(),
            hint = R.string.user_syncing_information,
            confirmAction = { dialog, name, _, _ ->
                if (name.isNotBlank()) viewModel?.updateCustomerProfile(
                    UpdateCustomerProfileRequest(firstName = name.trim()),
                    createFailedDialog()
                )
                dialog.dismiss()
            },
            cancelAction = DismissDialogHandler
        )?.show()
    }

    private fun showInviteCodeDialog() {
        // The dialog fragment hands back its dialog, a progress handle, the typed input and a
        // result view; both result handlers get the dialog and result view along with this
        // fragment.
        InputDialogFragment.newInstance(null, getString(R.string.invite_code_dialog_title), getString(R.string.invite_code_hint)) { dialog, progress, input, txtResult ->
            viewModel?.useInviteCode(progress, input, ShowDetailResultHandler(dialog, txtResult, this), ShowErrorMessageHandler(dialog, txtResult, this))
        }.show(childFragmentManager, "inviteCode")
    }

    private fun showGiftCodeDialog() {
        // A null input is sent as an empty code.
        GiftCodeDialog.newInstance(null) { dialog, progress, input ->
            viewModel?.useGiftCode(progress, input.orEmpty(), GiftCodeSuccessHandler(dialog, this), GiftCodeErrorHandler(dialog, this))
        }.show(childFragmentManager, "giftCode")
    }

    /**
     * Only a close button is shown. Context.createDialog dismisses on its negative button, so the
     * dialog closes after NoOpAction1 runs.
     */
    private fun createFailedDialog(): Dialog = requireActivity().createDialog(
        title = R.string.failed_dialog_title, body = R.string.failed_dialog_body, sub = R.string.close, onSub = NoOpAction1
    )

    fun showMessageDialog(message: String) {
        // A single button with a handler. The icon-card builder leaves dismissing to that handler,
        // so DismissOnlyButtonHandler decides whether the dialog closes.
        requireActivity().createDialog(message = message, start = R.string.ok, onStart = DismissOnlyButtonHandler).show()
    }

    /** After a gift code: the subscription it gave is read again from the customer status. */
    fun openNoSubscriptionDialog() {
        viewModel?.loadCustomerStatus()
        createIconDialog(
            requireContext(), iconResId = R.drawable.img_successful_payment, titleResId = R.string.dialog_payment_successfully_title,
            positiveTextResId = R.string.ok, onPositiveClick = DismissButtonHandlerA
        ).show()
    }

    fun openImagePicker() {
        // With no output uri, the camera app returns a small bitmap in the result extras, which
        // onActivityResult reads under the key data.
        startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA)
    }

    fun openGalleryPicker() {
        // Any image type is accepted; the returned uri is copied into the cache before cropping.
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_GALLERY)
    }

    /**
     * Both rationale entries show the same dialog and route the answer to the given callback.
     */
    fun showPermissionRequestDialog(callback: PermissionRequestCallback) = showRationale(callback)

    fun showStoragePermissionRequestDialog(callback: PermissionRequestCallback) = showRationale(callback)

    private fun showRationale(callback: PermissionRequestCallback) {
        // createPermissionDialog is never cancelable, so the user must choose allow or deny, and
        // each choice goes to the matching callback method.
        createPermissionDialog(
            requireActivity(), getString(R.string.permission_request_title), getString(R.string.permission_request_body),
            getString(R.string.allow), ActionAndDismissHandler(callback::onPositiveButtonCallback),
            getString(R.string.deny), ActionDismissHandler(callback::onNegativeButtonCallback)
        ).show()
    }

    /**
     * The plain and the retry variants share one dialog and differ only in their retry callback
     * object and close handler.
     */
    fun showPermissionDeniedDialog() = showDenied(RetryAndDismissHandler(PermissionRequestCallbackA(this)), DismissButtonHandlerB)

    fun showPermissionDeniedRetryDialog() = showDenied(RetryAndDismissHandlerB(PermissionRequestCallbackB(this)), DismissButtonHandlerC)

    private fun showDenied(
        onRetry: (Dialog, org.sollador.android.core.util.progresshandler.ProgressiveButton, org.sollador.android.core.util.progresshandler.ProgressiveButton) -> Unit,
        onClose: (Dialog, org.sollador.android.core.util.progresshandler.ProgressiveButton, org.sollador.android.core.util.progresshandler.ProgressiveButton) -> Unit
    ) {
        createPermissionDialog(
            requireActivity(), getString(R.string.permission_denied_title), getString(R.string.permission_denied_body),
            getString(R.string.retry), onRetry, getString(R.string.close), onClose
        ).show()
    }

    fun showCameraPermissionSettingsDialog() = showSettings(DismissButtonHandlerD)

    fun showStoragePermissionSettingsDialog() = showSettings(DismissButtonHandlerE)

    private fun showSettings(
        onClose: (Dialog, org.sollador.android.core.util.progresshandler.ProgressiveButton, org.sollador.android.core.util.progresshandler.ProgressiveButton) -> Unit
    ) {
        createPermissionDialog(
            requireActivity(), getString(R.string.permission_denied_title), getString(R.string.permission_denied_body),
            getString(R.string.setting), NullableActionDismissHandler {
                // Opens this app's page in system settings, where a permission refused with don't
                // ask again can be granted by hand.
                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireActivity().packageName, null)))
            },
            getString(R.string.close), onClose
        ).show()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the code and results, with this fragment, to the package-level handler of the
        // same name.
        app.permission.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a result without data stops here. That covers the camera too, whose
        // bitmap travels inside data.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            // A result without a bitmap does nothing. The bitmap is written at full JPEG quality
            // under a fixed cache name, so each capture overwrites the last one.
            REQUEST_CAMERA -> (data.extras?.get("data") as? Bitmap)?.let { bitmap ->
                val file = File(requireContext().cacheDir, "avatar-camera.jpg")
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                ActivityImageCropper.start(this, file.path)
            }
            REQUEST_GALLERY -> data.data?.let { uri ->
                val file = File(requireContext().cacheDir, "avatar-gallery")
                // The picked content is copied byte for byte to a fixed cache file so the cropper
                // gets a plain path. A null stream copies nothing, and the cropper still starts on
                // whatever file is there.
                requireContext().contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
                ActivityImageCropper.start(this, file.path)
            }
            // The path of the cropped image is uploaded; the failed dialog goes to the view model
            // unshown.
            REQUEST_CROP -> CropImage.getActivityResult(data)?.uri?.path?.let {
                viewModel?.uploadAvatar(Image(it), createFailedDialog())
            }
        }
    }

    companion object {
        /**
         * onActivityResult tells the camera, gallery and crop results apart only by these codes,
         * so they must stay distinct.
         */
        const val REQUEST_CAMERA = 10
        const val REQUEST_GALLERY = 11
        const val REQUEST_CROP = 203

        fun newInstance() = FragmentSetting()
    }
}
