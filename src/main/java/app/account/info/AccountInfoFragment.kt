/*
 * Collects a customer's identity and bank details in a form, pre-fills it from the profile the
 * view model loads, and submits them as one update request. setupViews ties each text field to a
 * shared UpdateCustomerIdentifyRequest through Rx text-change streams and rechecks the submit
 * button after every change. observeViewModel sends the loaded profile, the national-card upload
 * result and the completion signal back into the binding. The result launcher and permission
 * helpers are registered in onCreateView. The view model is fetched in onViewCreated before
 * setupViews and observeViewModel run, because both reach it only through safe calls.
 */
package app.account.info

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import app.ui.callback.ActionPair
import app.viewmodel.ViewModelHolder
import app.core.extensions.addValidation
import app.core.extensions.hideKeyboard
import app.util.SnackbarUtils
import app.data.tracking.ScreenTracker
import app.databinding.CustomerIdentifyBinding
import app.ui.base.BaseVmFragment
import app.imagesource.dialog.ImageSourceChooserDialog
import app.notification.helper.BankCardUtil
import app.notification.helper.createDialog
import app.notification.helper.createProgressDialog
import app.notification.helper.permission.PermissionManager
import app.notification.helper.permission.PermissionManager.CameraPermission
import app.notification.helper.permission.PermissionManager.GalleryPermission
import app.notification.helper.permission.PermissionManager.PermissionDecision
import com.jakewharton.rxbinding2.widget.RxTextView
import com.quaretia.app.gapkids.R
import com.theartofdev.edmodo.cropper.CropImage
import javax.inject.Inject
import org.sollador.android.model.request.UpdateCustomerIdentifyRequest
import org.sollador.android.model.response.GetCustomerIdentifyResponse
import org.sollador.android.model.response.UpdateNationalCardResponse
import org.sollador.android.ui.activity.fullScreenImage.ActivityFullScreenImage
import timber.log.Timber

class AccountInfoFragment : BaseVmFragment<CustomerIdentifyBinding, AccountInfoViewModel>() {
    /**
     * Holder that onViewCreated uses to get this fragment's view model.
     */
    @Inject
    internal lateinit var mViewModelFactoryActivity: ViewModelHolder<AccountInfoViewModel>

    /**
     * These three are assigned in onCreateView; while still null, launchCamera and launchGallery
     * do nothing.
     */
    private var cropLauncher: ActivityResultLauncher<Intent>? = null
    private var cameraPermission: CameraPermission? = null
    private var galleryPermission: GalleryPermission? = null
    /**
     * A single mutable request filled field by field by the text subscribers and by
     * onNationalCardUpdated. The same instance is submitted, so it carries whatever the latest
     * events left in it.
     */
    private val identifyRequest = UpdateCustomerIdentifyRequest()
    private val updateRequest = UpdateCustomerIdentifyRequest()
    /**
     * Lazy, so the same sheet is reused on every tap; its selection handler is set in setupViews.
     */
    private val imageSourceSheet by lazy { ImageSourceChooserDialog() }
    /**
     * Builds a dialog that is not dismissed on its own: the start button runs retry and the other
     * button runs close. The caller must call show.
     */
    private fun createRetryDialog(retry: () -> Unit, close: () -> Unit): Dialog {
        return requireActivity().createDialog(
            dismiss = false,
            title = R.string.failed_dialog_title,
            body = R.string.failed_dialog_body,
            start = R.string.retry,
            sub = R.string.close,
            onStart = { _, _, _ -> retry() },
            onSub = { close() }
        )
    }

    companion object {
        fun create() = AccountInfoFragment()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_account_info
    }

    fun setupViews() {
        with(binding) {
            // Starts disabled; only updateSubmitButtonState enables it later.
            submitButton.isEnabled = false
            firstIcon.setOnClickListener { activity?.onBackPressed() }
            // The length check counts every character, including non-digits, so a card of 16
            // digits with three separators is 19 characters and passes.
            secondInput.addValidation(
                validate = { input, _ -> input?.length == 19 },
                failMessage = "شماره کارت نا معتبر است.",
                onValidate = { input, _ ->
                    if (input != null && input.length == 19) {
                        // Once the value reaches full length, focus and the keyboard are dropped
                        // so the user moves on.
                        secondInput.clearFocus()
                        requireActivity().hideKeyboard()
                    }

                    val digits = input?.toString()?.filter { it.isDigit() }.orEmpty()
                    BankCardUtil.getBankInfo(digits, requireActivity())?.let { bankInfo ->
                        secondIcon.setImageDrawable(
                            ContextCompat.getDrawable(requireActivity(), bankInfo.second)
                        )
                        // Writing the bank name fires thirdInput's text subscriber, so
                        // identifyRequest.bankName follows without user typing.
                        thirdInput.setText(bankInfo.first)
                    }
                },
                onError = { _, _ ->
                    secondIcon.setImageDrawable(null)
                    thirdInput.setText("")
                }
            )
            // The sheet is dismissed after any menu id, including ids not matched here.
            imageSourceSheet.onSourceSelected = {
                when (it) {
                    R.id.nav_camera -> launchCamera()
                    R.id.nav_gallery -> launchGallery()
                    R.id.nav_open -> ActivityFullScreenImage.start2(
                        requireActivity(),
                        thirdIcon,
                        ""
                    )
                }
                imageSourceSheet.dismiss()
            }

            // skip(1) drops the event emitted on subscribe, so only real edits fill the request.
            // Trimmed blank text becomes null, which clears the field in the request; disposables
            // are held by the view model.
            viewModel?.addDisposable(RxTextView.afterTextChangeEvents(fourthInput).skip(1L).subscribe(
                { event ->
                    identifyRequest.customerFullName = event.editable()?.toString()?.trim()?.takeIf { it.isNotEmpty() }
                    updateSubmitButtonState()
                },
                { Timber.e(it) })
            )
            viewModel?.addDisposable(RxTextView.afterTextChangeEvents(fifthInput).skip(1L).subscribe(
                { event ->
                    identifyRequest.nationalCode = event.editable()?.toString()?.trim()?.takeIf { it.isNotEmpty() }
                    updateSubmitButtonState()
                },
                { Timber.e(it) })
            )
            viewModel?.addDisposable(RxTextView.afterTextChangeEvents(secondInput).skip(1L).subscribe(
                { event ->
                    identifyRequest.bankCardNumber = event.editable()?.toString()?.trim()?.takeIf { it.isNotEmpty() }
                    updateSubmitButtonState()
                },
                { Timber.e(it) })
            )
            viewModel?.addDisposable(RxTextView.afterTextChangeEvents(thirdInput).skip(1L).subscribe(
                { event ->
                    identifyRequest.bankName = event.editable()?.toString()?.trim()?.takeIf { it.isNotEmpty() }
                    updateSubmitButtonState()
                },
                { Timber.e(it) })
            )
            // Focus changes on this field scroll it into view through scrollToFocusedField.
            firstInput.setOnFocusChangeListener { v, hasFocus ->
                scrollToFocusedField(v, hasFocus)
            }
            viewModel?.addDisposable(RxTextView.afterTextChangeEvents(firstInput).skip(1L).subscribe(
                { event ->
                    identifyRequest.bankAccountNumber = event.editable()?.toString()?.trim()?.takeIf { it.isNotEmpty() }
                    updateSubmitButtonState()
                },
                { Timber.e(it) })
            )
            sixthInput.setOnFocusChangeListener { v, hasFocus ->
                scrollToFocusedField(v, hasFocus)
            }
            viewModel?.addDisposable(RxTextView.afterTextChangeEvents(sixthInput).skip(1L).subscribe(
                { event ->
                    // The IBAN is stored with its country prefix; an empty field leaves the last value
                    event.editable()?.toString()?.trim()?.takeIf { it.isNotEmpty() }?.let {
                        identifyRequest.bankIban = "IR$it"
                    }
                    updateSubmitButtonState()
                },
                { Timber.e(it) })
            )
            firstFrame.setOnClickListener {
                imageSourceSheet.show(childFragmentManager, "bottomNavigationDrawer")
            }
            // Sends the shared identifyRequest as it stands when tapped.
            submitButton.setOnClickListener { submitIdentifyRequest(identifyRequest) }
        }
    }

    /**
     * Observers use viewLifecycleOwner, so they are dropped when the view is destroyed and must be
     * re-added if it is recreated.
     */
    fun observeViewModel() {
        viewModel?.customerIdentifyLiveData?.observe(viewLifecycleOwner, Observer {
            onCustomerIdentifyLoaded(it)
        })
        viewModel?.nationalCardLiveData?.observe(viewLifecycleOwner, Observer {
            onNationalCardUpdated(it)
        })
        viewModel?.completionLiveData?.observe(viewLifecycleOwner, Observer {
            onReviewPendingChanged(it)
        })
    }

    private fun onCustomerIdentifyLoaded(response: GetCustomerIdentifyResponse) {
        with(binding) {
            response.apply {
                // Strips non-digits from the card number in place before the response reaches the
                // binding.
                bankCardNumber = bankCardNumber?.filter { char -> char.isDigit() }
            }

            // Setting the binding variable fills the layout, and updateSubmitButtonState later
            // reads its nationalCode.
            customerIdentify = response

            // Approval wins over rejection. The reject message shows only when both checkDateUnix
            // and rejectMessage are non-null; any other case shows the fill-in prompt.
            label8.text = when {
                response.IsApprove == true -> "اطلاعات حساب شما تایید شده است"
                response.checkDateUnix != null && response.rejectMessage != null -> {
                    response.rejectMessage
                }
                else -> "لطفا اطلاعات خود را وارد کنید"
            }
        }
    }

    private fun onNationalCardUpdated(response: UpdateNationalCardResponse) {
        // Keeps the uploaded card URL in the request, then refreshes the bindings and the button
        // state.
        identifyRequest.nationalCardUrl = response.nationalCardUrl
        binding.notifyChange()
        updateSubmitButtonState()
    }

    private fun onReviewPendingChanged(reviewPending: Boolean) {
        // A success dialog shows on every emission; its status text appears only after OK is
        // pressed.
        showUpdateSuccessDialog {
            binding.label8.text = "در انتظار بررسی مدیریت"
        }.show()
    }

    private fun onCropResult(result: ActivityResult) {
        // Parses the crop outcome from the returned intent. Only RESULT_OK and the crop error code
        // are handled, and any other code is ignored.
        val activityResult = CropImage.getActivityResult(result.data)
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                uploadNationalCard(activityResult.uri)
            }
            CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> {
                SnackbarUtils.makeSnackbar(binding.root, activityResult.error.message!!, 0).show()
            }
        }
    }

    fun scrollToFocusedField(v: View, hasFocus: Boolean){
        // The target is the top of the field's grandparent plus the field's bottom: for example, a
        // grandparent at top 400 and a field bottom of 120 scroll to y 520. The grandparent must
        // be a View or the cast throws.
        binding.scrollView.scrollTo(0, (v.parent.parent as View).top + v.bottom)
    }

    private fun onCameraPermissionGranted() {
    }

    private fun launchCamera() {
        cameraPermission?.request(true)
    }

    private fun onGalleryPermissionGranted() {
    }

    private fun launchGallery() {
        galleryPermission?.request()
    }

    /**
     * A dismissable notice with only a close button, used when either permission is denied.
     */
    private fun showPermissionDeniedDialog() {
        requireActivity().createDialog(
            dismiss = true,
            title = R.string.permission_denied_title,
            body = R.string.permission_denied_body,
            sub = R.string.close,
            onSub = { }
        ).show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registered during creation, as the Activity Result API requires registration before the
        // fragment is started.
        cropLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> onCropResult(result) }

        cameraPermission = PermissionManager.forCamera(this).callbacks {
            onExplainCalled { request ->
                showPermissionRationale("دوربین", request)
            }
            onGrantCalled {
                onCameraPermissionGranted()
            }
            onNeverAskCalled {
                showNeverAskDialog("دوربین")
            }
            onDenyCalled {
                showPermissionDeniedDialog()
            }
        }

        // With scoped storage only read access is requested; otherwise write access is requested
        // too.
        val permissions =
            if (PermissionManager.isScopedStorage()) arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        // Same callback layout as the camera, with its own label for the rationale and never-ask
        // dialogs.
        galleryPermission =
            PermissionManager.forPermissions(this, *permissions).callbacks {
                onExplainCalled { request ->
                    showPermissionRationale("حافظه", request)
                }
                onGrantCalled {
                    onGalleryPermissionGranted()
                }
                onNeverAskCalled {
                    showNeverAskDialog("حافظه")
                }
                onDenyCalled {
                    showPermissionDeniedDialog()
                }
            }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first display.
        ScreenTracker.track("allOver")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before the calls below, since each one reaches the view model through a
        // safe call.
        viewModel =
            mViewModelFactoryActivity.getViewModelForFragment(this, AccountInfoViewModel::class)

        val progressDialog = requireActivity().createProgressDialog(
            body = getString(R.string.user_syncing_information)
        )
        // The view model shows and hides this one progress dialog through the pair.
        viewModel?.progressListener = ActionPair({ progressDialog.show() }, { progressDialog.dismiss() })

        setupViews()
        observeViewModel()
        // Loading starts after the observers are attached, so the result reaches
        // onCustomerIdentifyLoaded.
        viewModel?.loadCustomerIdentify()

        // The banner is shown only when homeAdManager is non-null.
        viewModel?.dataManager?.homeAdManager?.run { activity.showBannerAd(binding.frameContainer) }
    }

    private fun showNeverAskDialog(permissionName: String) {
        // The string resource must place permissionName in the formatted text. Otherwise indexOf
        // returns -1 and the setSpan calls reject the range.
        val neverAskMessage = SpannableString(getString(R.string.grant_permissions_never_ask).format(permissionName))
        val startIndex = neverAskMessage.indexOf(permissionName)

        val typeface = ResourcesCompat.getFont(requireActivity(), R.font.iran_yekan)
        neverAskMessage.setSpan(typeface, startIndex, startIndex + permissionName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Bold weight and primary text colour are applied only to the permission name.
        neverAskMessage.setSpan(StyleSpan(Typeface.BOLD), startIndex, startIndex + permissionName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        neverAskMessage.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireActivity(), R.color.colorPrimaryTextLight)),startIndex, startIndex + permissionName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        requireActivity().createDialog(
            dismiss = false,
            title = R.string.permission_denied_title,
            message = neverAskMessage,
            start = R.string.setting,
            sub = R.string.close,
            onStart = { dialog, _, _ ->
                startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity?.packageName, null)
                    )
                )
                dialog.dismiss()
            },
            onSub = { }
        ).show()
    }

    /**
     * Shown when the permission helper asks for an explanation. Allow calls proceed and deny calls
     * cancel on the pending decision.
     */
    private fun showPermissionRationale(permissionName: String, request: PermissionDecision) {
        val rationaleMessage = SpannableString(getString(R.string.permission_request_body).format(permissionName))
        val startIndex = rationaleMessage.indexOf(permissionName)

        val typeface = ResourcesCompat.getFont(requireActivity(), R.font.iran_yekan)
        rationaleMessage.setSpan(typeface, startIndex, startIndex + permissionName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        rationaleMessage.setSpan(StyleSpan(Typeface.BOLD), startIndex, startIndex + permissionName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        rationaleMessage.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireActivity(), R.color.colorPrimaryTextLight)),startIndex, startIndex + permissionName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        requireActivity().createDialog(
            dismiss = false,
            title = R.string.permission_request_title,
            message = rationaleMessage,
            start = R.string.allow,
            sub = R.string.deny,
            onStart = { _, _, _ -> request.proceed() },
            onSub = { request.cancel() }
        ).show()
    }

    /**
     * Returns the dialog unshown; onReviewPendingChanged calls show.
     */
    private fun showUpdateSuccessDialog(onOkClicked: () -> Unit): Dialog {
        return requireActivity().createDialog(
            dismiss = false,
            start = R.string.ok,
            body = R.string.update_profile_success_dialog_body,
            onStart = { _, _, _ -> onOkClicked() }
        )
    }

    private fun submitIdentifyRequest(request: UpdateCustomerIdentifyRequest) {
        viewModel?.updateCustomerIdentify(request, null)
    }

    private fun uploadNationalCard(i: Uri) {
        // Retry builds a fresh retry dialog for the same Uri, so repeated failures can be retried
        // again and again.
        viewModel?.updateNationalCard(i, createRetryDialog({ uploadNationalCard(i) }, { }))
    }

    private fun updateSubmitButtonState() {
        // allFilled is true only if all six fields are non-blank after trimming.
        var allFilled = binding.fourthInput.text.toString().trim().isNotEmpty()
        if (binding.fifthInput.text.toString().trim().isEmpty()) allFilled = false
        if (binding.thirdInput.text.toString().trim().isEmpty()) allFilled = false
        if (binding.firstInput.text.toString().trim().isEmpty()) allFilled = false
        if (binding.secondInput.text.toString().trim().isEmpty()) allFilled = false
        if (binding.sixthInput.text.toString().trim().isEmpty()) allFilled = false

        // A loaded profile whose national code is blank keeps the button disabled
        var enabled = false
        // With no profile loaded yet, nationalCode is null and allFilled decides. A loaded profile
        // with a code of only spaces keeps the button disabled even when every field is filled.
        val nationalCode = binding.customerIdentify?.nationalCode
        if (nationalCode == null || nationalCode.trim().isNotEmpty()) enabled = allFilled
        binding.submitButton.isEnabled = enabled
    }
}
