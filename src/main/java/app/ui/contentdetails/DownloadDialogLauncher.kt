/*
 * Starts a download from the content details screen by building a download entity on the fragment,
 * then either picking the only file directly or showing a permission or quality dialog. The two
 * lambdas built in invoke serve as that dialog's callbacks. Both end by refreshing the button
 * identified by the launching view's id.
 */
package app.ui.contentdetails

import android.view.View
import app.notification.helper.createPermissionDialog
import app.di.h2b.DownloadQualitiesDialog
import com.quaretia.app.gapkids.R
import org.sollador.android.model.response.TrafficInfo
import org.sollador.android.ui.activity.ParentSettingActivity
import org.sollador.android.ui.activity.main.ActivityMain

class DownloadDialogLauncher(
    private val contentId: Int?,
    private val fragment: BaseContentDetailsFragment<*, *>,
    private val view: View
) : () -> Unit {
    override fun invoke() {
        // A null content id selects the movie entity builder, and any other id selects the series
        // builder with that id.
        if (contentId == null) {
            fragment.createDownloadEntityMovie()
        } else {
            fragment.createDownloadEntitySeries(contentId)
        }
        // Rebuilds the entity with the chosen file index, then looks for the queued file whose
        // uniqueId equals position; if none matches, the entity and button are left unchanged.
        val onQualitySelected: (Int, Int) -> Unit = { position, fileIndex ->
            if (contentId == null) {
                fragment.createDownloadEntityMovie(fileIndex, true)
            } else {
                fragment.createDownloadEntitySeries(contentId, fileIndex, true)
            }
            val currentFile =
                fragment.downloadQueue.firstOrNull { file -> file.uniqueId == position }
            if (currentFile != null) {
                fragment.downloadEntity?.duration = currentFile.duration ?: 0
                fragment.downloadEntity?.contentUrl = currentFile.path
                val viewId = view.id
                // True when the traffic price equals the full-price code; the button state
                // receives its negation.
                val isFree =
                    ((fragment.viewModel as ContentDetailViewModel?)?.dataManager?.homeAdManager?.getTrafficPrice() == TrafficInfo.PriceType.FULL_PRICE.code)
                fragment.setDownloadButtonState(
                    viewId,
                    !isFree,
                    fragment.requireView().findViewById(R.id.download_progress_view)
                )
            }
        }
        val onFileSelected: (Int) -> Unit = { position ->
            fragment.selectQuality(contentId, position)
            val viewId = view.id
            val isFree =
                ((fragment.viewModel as ContentDetailViewModel?)?.dataManager?.homeAdManager?.getTrafficPrice() == TrafficInfo.PriceType.FULL_PRICE.code)
            fragment.setDownloadButtonState(
                viewId,
                !isFree,
                fragment.requireView().findViewById(R.id.download_progress_view)
            )
        }
        // Example: one queued file and at most one permission entry skip every dialog and call
        // onQualitySelected(0, 0), so the file with uniqueId 0 is used.
        if (fragment.downloadQueue.size == 1 && fragment.checkWatchPermission.size <= 1) {
            onQualitySelected(0, 0)
        } else {
            if (fragment.isAdded) {
                // Only an explicit false shows the denial dialog; a null view model yields null
                // and falls through to the qualities dialog.
                if ((fragment.viewModel as ContentDetailViewModel?)?.isKidDownloadPermissionEnabled() == false) {
                    // The dismiss button opens parent settings and finishes the activity, which
                    // must be an ActivityMain or the cast fails; the confirm button only closes
                    // the dialog.
                    createPermissionDialog(
                        fragment.requireActivity(),
                        message = fragment.context?.getString(R.string.download_permission_denied_dialog_text),
                        confirm = fragment.context?.getString(R.string.ok),
                        onConfirm = { dialog, _, _ ->
                            dialog.dismiss()
                        },
                        title = fragment.context?.getString(R.string.download_permission_denied_dialog_title),
                        onDismiss = { dialog, _, _ ->
                            dialog.dismiss()
                            ParentSettingActivity.start(fragment.requireActivity())
                            (fragment.activity as ActivityMain).finish()
                        },
                        dismiss = fragment.context?.getString(R.string.open_parent_setting)
                    ).show()
                } else {
                    val dialog =
                        DownloadQualitiesDialog.newInstance(fragment.downloadQueue, fragment.checkWatchPermission)
                    dialog.selectionListener = onQualitySelected
                    dialog.qualityListener = onFileSelected
                    dialog.show(fragment.childFragmentManager, "FragmentDownloadQualities")
                }
            }
        }
    }
}
