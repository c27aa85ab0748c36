/*
 * A FrameLayout that shows the state of one download as one of these: the idle icon or text, a
 * loading spinner, an animated progress ring with a percentage, or a status image for paused,
 * error or completed. State arrives either as a Fetch Status integer through applyStatus or as a
 * DownloadManager event through setStatus. Both paths call the show helpers, which hide the other
 * indicators and, except for showProgress, store a normalized value in status. That stored status
 * then decides what clicks do: the root click works only when idle, the progress ring opens the
 * downloading popup, and the status icon opens the completed or the paused/failed popup. Callbacks
 * come from setDownloadStatusPopupListeners and setDownloadingPopupListeners, and menu items whose
 * callback was never set do nothing.
 */
package org.sollador.android.util.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.iterator
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutDownloadViewBinding
import app.di.client.DownloadManager
import app.di.client.DownloadManager.DownloadEvent.ADDED
import app.di.client.DownloadManager.DownloadEvent.CANCELLED
import app.di.client.DownloadManager.DownloadEvent.COMPLETED
import app.di.client.DownloadManager.DownloadEvent.DELETED
import app.di.client.DownloadManager.DownloadEvent.DOWNLOAD_BLOCK_UPDATED
import app.di.client.DownloadManager.DownloadEvent.ERROR
import app.di.client.DownloadManager.DownloadEvent.PAUSED
import app.di.client.DownloadManager.DownloadEvent.PROGRESS
import app.di.client.DownloadManager.DownloadEvent.QUEUED
import app.di.client.DownloadManager.DownloadEvent.REMOVED
import app.di.client.DownloadManager.DownloadEvent.RESUMED
import app.di.client.DownloadManager.DownloadEvent.STARTED
import app.di.client.DownloadManager.DownloadEvent.WAITED_NETWORK
import app.notification.helper.ParentalTimeUtil
import app.common.createColoredTitle
import app.common.setAnimationProgress
import com.tonyodev.fetch2.Status
import com.quaretia.app.gapkids.R
import timber.log.Timber

class DownloadProgressView : FrameLayout {

    /**
     * Assigned in initView during construction, before applyStatus touches any child view, so
     * every constructor must call initView first.
     */
    lateinit var binding: LayoutDownloadViewBinding
    /**
     * MODE_ICON or MODE_TEXT; kept so that resetViews and showRefresh reapply visibility to the
     * right idle view.
     */
    private var mode = MODE_ICON
    /**
     * Holds a Fetch Status value, but the show helpers overwrite it with their own value:
     * applyStatus(QUEUED) ends as DOWNLOADING because showLoading sets it, and CANCELLED ends as
     * NONE. The click and popup handlers read it.
     */
    private var status: Int = Status.NONE.value
    private var onViewClicked: ((view: View) -> Unit)? = null
    private var onDownloadingPopupPauseClicked: (() -> Unit)? = null
    private var onDownloadingPopupCancelClicked: (() -> Unit)? = null
    private var onDownloadingPopupExtraClicked: (() -> Unit)? = null
    private var onDownloadStatusPopupOpenClicked: (() -> Unit)? = null
    private var onDownloadStatusPopupOtherClicked: (() -> Unit)? = null
    private var onDownloadStatusPopupResumeClicked: (() -> Unit)? = null
    private var onDownloadStatusPopupRetryClicked: (() -> Unit)? = null
    private var onDownloadStatusPopupCancelClicked: (() -> Unit)? = null
    private var onDownloadStatusPopupExtraClicked: (() -> Unit)? = null

    companion object {
        const val MODE_ICON = 0
        const val MODE_TEXT = 1
    }

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    fun setOnViewClicked(onViewClicked: (view: View) -> Unit) {
        this.onViewClicked = onViewClicked
    }

    fun performViewClicked() {
        onViewClicked?.invoke(this)
    }

    fun setDownloadTextSize(size: Float, unit: Int) {
        binding.txtDownload.setTextSize(unit, size)
    }

    /**
     * The chosen mode's idle view becomes VISIBLE, or INVISIBLE so it keeps its space, and the
     * other becomes GONE. Any other mode value is stored but changes no visibility.
     */
    fun updateModeViews(mode: Int, isVisible: Boolean = true) {

        this.mode = mode

        when (mode) {
            MODE_ICON -> {
                binding.imgDownload.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
                binding.txtDownload.visibility = View.GONE
            }
            MODE_TEXT -> {
                binding.imgDownload.visibility = View.GONE
                binding.txtDownload.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
            }
        }

    }

    /**
     * The status is stored first, then replaced by whatever the chosen helper sets. Unlisted
     * values change nothing on screen. progressValue is used only for DOWNLOADING:
     * applyStatus(DOWNLOADING, 40) shows the ring at 40 with "40%", and status stays DOWNLOADING.
     */
    fun applyStatus(status: Int, progressValue: Int = 0) {

        this.status = status

        when (status) {
            Status.NONE.value,
            Status.REMOVED.value,
            Status.DELETED.value,
            Status.CANCELLED.value ->
                showRefresh()
            Status.ADDED.value,
            Status.QUEUED.value ->
                showLoading()
            Status.FAILED.value -> // Retry
                showError()
            Status.PAUSED.value -> { // Resume
                showPaused()
            }
            Status.COMPLETED.value -> { // show icon
                showCompleted()
            }
            Status.DOWNLOADING.value ->
                showProgress(progressValue)
        }
    }

    private fun initView(context: Context, attrs: AttributeSet? = null) {
        // Attaching to this makes the layout's children children of this FrameLayout.
        // applyStatus(NONE) then puts the view in the idle state through showRefresh.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_download_view, this, true)
        applyStatus(status)

        attrs?.let {
            with(context.obtainStyledAttributes(it, R.styleable.DownloadProgressView, 0, 0)) {
                if (indexCount > 0) {
                    for (indexIndex in 0 until indexCount) {
                        // 0: text size, 1: mode, 2: background flag
                        when (getIndex(indexIndex)) {
                            0 -> {
                                // getDimension returns pixels, and unit 0 is
                                // TypedValue.COMPLEX_UNIT_PX, so the size is applied without
                                // rescaling; the default is 12 px.
                                val textSize = getDimension(0, 12F)
                                setDownloadTextSize(textSize, 0)
                            }
                            1 -> {
                                // This runs after applyStatus, so the attribute's mode is applied
                                // with the idle view visible.
                                val currentMode = getInteger(1, 0)
                                updateModeViews(currentMode)
                            }
                            2 -> {
                                // Backgrounds are cleared only when the attribute is explicitly
                                // false; when it is absent, the default of true keeps them.
                                val isNoBackground = getBoolean(2, true)
                                if (!isNoBackground) {
                                    binding.txtDownload.background = null
                                    binding.imgDownload.background = null
                                }
                            }
                        }
                    }
                }
                // The TypedArray has to be recycled once it has been read.
                recycle()
            }
        }

        // There are three separate click targets: the whole view, the status image and the
        // progress ring.
        setOnClickListener { onRootClicked(it) }
        binding.imgDownloadStatus.setOnClickListener { onStatusIconClicked(it) }
        binding.ltDownloadProgress.setOnClickListener { onProgressClicked(it) }
    }

    // Measures with the given specs
    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Fires onViewClicked only in the idle NONE state; in every other state a root click is
     * ignored.
     */
    private fun onRootClicked(woidew: View) {
        if (status == Status.NONE.value) {
            onViewClicked?.also {
                it(this)
            }
        }
    }

    private fun onStatusIconClicked(it: View) {
        onStatusClicked(it)
    }

    private fun onProgressClicked(it: View) {
        showPopupMenu(it)
    }

    /**
     * RESUMED and STARTED show the spinner, as ADDED does. DOWNLOAD_BLOCK_UPDATED and
     * WAITED_NETWORK leave both the view and status unchanged. PROGRESS does not set status, so it
     * stays at the last helper's value, for example DOWNLOADING after STARTED.
     */
    fun setStatus(
        status: DownloadManager.DownloadEvent
    ) {

        when (status) {
            is COMPLETED -> showCompleted()
            is PAUSED -> showPaused()
            is PROGRESS -> showProgress(status.download.progress)
            is ERROR -> showError()
            is ADDED,
            is QUEUED,
            is RESUMED,
            is STARTED -> showLoading()
            is REMOVED -> showRefresh()
            is CANCELLED -> showRefresh()
            is DELETED -> showRefresh()
            is DOWNLOAD_BLOCK_UPDATED -> Unit
            is WAITED_NETWORK -> Unit
        }
    }

    /**
     * Unlike the other helpers this one does not write status.
     */
    private fun showProgress(progressValue: Int) {
        Timber.d("progress $progressValue")
        resetViews()
        binding.ltDownloadProgress.visibility = View.VISIBLE
        binding.txtDownloadProgress.visibility = View.VISIBLE
        setAnimationProgress(
            binding.ltDownloadProgress,
            progressValue,
            900
        )
        // The raw integer is shown as it is, with no clamping: 150 would show "150%".
        binding.txtDownloadProgress.text = "$progressValue%"
    }

    private fun showError() {
        Timber.d("error")
        resetViews()
        binding.imgDownloadStatus.visibility = View.VISIBLE
        binding.imgDownloadStatus.setImageResource(R.drawable.ic_downloading_error)
        status = Status.FAILED.value
    }

    private fun showCompleted() {
        Timber.d("completed")
        resetViews()
        binding.imgDownloadStatus.visibility = View.VISIBLE
        binding.imgDownloadStatus.setImageResource(R.drawable.ic_downloding_play)
        status = Status.COMPLETED.value
    }

    /**
     * Differs from resetViews in making the idle view VISIBLE instead of INVISIBLE. Resetting
     * status to NONE enables root clicks again.
     */
    private fun showRefresh() {
        Timber.d("refresh")
        binding.pbDownloadLoading.visibility = View.GONE
        binding.ltDownloadProgress.visibility = View.GONE
        binding.txtDownloadProgress.visibility = View.GONE
        binding.imgDownloadStatus.visibility = View.GONE
        updateModeViews(mode, true)
        status = Status.NONE.value
    }

    private fun showLoading() {
        Timber.d("loading")
        resetViews()
        binding.pbDownloadLoading.visibility = View.VISIBLE
        status = Status.DOWNLOADING.value
    }

    private fun showPaused() {
        Timber.d("paused")
        resetViews()
        binding.imgDownloadStatus.visibility = View.VISIBLE
        binding.imgDownloadStatus.setImageResource(R.drawable.ic_downloading_pause)
        status = Status.PAUSED.value
    }

    /**
     * Hides every indicator and makes the idle view INVISIBLE, so the view's size stays the same
     * while another indicator shows.
     */
    private fun resetViews() {
        binding.pbDownloadLoading.visibility = View.GONE
        binding.ltDownloadProgress.visibility = View.GONE
        binding.txtDownloadProgress.visibility = View.GONE
        binding.imgDownloadStatus.visibility = View.GONE
        updateModeViews(mode, false)
    }

    /**
     * Always returns true, so the popup treats every item click as handled, even for unknown ids.
     */
    private fun onDownloadingMenuItemClicked(menuItem: MenuItem?): Boolean {
        when (menuItem?.itemId) {
            R.id.pause_button -> onDownloadingPopupPauseClicked?.invoke()
            R.id.cancel_button -> onDownloadingPopupCancelClicked?.invoke()
            R.id.view_downloads -> onDownloadingPopupExtraClicked?.invoke()
        }
        return true
    }

    /**
     * Used by the completed popup, where the pause_button item triggers the open callback and the
     * resume_button item triggers the other callback, after their titles were rewritten.
     */
    private fun onDownloadStatusMenuItemClicked(menuItem: MenuItem?): Boolean {
        when (menuItem?.itemId) {
            R.id.pause_button -> onDownloadStatusPopupOpenClicked?.invoke()
            R.id.resume_button -> onDownloadStatusPopupOtherClicked?.invoke()
        }
        return true
    }

    /**
     * The resume_button item doubles as retry: when status is FAILED it calls the retry callback,
     * otherwise the resume callback.
     */
    private fun onDownloadMenuItemClicked(menuItem: MenuItem?): Boolean {
        when (menuItem?.itemId) {
            R.id.resume_button -> {
                if (status == Status.FAILED.value)
                    onDownloadStatusPopupRetryClicked?.invoke()
                else
                    onDownloadStatusPopupResumeClicked?.invoke()
            }
            R.id.cancel_button -> onDownloadStatusPopupCancelClicked?.invoke()
            R.id.view_downloads -> onDownloadStatusPopupExtraClicked?.invoke()
        }
        return true
    }

    /**
     * When the download is COMPLETED and no Other callback is set, the open callback runs directly
     * with no popup. Otherwise a popup opens. In the non-completed case, item 0 is hidden, item 3
     * is hidden when there is no Extra callback, and item 1 is retitled to retry when FAILED.
     */
    private fun onStatusClicked(view: View) {
        if (status == Status.COMPLETED.value) {
            if (onDownloadStatusPopupOtherClicked == null) {
                onDownloadStatusPopupOpenClicked?.invoke()
            } else {
                // The getItem indices assume download_menu holds at least four items in a fixed
                // order; getItem throws for a missing index.
                val popup = PopupMenu(view.context, view)
                popup.inflate(R.menu.download_menu)
                with(popup) {
                    menu.getItem(0).title = "\u0646\u0645\u0627\u06cc\u0634"
                    menu.getItem(1).title = "\u062f\u0627\u0646\u0644\u0648\u062f \u0645\u0648\u0627\u0631\u062f \u062f\u06cc\u06af\u0631"
                    // Only the first two items stay in the completed popup.
                    menu.getItem(2).isVisible = false
                    menu.getItem(3).isVisible = false

                    // In the kids app each title is rebuilt through createColoredTitle from its
                    // current text, so retitling has to happen before this loop.
                    if (ParentalTimeUtil.isKidsApp()) {
                        for (itemMenu in popup.menu) {
                            val title = createColoredTitle(itemMenu.title.toString())
                            itemMenu.title = title
                        }
                    }
                    setOnMenuItemClickListener { onDownloadStatusMenuItemClicked(it) }
                    show()
                }
            }
        } else {
            val popup = PopupMenu(view.context, view)
            popup.inflate(R.menu.download_menu)
            with(popup) {
                menu.getItem(0).isVisible = false
                if (onDownloadStatusPopupExtraClicked == null)
                    menu.getItem(3).isVisible = false
                if (status == Status.FAILED.value)
                    menu.getItem(1).title = view.context.getString(R.string.retry)

                if (ParentalTimeUtil.isKidsApp()) {
                    for (itemMenu in popup.menu) {
                        val title = createColoredTitle(itemMenu.title.toString())
                        itemMenu.title = title
                    }
                }
                setOnMenuItemClickListener { onDownloadMenuItemClicked(it) }
                show()
            }
        }
    }

    /**
     * The downloading popup hides item 1 and also hides item 3 when no Extra callback is set;
     * clicks go to onDownloadingMenuItemClicked.
     */
    private fun showPopupMenu(view: View) {

        val popup = PopupMenu(view.context, view)
        popup.inflate(R.menu.download_menu)
        with(popup) {
            menu.getItem(1).isVisible = false
            if (onDownloadingPopupExtraClicked == null)
                menu.getItem(3).isVisible = false
            if (ParentalTimeUtil.isKidsApp()) {
                for (itemMenu in popup.menu) {
                    val title = createColoredTitle(itemMenu.title.toString())
                    itemMenu.title = title
                }
            }
            setOnMenuItemClickListener { onDownloadingMenuItemClicked(it) }
            show()
        }
    }

    /**
     * A null Other callback makes a completed-state click open directly, and a null Extra callback
     * hides the fourth popup item. Until this is called all these callbacks are null, and their
     * items do nothing.
     */
    fun setDownloadStatusPopupListeners(
            onDownloadStatusPopupOpenClicked: () -> Unit,
            onDownloadStatusPopupOtherClicked: (() -> Unit)? = null,
            onDownloadStatusPopupResumeClicked: () -> Unit,
            onDownloadStatusPopupRetryClicked: () -> Unit,
            onDownloadStatusPopupCancelClicked: () -> Unit,
            onDownloadStatusPopupExtraClicked: (() -> Unit)? = null
    ) {
        this.onDownloadStatusPopupOpenClicked = onDownloadStatusPopupOpenClicked
        this.onDownloadStatusPopupOtherClicked = onDownloadStatusPopupOtherClicked
        this.onDownloadStatusPopupResumeClicked = onDownloadStatusPopupResumeClicked
        this.onDownloadStatusPopupRetryClicked = onDownloadStatusPopupRetryClicked
        this.onDownloadStatusPopupCancelClicked = onDownloadStatusPopupCancelClicked
        this.onDownloadStatusPopupExtraClicked = onDownloadStatusPopupExtraClicked
    }

    /**
     * A null Extra callback hides the fourth item of the downloading popup.
     */
    fun setDownloadingPopupListeners(
            onDownloadingPopupPauseClicked: () -> Unit,
            onDownloadingPopupCancelClicked: () -> Unit,
            onDownloadingPopupExtraClicked: (() -> Unit)? = null
    ) {
        this.onDownloadingPopupPauseClicked = onDownloadingPopupPauseClicked
        this.onDownloadingPopupCancelClicked = onDownloadingPopupCancelClicked
        this.onDownloadingPopupExtraClicked = onDownloadingPopupExtraClicked
    }


}
