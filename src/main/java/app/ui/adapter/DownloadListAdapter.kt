/*
 * Shows the user's downloads as one section inside the home-page style section list: view type -1
 * is inflated and bound here, and every other view type is handed to AdapterFirstPage. When that
 * section is bound it either shows its header, if downloadList is empty, or builds a nested
 * GenericBindingAdapter over downloadList that picks a row binding from each entity's getViewType.
 * Rows of type 0 show progress through bindDownloadProgress, which also wires the progress view's
 * popups and the delete icon to the constructor callbacks. Each callback is called with the
 * DownloadEntity of the row it was set on.
 */
package app.ui.adapter

import android.content.Context
import android.content.res.Resources
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.DownloadItemBinding
import app.databinding.FrameContainerBase
import app.databinding.RecyclerFrameBinding
import app.databinding.RecyclerBinding7
import app.databinding.DownloadItemBinding3
import app.databinding.SingleTextBinding
import app.common.AppExecutors
import app.notification.helper.ProgressFormatter
import com.tonyodev.fetch2.Status
import com.quaretia.app.gapkids.R
import org.sollador.android.di.data.database.entity.DownloadEntity
import app.di.client.DownloadManager
import org.sollador.android.model.response.AppPermissionsItem
import org.sollador.android.model.response.Sections
import org.sollador.android.model.response.banner.BannerV3
import org.sollador.android.model.response.content.Content
import org.sollador.android.ui.adapter.AdapterFirstPage

/**
 * The download-specific callbacks and downloadList stay in this class for the nested list, while
 * the section-level callbacks and flags go to AdapterFirstPage, with null or false passed in
 * several of its slots.
 */
class DownloadListAdapter(
    private val context: Context,
    private val downloadList: ArrayList<DownloadEntity>,
    private val onDownloadedContentClicked: (DownloadEntity) -> Unit,
    private val onDownloadingPopupPauseClicked: (DownloadEntity) -> Unit,
    private val onDownloadingPopupCancelClicked: (DownloadEntity) -> Unit,
    private val onDownloadStatusPopupOpenClicked: (DownloadEntity) -> Unit,
    private val onDownloadStatusPopupCancelClicked: (DownloadEntity) -> Unit,
    private val onDownloadStatusPopupResumeClicked: (DownloadEntity) -> Unit,
    private val onDownloadStatusPopupRetryClicked: (DownloadEntity) -> Unit,
    private val deleteDownloadContent: (Int) -> Unit,
    private val dataBindingComponent: DataBindingComponent,
    appExecutors: AppExecutors,
    resources: Resources,
    useAltIcons: Boolean,
    dynamicLink: String,
    onItemClick: (View, Int, Sections, Int, Content) -> Unit,
    onAmDiscountClick: ((Content, Int) -> Unit)?,
    onItemLongClick: (View, Int, Sections, Int, Content) -> Unit,
    onHeaderClick: ((View) -> Unit)?,
    onLoadMore: (View, Sections, Int, Int?, Int) -> Unit,
    onFrameContainerBound: ((Sections, FrameContainerBase) -> Unit)?,
    onAdBound: ((Sections, RecyclerBinding7) -> Unit)?,
    onShowVideoClick: (View, Int, Sections, Int, Content) -> Unit,
    onContinueToWatchBottomSheetClick: ((Content?) -> Unit),
    onContinueToWatchClick: ((Content) -> Unit)?,
    onContinueWatchClick: ((View, Int, Content) -> Unit)?,
    onQuareTiaBanner: (Sections, Int) -> Unit,
    onQuareTiaBannerClick: (BannerV3?) -> Unit,
    permissions: List<AppPermissionsItem>
) : AdapterFirstPage(
    appExecutors,
    dataBindingComponent,
    resources,
    useAltIcons,
    dynamicLink,
    null,
    onItemClick,
    onItemLongClick,
    onHeaderClick,
    onLoadMore,
    null,
    null,
    onAdBound,
    onShowVideoClick,
    onContinueToWatchBottomSheetClick,
    onContinueToWatchClick,
    onContinueWatchClick,
    false,
    onQuareTiaBanner,
    onQuareTiaBannerClick,
    false,
    false,
    permissions
) {

    // View type -1 is the section that hosts the download list
    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding =
        when (viewType) {
            -1 -> DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_download_list,
                parent,
                false,
                dataBindingComponent
            )

            else -> super.createBinding(parent, viewType)
        }

    // Fills the name text and progress view of a type 0 row and rewires the row's popup and delete
    // actions to this item, so a recycled row never acts on the entity it showed before.
    private fun DownloadItemBinding.bindDownloadProgress(item: DownloadEntity) {

        // A live downloadStatus event wins over the stored status, so the stored value is only
        // used once no event is attached to the entity.
        if (item.downloadStatus != null) {
            when (item.downloadStatus) {
                is DownloadManager.DownloadEvent.PROGRESS -> {
                    (item.downloadStatus as DownloadManager.DownloadEvent.PROGRESS).run {
                        // Text is the remaining time, the speed and the progress; for example
                        // etaInMilliSeconds 90000 is passed to formatTime as 90 seconds, and the
                        // speed is formatted as a byte size per second.
                        nameText.text =
                            "( ${DownloadEntity.formatTime(etaInMilliSeconds / 1000).toString()} ) " +
                                    Formatter.formatFileSize(
                                        context,
                                        downloadedBytesPerSecond
                                    ) +
                                    " / " +
                                    ProgressFormatter.formatProgress(download.progress)
                    }
                }

                else -> nameText.text = ""
            }
            // The non-null check above makes this assertion hold even though the when branch may
            // have cleared the text.
            progressView.setStatus(item.downloadStatus!!)
        } else if (item.status != null) {
            nameText.text = ""
            // With no live event the progress view is set from the stored status value and the
            // speed text is cleared.
            progressView.applyStatus(item.status!!)
        }

        // Listeners are set on every bind so each lambda captures the current item rather than the
        // one the recycled view held before.
        progressView.setDownloadingPopupListeners(
            onDownloadingPopupPauseClicked = {
                onDownloadingPopupPauseClicked(item)
            },
            onDownloadingPopupCancelClicked = {
                onDownloadingPopupCancelClicked(item)
            }
        )

        progressView.setDownloadStatusPopupListeners(
            onDownloadStatusPopupOpenClicked = {
                onDownloadStatusPopupOpenClicked(item)
            },
            onDownloadStatusPopupResumeClicked = {
                onDownloadStatusPopupResumeClicked(item)
            },
            onDownloadStatusPopupRetryClicked = {
                onDownloadStatusPopupRetryClicked(item)
            },
            onDownloadStatusPopupCancelClicked = {
                onDownloadStatusPopupCancelClicked(item)
            }
        )

        // Either source can mark completion: a COMPLETED event, or a stored status equal to
        // Status.COMPLETED.value.
        if (item.downloadStatus is DownloadManager.DownloadEvent.COMPLETED || item.status == Status.COMPLETED.value) {
            statusIcon.visibility = View.VISIBLE
            // Only completed downloads get a visible, clickable delete icon; the caller hides it
            // first, so other states keep it invisible.
            statusIcon.setOnClickListener { v -> onDeleteClick(item, v) }
        }

    }

    // Deletes by contentDownloadId, which must be set on the entity; the clicked view is not used.
    private fun onDeleteClick(item: DownloadEntity, v: View) {
        deleteDownloadContent(item.contentDownloadId!!)
    }

    // Type 1 rows always open the downloaded content, while any other row reacts only when its
    // download has completed, and then opens it through the status popup's open callback.
    private fun onItemClick(item: DownloadEntity, v: View) {
        if (item.getViewType() == 1) {
            onDownloadedContentClicked(item)
        } else {
            if (item.status == Status.COMPLETED.value || item.downloadStatus is DownloadManager.DownloadEvent.COMPLETED) {
                onDownloadStatusPopupOpenClicked(item)
            }
        }
    }

    // The download section is rebuilt from downloadList on each bind; all other sections are bound
    // by the superclass.
    override fun bindItem(binding: ViewDataBinding, item: Sections, i: Int) {
        when (getItemViewType(i)) {
            -1 -> {
                (binding as RecyclerFrameBinding).run {
                    // The header acts as the empty state: it is shown only when there are no
                    // downloads, and the list only when there are some.
                    header.root.visibility =
                        if (downloadList.isEmpty()) View.VISIBLE else View.GONE
                    list.visibility = if (downloadList.isEmpty()) View.GONE else View.VISIBLE

                    if (downloadList.isNotEmpty()) {
                        // With no item animator, a row rebound with new progress shows the new
                        // values at once instead of running a change animation.
                        list.itemAnimator = null
                        // A new nested adapter is built on every bind of this section, so the
                        // whole download list is rebound each time.
                        list.adapter = GenericBindingAdapter(
                            context = list.context,
                            bindingComponent = dataBindingComponent,
                            items = downloadList,
                            layout = intArrayOf(
                                R.layout.item_list_downloads_movie,
                                R.layout.item_list_downloads_series,
                                R.layout.item_list_downloads_header
                            ),
                            onBindViewHolder = { item: DownloadEntity, position, binder: ViewDataBinding ->

                                when (item.getViewType()) {
                                    // Each view type branch casts binder to the binding class its
                                    // row uses, so a type must match the layout it was inflated
                                    // from.
                                    0 -> {
                                        (binder as DownloadItemBinding).run {
                                            download = item
                                            // The size text shows the formatted duration; a
                                            // missing duration becomes 0.
                                            sizeText.text =
                                                DownloadEntity.formatTime((item.duration ?: 0).toLong()).toString()
                                            // Episodes show the title followed by the episode
                                            // title, or by nothing after the dash when the episode
                                            // title is null.
                                            dateText.text =
                                                if (item.episodeNo != null) "${item.title} - ${
                                                    item.episodeTitle ?: ""
                                                }"
                                                else item.title

                                            // Reset before bindDownloadProgress, which makes the
                                            // icon visible again only for completed downloads.
                                            statusIcon.visibility = View.INVISIBLE
                                            bindDownloadProgress(
                                                item
                                            )
                                        }
                                    }

                                    1 -> {
                                        (binder as DownloadItemBinding3).run {
                                            this.downloadEntity = item
                                            titleText.text = item.title
                                        }
                                    }

                                    // Header rows show a fixed prefix and the season number plus
                                    // one, so seasonNo 0 is shown as 1.
                                    2 -> {
                                        (binder as SingleTextBinding).run {
                                            titleText.text = "فصل " + (item.seasonNo?.plus(1).toString()
                                                ?: "null")
                                        }
                                    }
                                }
                                binder.root.setOnClickListener { v -> onItemClick(item, v) }
                            }
                        )
                    }

                }
            }

            else -> {
                // Every view type other than -1 uses the superclass layouts and binding.
                super.bindItem(binding, item, i)
            }
        }
    }
}
