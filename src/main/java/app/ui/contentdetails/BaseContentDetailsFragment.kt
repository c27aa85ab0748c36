/*
 * Builds the shared logic of a content details screen: whether the current user may play a title,
 * starting the video player after login, subscription and ad checks, and preparing downloads.
 * onCustomerStatusResult receives a result code and the id of the tapped view. For a play or
 * resume view it sets playerType and runs checkLoginAndPlay, which leads to checkPlayPermission
 * and then openPlayer. Downloads build a DownloadEntity from the content's attachments, fill
 * downloadQueue and the subtitle list, and pass Fetch download events through notifyDownloadStatus
 * to hooks that subclasses implement. Fields such as content, seasonNo, episodeIndex, userType and
 * downloadAllParts are mutable and shared by these steps, so the order of calls matters.
 */
package app.ui.contentdetails

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.ads.home.HomeAdManager
import app.databinding.DialogNoSubscriptionBinding
import app.di.client.DownloadManager
import app.di.client.DownloadState
import app.notification.helper.checkCustomerStatus
import app.notification.helper.PermissionHelper
import app.notification.helper.createConfirmDialog
import app.notification.helper.createGuestUserDialog
import app.notification.helper.createIconDialog
import app.notification.helper.createTextProgressDialog
import app.notification.helper.AppUtils
import app.notification.helper.permission.PermissionManager
import app.ui.base.BaseFragment
import app.ui.callback.ActionPair
import com.quaretia.app.gapkids.R
import com.tonyodev.fetch2.Download
import app.error.ErrorHandler
import org.sollador.android.di.data.database.entity.DownloadEntity
import org.sollador.android.model.response.CheckCustomerStatusResponse
import org.sollador.android.model.response.SettingsItem
import org.sollador.android.model.response.banner.BannerV3
import org.sollador.android.model.response.content.AttachmentListItem
import org.sollador.android.model.response.content.Content
import org.sollador.android.model.response.content.FilesItem
import org.sollador.android.ui.activity.login.ActivityLogin
import org.sollador.android.ui.activity.subscription.ActivitySubscription
import org.sollador.android.ui.activity.videoPlayer.ActivityVideoPlayer
import org.sollador.android.util.customView.DownloadProgressView

/**
 * Subclasses supply the binding and view model and must implement showDownloadSelection,
 * onDownloadStarted and updateDownloadState. Every data access goes through the nullable
 * viewModel, so when there is no view model most steps quietly do nothing.
 */
abstract class BaseContentDetailsFragment<T : ViewDataBinding, V : ContentDetailViewModel> :
    BaseFragment<T, V>() {
    /**
     * handleViewClick stores the tapped view here, and handlePositiveAction later reads it to
     * resume the download once storage access is granted.
     */
    var rootView: View? = null
    /**
     * Passed unchanged to the interstitial ad call in checkPlayPermission.
     */
    var pendingData: Any? = null

    val attachments = arrayListOf<AttachmentListItem>()
    /**
     * Holds the type-9 files with a non-empty path, collected by getDownloadFiles. The create*
     * methods clear it first, but loadDownloadFiles does not.
     */
    var downloadQueue = ArrayList<FilesItem>()
    /**
     * Holds the type-3 files with a non-empty path. getDownloadFiles uses it to pick subtitle
     * paths. It shares its name with the checkWatchPermission method.
     */
    var checkWatchPermission = ArrayList<FilesItem>()
    /**
     * Set in onCreateView from the permission-callback builder. refreshPage calls request(true) on
     * it, and that call is skipped while it is still null.
     */
    private var isPlayable: PermissionManager.CameraPermission? = null

    var content: Content? = null

    /**
     * The entry being prepared for the current download. getDownloadFiles and selectQuality fill
     * it, and saveDownloadEntity hands it to the view model.
     */
    var downloadEntity: DownloadEntity? = null
    var sourceName: String? = null
    var extras: Bundle? = null

    private var files = ArrayList<FilesItem>()

    var isLoading = false
    /**
     * Holds "UNKNOWN" until the first onResume. After that it holds the view model's user mode, or
     * "GUEST" when none is available. The permission checks compare it only with "GUEST".
     */
    var userType = "UNKNOWN"
    /**
     * openPlayer acts only on "player" or "playerSeries", and handlePositiveAction acts only on
     * "download". Any other value makes both do nothing.
     */
    var playerType = ""

    var seasonNo = 0
    var episodeIndex = 0

    /**
     * checkDownloadAllParts only ever sets this to true. Once it is set, checkWatchPermission
     * grants access for the rest of the fragment's life unless a subclass resets it.
     */
    var downloadAllParts = false
    private val allFiles = arrayListOf<FilesItem>()
    /**
     * This must be created by showSyncingDialog before startDownloadFlow or the free-package
     * button runs its show/dismiss callbacks. Otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var progressDialog: Dialog

    var banner: BannerV3? = null
    var secondBanner: BannerV3? = null


    /**
     * Both branches use request code 1010 and pass secondBanner and the ad flag. The series branch
     * also passes seasonNo and episodeIndex so the player opens the selected episode.
     */
    fun openPlayer(showAd: Boolean) {
        if (playerType == "player") {
            ActivityVideoPlayer.start(
                requireActivity(), content,
                requestCode = 1010, bannerRef = secondBanner,
                shouldShowAd = showAd, sourceName = sourceName, extras = extras
            )
        } else if (playerType == "playerSeries") {
            ActivityVideoPlayer.start(
                requireActivity(), content, seasonNo, episodeIndex,
                requestCode = 1010, bannerRef = secondBanner,
                shouldShowAd = showAd, sourceName = sourceName, extras = extras
            )
        }
    }

    fun checkLoginAndPlay(showAd: Boolean) {
        // When there is no ad manager, the value falls back to true, so the guest dialog is shown
        // rather than the player.
        val canShowAd = viewModel?.dataManager?.homeAdManager?.let {
            it.isAdValidationPassed()
        } ?: true

        // When the ad validation check returns false, the player opens directly without the guest
        // dialog.
        if (!canShowAd) {
            openPlayer(showAd)
        } else {
            // The dialog title comes from settings, with a placeholder if the setting or the
            // preference manager is missing. The three handlers are: continue to the ad and play
            // path; go to subscription (user mode) or login; or just close.
            requireContext().createGuestUserDialog(
                viewModel?.dataManager?.preferencesManager?.getString(
                    SettingsItem.SettingKey.GUEST_USER_DIALOG_TITLE.value, "loading..."
                ) ?: "loading..",
                {
                    it.dismiss()
                    checkPlayPermission(showAd)
                },
                {
                    if (viewModel?.isUserMode() == true)
                        ActivitySubscription.start(requireActivity(), 1011)
                    else
                        ActivityLogin.start(requireActivity(), 1, 1013)
                    it.dismiss()
                },
                { it.dismiss() }
            ).show()
        }
    }

    /**
     * Sets downloadAllParts if any relevant file has cdnType 1, then switches the push topics to
     * match. The seasonNo argument is not read here.
     */
    fun checkDownloadAllParts(content: Content?, seasonNo: Int, episodeIndex: Int) {
        try {
            if (content?.hasGroup() == true) {
                // For grouped content only the attachment at episodeIndex is checked, with type-8
                // and type-9 files skipped. An out-of-range index throws, and the catch below logs
                // it.
                content.attachmentList?.get(episodeIndex)?.let { attachment ->
                    attachment.files?.filterNot { it.type == 8 || it.type == 9 }
                        ?.forEach { file ->
                            if (file.cdnType == 1)
                                downloadAllParts = true
                        }
                }
            } else {
                // takeIf yields null when every attachment is type 8 or 9. The elvis branch then
                // scans all attachments instead. Example: if all attachments are type 8, the first
                // chain is null and the fallback checks their files, skipping type 9. If the first
                // chain runs, forEach returns Unit and the fallback is skipped.
                content?.attachmentList?.filterNot { it.type == 8 || it.type == 9 }
                    ?.takeIf { it.isNotEmpty() }
                    ?.forEach { attachment ->
                        attachment.files?.filterNot { it.type == 9 }
                            ?.forEach { file -> if (file.cdnType == 1) downloadAllParts = true }
                    } ?: content?.attachmentList?.forEach { attachment ->
                    attachment.files?.filterNot { it.type == 9 }
                        ?.forEach { file -> if (file.cdnType == 1) downloadAllParts = true }
                }
            }

            val activity = requireActivity()
            if (downloadAllParts)
                PermissionHelper.switchToIrancellTopics(activity)
            else
                PermissionHelper.switchToCommonTopics(activity)
        } catch (e: Exception) {
            // Any exception here, including from requireActivity, is logged as an invalid part
            // number, and the topic switch is skipped.
            ErrorHandler.log("invalid partNo for contentId : ${content?.contentId}")
        }
    }

    /**
     * The assetId argument only decides whether guest analytics are logged. The result does not
     * depend on it.
     */
    fun checkWatchPermission(assetId: Int): Boolean {

        // This is the LOGIN_REQUIRE_FOR_WATCHING setting, false when it is missing. Despite its
        // name, when true it blocks guests from watching.
        val hasAccess =
            viewModel?.dataManager?.preferencesManager?.getBoolean(
                SettingsItem.SettingKey.LOGIN_REQUIRE_FOR_WATCHING.value, false
            ) ?: false

        // Runs first so that downloadAllParts reflects the current content and episode before it
        // is read.
        checkDownloadAllParts(content, seasonNo, episodeIndex)
        var watchPermission = false
        // Decision order: downloadAllParts grants access; otherwise a guest is refused when the
        // setting is on; otherwise available content is allowed and unavailable content is allowed
        // only if free. Example: a guest, setting off, grouped content unavailable, episode isFree
        // true gives true.
        if (!downloadAllParts) {
            if (userType == "GUEST" && hasAccess)
                watchPermission = false
            else
                watchPermission = if (content?.hasGroup() == true) {
                    if (content?.available != true)
                        content?.attachmentList?.get(episodeIndex)?.isFree == true
                    else {
                        true
                    }
                } else {
                    if (content?.available != true)
                        content?.isFree() == true
                    else {
                        true
                    }
                }
        } else {
            watchPermission = true
        }
        // Only guest taps on the play or series views are logged. The event name encodes whether
        // watching is allowed, and when it is, whether login is required.
        if (userType == "GUEST" && assetId in intArrayOf(R.id.btn_play, R.id.lyt_root)) {
            if (watchPermission) {
                if (hasAccess)
                    viewModel?.dataManager?.analyticsTracker?.logEvent("g_watch_l_r")
                else
                    viewModel?.dataManager?.analyticsTracker?.logEvent("g_watch_w_l")
            } else
                viewModel?.dataManager?.analyticsTracker?.logEvent("g_watch_n_f_m")
        }
        return watchPermission
    }


    /**
     * ActionPair carries the callbacks that show and hide progressDialog, so showSyncingDialog
     * must have run first. CheckUserStatusRef wraps this fragment.
     */
    fun startDownloadFlow(sourceRes: Int, isEpisode: Boolean, isPlayable: Boolean) {
        checkCustomerStatus(
            userType, isEpisode, isPlayable, sourceRes, viewModel, ActionPair(
                { progressDialog.show() }, { progressDialog.dismiss() }
            ), CheckUserStatusRef(this)
        )
    }

    /**
     * Calls checkWatchPermission only for its side effects: downloadAllParts, the topic switch and
     * guest analytics. It ignores that result and recomputes availability without the guest or
     * download-all rules, so the two can differ for a guest.
     */
    fun isPlayable(resourceId: Int): Boolean {
        checkWatchPermission(resourceId)
        return if (content?.hasGroup() == true) {
            if (content?.available != true) content?.attachmentList?.get(episodeIndex)?.isFree == true else true
        } else {
            if (content?.available != true) content?.isFree() == true else true
        }
    }

    internal fun showPermissionDeniedDialog() {
        requireActivity().createIconDialog(
            cancelable = true,
            titleRes = R.string.permission_denied_title,
            messageRes = R.string.permission_denied_body,
            negativeRes = R.string.close,
            negativeHandler = { dialog, _, _ -> dialog.dismiss() }
        ).show()
    }

    /**
     * launchWhenResumed ties collection to the view lifecycle: it pauses below RESUMED and is
     * cancelled when the view is destroyed. Each call starts another collector on statusFlow.
     */
    fun observeDownloadStatus() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel?.dataManager?.downloadManager?.statusFlow
                ?.collect(DownloadStateCollector(this@BaseContentDetailsFragment))
        }
    }

    /**
     * Nothing happens when there is no ad manager. When the operator info is null,
     * onDownloadClicked runs at once.
     */
    fun checkDownloadAccess(onDownloadClicked: () -> Unit) {
        viewModel?.dataManager?.homeAdManager?.let { homeAdManager ->
            homeAdManager.getFullPriceOperatorInfo()?.also { fullPriceOperatorInfo ->
                val isUserMode = viewModel?.isUserMode() == true

                // The branches are checked in order. A fullPrice of 0 sends non-user-mode visitors
                // to login, lets users without full-price traffic download, and otherwise shows an
                // offer dialog with no way to download. A non-zero fullPrice goes by the download
                // data limit type. If that type is neither DIALOG nor SNACK_BAR, no branch runs
                // and the download never starts.
                when {
                    fullPriceOperatorInfo.fullPrice == 0 && !isUserMode -> {
                        ActivityLogin.start(requireActivity(), 1, 1013)
                    }

                    fullPriceOperatorInfo.fullPrice == 0 && homeAdManager.hasNoFullPriceTraffic() -> {
                        onDownloadClicked()
                    }

                    fullPriceOperatorInfo.fullPrice == 0 -> {
                        requireContext().createConfirmDialog(
                            messageText = fullPriceOperatorInfo.fullPriceMessage,
                            positiveMessageText = fullPriceOperatorInfo.pauseMessage,
                            positiveHandler = {
                                ActivitySubscription.startWithDiscountCode(requireContext())
                                it.dismiss()
                            },
                            negativeHandler = null
                        ).show()
                    }

                    // In this dialog the negative button still starts the download, through
                    // RunThenDismissHandler.
                    homeAdManager.getDownloadDataLimit() == HomeAdManager.MessageType.DIALOG.value -> {
                        requireContext().createConfirmDialog(
                            messageText = fullPriceOperatorInfo.playMessage,
                            positiveMessageText = fullPriceOperatorInfo.pauseMessage,
                            positiveHandler = {
                                ActivitySubscription.startWithDiscountCode(requireContext())
                                it.dismiss()
                            },
                            negativeHandler = RunThenDismissHandler(onDownloadClicked)
                        ).show()
                    }

                    homeAdManager.getDownloadDataLimit() == HomeAdManager.MessageType.SNACK_BAR.value -> {
                        // Snackbar duration: -1 is short, 0 is long
                        val isLongDuration = homeAdManager.getDownloadDataUrl() == "long"
                        val duration = if (isLongDuration) 0 else -1
                        // The download starts through SnackbarDismissCallback, not directly.
                        AppUtils.makeStyledSnackbar(binding.root,
                            fullPriceOperatorInfo.playMessage ?: "",
                            duration
                        ).addCallback(
                            SnackbarDismissCallback(onDownloadClicked)
                        ).show()
                    }
                }
            } ?: onDownloadClicked()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registers the permission callbacks before the view is created. Each handler receives
        // this fragment, and the returned object is kept for refreshPage.
        isPlayable = PermissionManager.PermissionCallbacks.from(this).callbacks {
            onPositive(PositiveActionHandler(this@BaseContentDetailsFragment))
            onSecondary(SecondaryActionHandler(this@BaseContentDetailsFragment))
            onStorage(StorageActionHandler(this@BaseContentDetailsFragment))
            onStorageRequest(StorageRequestHandler(this@BaseContentDetailsFragment))
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on every resume so that a login or subscription made in another activity is
        // seen before the next check.
        userType = viewModel?.getUserMode() ?: "GUEST"
    }

    open fun loadDownloadFiles() {
        // Only content whose hasGroup() and isSeriesType() both return false, not null, gets a
        // download list here. observeDownloadStatus runs in every case.
        if (content?.hasGroup() == false) {
            if (content?.isSeriesType() == false) {
                val files = content?.attachmentList?.firstOrNull { it.type == 7 }
                // hasExtra is false, so only the two file lists are filled and no subtitle is
                // written to downloadEntity.
                files?.let { getDownloadFiles(it, hasExtra = false) }
                if (downloadQueue.isNotEmpty())
                    showDownloadSelection()
            }
        }
        observeDownloadStatus()
    }

    /**
     * Drops events for other content, and events that are not content downloads, before looking at
     * the type.
     */
    internal fun notifyDownloadStatus(download: Download, event: DownloadManager.DownloadEvent) {
        val contentId = download.extras.getInt("_EXTRA.CONTENT_ID", -1)

        if (DownloadManager.isContentDownload(download) && content?.contentId == contentId) {
            val contentType = download.extras.getInt("_EXTRA.CONTENT_TYPE", -1)

            // Season and episode arrive as strings, with "null" meaning absent, which maps to -1.
            // Example: "2" and "5" with this.seasonNo 2 calls onEpisodeStatus(event, 5). A value
            // that is not a number makes toInt throw.
            val seasonNo =
                (download.extras.getString("_EXTRA.SEASON_NO", "null").let {
                    if (it != "null") it else null
                } ?: "-1").toInt()
            val episodeNo =
                (download.extras.getString("_EXTRA.EPISODE_NO", "null").let {
                    if (it != "null") it else null
                } ?: "-1").toInt()

            // Content type 0 goes to onDownloadStarted. Other types are reported only for the
            // current season and a known episode.
            when (contentType) {
                0 -> onDownloadStarted(event)
                else -> {
                    if (seasonNo == this.seasonNo && episodeNo != -1)
                        onEpisodeStatus(event, episodeNo)
                }
            }
        }
    }

    /**
     * The player opens when the ad finishes, or when the error callback's flag is false. Nothing
     * happens when there is no ad manager.
     */
    internal fun checkPlayPermission(showAd: Boolean) {
        viewModel?.dataManager?.homeAdManager?.let { homeAdManager ->
            with(homeAdManager) { activity.showInterstitialAd(pendingData, onAdError = {
                if (!it) openPlayer(showAd)
            }) { openPlayer(showAd) } }
        }
    }

    /**
     * DownloadDialogLauncher receives the index, this fragment and the view, and runs only if
     * checkDownloadAccess lets the download go ahead.
     */
    fun downloadClicked(view: View, extraIndex: Int? = null) {
        viewModel?.dataManager?.analyticsTracker?.logEvent("Download_Button_Clicked")
        checkDownloadAccess(DownloadDialogLauncher(extraIndex, this, view))
    }

    /**
     * Hands the entity to deleteDownloadEntity, then reports ADDED only when it already has a
     * contentDownloadId. Non-grouped content goes to updateDownloadState. Grouped content goes to
     * onDownloadStatusAdded with that id. If content is null, neither is called.
     */
    internal fun saveDownloadEntity() {
        downloadEntity?.let {
            viewModel?.deleteDownloadEntity(it)
            if (it.contentDownloadId != null) {
                if (content?.hasGroup() == false)
                    updateDownloadState(DownloadState.ADDED.value)
                else if (content?.hasGroup() == true) {
                    if (it.contentDownloadId != null)
                        onDownloadStatusAdded(DownloadState.ADDED.value, it.contentDownloadId!!)
                }
            }
        }
    }

    fun refreshPage() {
        // request(true) goes to the permission handler registered in onCreateView.
        isPlayable?.request(true)
    }

    // Storage granted: a pending download (playerType "download") goes on to its quality dialog
    fun handlePositiveAction() {
        if (playerType == "download")
            // For grouped content, the current episodeIndex is passed as the extra index, so the
            // dialog targets that episode.
            rootView?.let { downloadClicked(it, if (content?.hasGroup() == true) episodeIndex else null) }
    }

    // A file was chosen: the progress view shows the queued state and the download starts
    fun setDownloadButtonState(viewId: Int, notFullPrice: Boolean, progressView: DownloadProgressView?) {
        // The viewId and notFullPrice arguments are not read here.
        progressView?.applyStatus(DownloadState.ADDED.value)
        saveDownloadEntity()
    }

    // Only the subtitle was chosen: the single quality in the queue is downloaded with it
    fun selectQuality(extraIndex: Int?, subtitleIndex: Int) {
        // subtitleIndex is passed as extraPartNo with hasExtra true, so it selects the subtitle
        // file. If the queue is empty afterwards, the entity keeps no content URL.
        if (extraIndex == null) createDownloadEntityMovie(subtitleIndex, true)
        else createDownloadEntitySeries(extraIndex, subtitleIndex, true)
        downloadQueue.firstOrNull()?.let {
            downloadEntity?.contentUrl = it.path
            downloadEntity?.duration = it.duration
        }
    }

    internal fun showNeverAskPermissionDialog(permission: String) {
        // The span range assumes the formatted message contains the permission text. indexOf
        // returns -1 otherwise.
        val message = String.format(getString(R.string.grant_permissions_never_ask), permission)
        val negativeMessageKey = SpannableString(message)
        val start = message.indexOf(permission)
        negativeMessageKey.setSpan(
            ResourcesCompat.getFont(requireActivity(), R.font.iran_yekan),
            start, permission.length + start, 33
        )
        negativeMessageKey.setSpan(StyleSpan(1), start, permission.length + start, 33)
        negativeMessageKey.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireActivity(), R.color.colorPrimaryTextLight)),
            start, permission.length + start, 33
        )

        // The dialog cannot be cancelled. The settings button opens this app's details page so the
        // permission can be granted by hand.
        requireActivity().createIconDialog(
            cancelable = false,
            titleRes = R.string.permission_denied_title,
            messageText = negativeMessageKey,
            negativeRes = R.string.close,
            positiveRes = R.string.setting,
            positiveHandler = { dialog, _, _ ->
                startActivity(
                    Intent(
                        "android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.fromParts("package", activity?.packageName, null)
                    )
                )
                dialog.dismiss()
            },
            negativeHandler = { dialog, _, _ -> dialog.dismiss() }
        ).show()
    }

    /**
     * The dialog is shown only while the fragment is attached. Closing it also leaves the screen,
     * checking attachment again because it may have been detached while the dialog was open.
     */
    fun showErrorDialog(title: String, content: String) {
        if (isAdded) {
            requireContext().createIconDialog(
                cancelable = false,
                descriptionText = content,
                titleText = title,
                positiveMessageText = "بستن",
                positiveHandler = { dialog, _, _ ->
                    dialog.dismiss()
                    if (isAdded) {
                        requireActivity().onBackPressed()
                    }
                }
            ).show()
        }
    }

    /**
     * Same highlighting of the permission name as showNeverAskPermissionDialog. Allow and deny
     * pass the pending decision to their handlers.
     */
    internal fun showPermissionRationale(permission: String, decision: PermissionManager.PermissionDecision) {
        val message = String.format(getString(R.string.permission_request_body), permission)
        val alertMessageKey = SpannableString(message)
        val start = message.indexOf(permission)
        alertMessageKey.setSpan(
            ResourcesCompat.getFont(requireActivity(), R.font.iran_yekan),
            start, permission.length + start, 33
        )
        alertMessageKey.setSpan(StyleSpan(1), start, permission.length + start, 33)
        alertMessageKey.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireActivity(), R.color.colorPrimaryTextLight)),
            start, permission.length + start, 33
        )
        requireActivity().createIconDialog(
            cancelable = false,
            titleRes = R.string.permission_request_title,
            messageText = alertMessageKey,
            positiveRes = R.string.allow,
            negativeRes = R.string.deny,
            positiveHandler = AcceptPermissionHandler(decision),
            negativeHandler = ConfirmPermissionHandler(decision),
        ).show()
    }

    /**
     * Appends to both lists rather than replacing them, so callers clear them first. Subtitles are
     * written to downloadEntity only when hasExtra is true and an entity exists.
     */
    fun getDownloadFiles(
        attachmentListItem: AttachmentListItem,
        extraPartNo: Int? = null,
        hasExtra: Boolean = false
    ) {

        downloadQueue.addAll(attachmentListItem.files?.filter {
            !it.path.isNullOrEmpty() && it.type == 9
        } ?: emptyList())

        checkWatchPermission.addAll(attachmentListItem.files?.filter { !it.path.isNullOrEmpty() && it.type == 3 }
            ?: emptyList())

        // Fills the first subtitle slot with the file's path and description.
        fun getFiles(downloadFiles: FilesItem) {
            downloadEntity?.subtitleFirstUrl = downloadFiles.path
            downloadEntity?.subtitleFirstName = downloadFiles.description
        }

        if (hasExtra) {
            // A valid index picks one subtitle. A null or out-of-range index, for example 5 with
            // two files, falls through to the loop over all files.
            if (extraPartNo != null && extraPartNo in checkWatchPermission.indices) getFiles(
                checkWatchPermission[extraPartNo]
            )
            else {
                // The first file sets the main path, later ones the secondary path
                checkWatchPermission.forEach { file ->
                    if (file.type == 3) {
                        // Only the first slot is checked, so every later file overwrites the
                        // second slot. Example: files A, B, C on a fresh entity leave first = A
                        // and second = C.
                        if (downloadEntity?.subtitleFirstUrl == null) {
                            getFiles(file)
                        } else {
                            downloadEntity?.subtitleSecondUrl = file.path
                            downloadEntity?.subtitleSecondName = file.description
                        }
                    }
                }
                // Only in this branch does a property with id 24 mark the entity's extra flag.
                content?.properties?.firstOrNull {
                    it?.propertyId == 24
                }?.let {
                    downloadEntity?.extra = DownloadEntity.DownloadExtra(true)
                }
            }
        }
    }

    /**
     * Grouped content checks groupList for groupType 8. Other content checks attachmentList for
     * type 8.
     */
    fun hasDownloadableItem(): Boolean {
        return if (content?.hasGroup() == true)
            content?.groupList?.firstOrNull { it.groupType == 8 } != null
        else
            content?.attachmentList?.firstOrNull { it.type == 8 } != null
    }

    /**
     * Requires content with a non-null contentId, because the !! throws otherwise. Returns null
     * only when there is no view model.
     */
    fun buildDownloadEntity(): DownloadEntity? =
        viewModel?.let { it.getDownloadEntity(content?.contentId!!) }


    open fun onDownloadStatusAdded(status: Int, fetchId: Int) {}

    open fun hideDownloadProgress() {}

    // The download view was tapped: the status check runs, then storage permission, then the quality dialog
    fun handleViewClick(view: View) {
        rootView = view
        startDownloadFlow(view.id, isEpisode = true, isPlayable = isPlayable(view.id))
    }

    abstract fun showDownloadSelection()

    /**
     * Starts a new movie entity with contentType 0 and empty lists. dataSize is passed on as
     * extraPartNo, the subtitle index.
     */
    internal fun createDownloadEntityMovie(dataSize: Int = 0, hasExtra: Boolean = false) {
        downloadEntity = DownloadEntity(
            contentId = content?.contentId,
            title = content?.title,
            imageUrl = content?.getLandscapeUrl(),
            contentType = 0
        )
        downloadQueue.clear()
        checkWatchPermission.clear()
        content?.attachmentList?.firstOrNull { it.type == 7 }?.let {
            getDownloadFiles(
                attachmentListItem = it,
                extraPartNo = dataSize,
                hasExtra = hasExtra
            )
        }
    }

    /**
     * Overwrites the shared episodeIndex first, so later reads see the chosen episode. An index
     * outside attachmentList throws.
     */
    internal fun createDownloadEntitySeries(selectedEpisode: Int, dataSize: Int = 0, hasExtra: Boolean = false) {
        episodeIndex = selectedEpisode
        downloadEntity = DownloadEntity(
            contentId = content?.contentId,
            seasonNo = seasonNo,
            episodeNo = episodeIndex,
            title = content?.title,
            imageUrl = content?.getLandscapeUrl(),
            contentType = 1
        )

        downloadQueue.clear()
        checkWatchPermission.clear()
        content?.attachmentList?.get(episodeIndex)?.let {
            // The episode's attachment title replaces the content title on the entity.
            downloadEntity?.title = it.title
            getDownloadFiles(it, dataSize, hasExtra)
        }
    }

    /**
     * A null seriesIndex records no season or episode. Otherwise the current seasonNo and
     * episodeIndex are stored. Either way the files come from the first type-7 attachment, with
     * itemIndex as the subtitle index.
     */
    internal fun createDownloadEntityExtra(seriesIndex: Int?, itemIndex: Int) {
        downloadEntity = if (seriesIndex == null) {
            DownloadEntity(
                contentId = content?.contentId,
                title = content?.title,
                contentType = 3
            )
        } else {
            DownloadEntity(
                contentId = content?.contentId,
                seasonNo = seasonNo,
                episodeNo = episodeIndex,
                title = content?.title,
                contentType = 3
            )
        }
        downloadQueue.clear()
        checkWatchPermission.clear()
        content?.attachmentList?.firstOrNull { it.type == 7 }?.let {
            getDownloadFiles(it, itemIndex, true)
        }
    }

    /**
     * Each error code is observed for the lifetime of the view. Codes 45 and 118 get their own
     * texts, and every other code gets the generic error text. Each dialog closes the screen when
     * dismissed.
     */
    fun observeErrors() {
        viewModel?.errorCode?.observe(viewLifecycleOwner) {
            when (it) {
                45 -> {
                    showErrorDialog(
                        getString(R.string.error),
                        getString(R.string.content_not_found)
                    )
                }
                118 -> {
                    showErrorDialog(
                        getString(R.string.child_lock),
                        getString(R.string.its_not_recommended_to_your_age)
                    )
                }
                else -> {
                    showErrorDialog(
                        getString(R.string.error),
                        getString(R.string.error_occurred)
                    )
                }

            }
        }
    }


    abstract fun onDownloadStarted(status: DownloadManager.DownloadEvent)

    open fun onEpisodeStatus(status: DownloadManager.DownloadEvent, episodeNo: Int) {}

    abstract fun updateDownloadState(status: Int)

    /**
     * result 0 starts playback for the play, series or resume views and ignores other ids. result
     * 1 opens login with request code 8001. result 2 shows the no-subscription dialog. Other
     * results do nothing.
     */
    open fun onCustomerStatusResult(result: Int, requestId: Int?, response: CheckCustomerStatusResponse?) {
        when (result) {
            0 -> {
                when (requestId) {
                    R.id.btn_play -> {
                        viewModel?.dataManager?.analyticsTracker?.logEvent("Movies_Play_Bottom_Clicked")
                        playerType = "player"
                        checkLoginAndPlay(false)
                    }

                    R.id.lyt_root -> {
                        viewModel?.dataManager?.analyticsTracker?.logEvent("Series_Play_Bottom_Clicked")
                        playerType = "playerSeries"
                        checkLoginAndPlay(false)
                    }
                    R.id.btn_resume -> {
                        var type = "player"
                        if (content?.hasGroup() == true) {
                            viewModel?.dataManager?.analyticsTracker?.logEvent("Series_Resume_Bottom_Clicked")
                            type = "playerSeries"
                        } else {
                            viewModel?.dataManager?.analyticsTracker?.logEvent("Movies_Resume_Bottom_Clicked")
                        }
                        playerType = type
                        // Resume passes true for showAd, while the two play buttons pass false.
                        checkLoginAndPlay(true)
                    }
                }
            }

            1 -> ActivityLogin.start(requireActivity(), 1, 8001)

            2 -> {

                // The dialog cannot be cancelled, so it closes only through its buttons.
                Dialog(requireContext(), R.style.Theme_Translucent_Dark)
                    .apply {
                        requestWindowFeature(Window.FEATURE_NO_TITLE)
                        this.setCancelable(false)
                        val dialog = DataBindingUtil.inflate<DialogNoSubscriptionBinding>(
                            LayoutInflater.from(requireContext()),
                            R.layout.dialog_no_subscription, null, false
                        )
                        dialog.btnClose.setOnClickListener {
                            this.dismiss()
                        }
                        val freePackage =
                            viewModel?.dataManager?.preferencesManager?.getBoolean(
                                SettingsItem.SettingKey.FREE_PACKAGE_VISIBLE.value, false
                            ) ?: false

                        val freePackageButton = dialog.btnFreePackage
                        freePackageButton.visibility =
                            if (response?.customer?.usedFreePackageBefore == false && freePackage) {
                                viewModel?.dataManager?.analyticsTracker?.logEvent(name = "dialog_n_s_f_s")
                                View.VISIBLE
                            } else {
                                viewModel?.dataManager?.analyticsTracker?.logEvent(name = "dialog_n_s")
                                View.GONE
                            }
                        dialog.btnFreePackage.setOnClickListener {
                            viewModel?.dataManager?.analyticsTracker?.logEvent(name = "dialog_n_s_f_s_c")
                            dismiss()
                            // Reloads the profile with the shared progressDialog as the loading
                            // indicator, so showSyncingDialog must have run.
                            viewModel?.loadUserProfile(ActionPair(
                                firstCallback = { progressDialog.show() },
                                secondCallback = { progressDialog.dismiss() }
                            ))
                        }
                        dialog.btnSubscription.setOnClickListener {
                            viewModel?.dataManager?.analyticsTracker?.logEvent(name = "dialog_n_s_c")
                            this.dismiss()
                            ActivitySubscription.start(requireActivity(), 1011)
                        }
                        setContentView(dialog.root)
                        show()
                    }
            }

        }
    }


    /**
     * Always makes the view visible. For the theme named here the drawable is left unchanged in
     * both cases.
     */
    fun updateAddToListIcon(addToList: Boolean?, txtAddToList: TextView) {
        txtAddToList.visibility = View.VISIBLE
        if (addToList == true) {
            if (viewModel?.themeName != "NOWRUZ") {
                txtAddToList.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_add_black_24dp),
                    null,
                    null
                )
            }
        } else {
            if (viewModel?.themeName != "NOWRUZ") {
                txtAddToList.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_black_24dp),
                    null,
                    null
                )
            }
        }
    }

    /**
     * Creates a new dialog on each call and assigns it to the lateinit field that the ActionPair
     * callbacks use. It does not show the dialog.
     */
    fun showSyncingDialog() {
        progressDialog = requireActivity().createTextProgressDialog(
            descriptionText = getString(R.string.user_syncing_information)
        )
    }

}
