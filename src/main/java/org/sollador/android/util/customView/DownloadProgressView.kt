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
import app.di.client.DownloadManager.DownloadEvent.Added
import app.di.client.DownloadManager.DownloadEvent.Cancelled
import app.di.client.DownloadManager.DownloadEvent.Completed
import app.di.client.DownloadManager.DownloadEvent.Deleted
import app.di.client.DownloadManager.DownloadEvent.DownloadBlockUpdated
import app.di.client.DownloadManager.DownloadEvent.Error
import app.di.client.DownloadManager.DownloadEvent.Paused
import app.di.client.DownloadManager.DownloadEvent.Progress
import app.di.client.DownloadManager.DownloadEvent.Queued
import app.di.client.DownloadManager.DownloadEvent.Removed
import app.di.client.DownloadManager.DownloadEvent.Resumed
import app.di.client.DownloadManager.DownloadEvent.Started
import app.di.client.DownloadManager.DownloadEvent.WaitedNetwork
import app.notification.helper.ParentalTimeUtil
import app.usage.util.ThemeResolver
import app.usage.util.TrafficPlan
import c.m.a.q
import com.quaretia.app.gapkids.R
import m.a.a

class DownloadProgressView : FrameLayout {

    lateinit var binding: LayoutDownloadViewBinding
    private var mode = MODE_ICON
    private var status: Int = q.NONE.b()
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

    fun applyStatus(status: Int, progressValue: Int = 0) {

        this.status = status

        when (status) {
            q.NONE.b(),
            q.REMOVED.b(),
            q.DELETED.b(),
            q.CANCELLED.b() ->
                showRefresh()
            q.ADDED.b(),
            q.QUEUED.b() ->
                showLoading()
            q.FAILED.b() -> // Retry
                showError()
            q.PAUSED.b() -> { // Resume
                showPaused()
            }
            q.COMPLETED.b() -> { // show icon
                showCompleted()
            }
            q.DOWNLOADING.b() ->
                showProgress(progressValue)
        }
    }

    private fun initView(context: Context, attrs: AttributeSet? = null) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_download_view, this, true)
        applyStatus(status)

        attrs?.let {
            with(context.obtainStyledAttributes(it, R.styleable.DownloadProgressView, 0, 0)) {
                if (indexCount > 0) {
                    for (indexIndex in 0 until indexCount) {
                        // 0: text size, 1: mode, 2: background flag
                        when (getIndex(indexIndex)) {
                            0 -> {
                                val textSize = getDimension(0, 12F)
                                setDownloadTextSize(textSize, 0)
                            }
                            1 -> {
                                val currentMode = getInteger(1, 0)
                                updateModeViews(currentMode)
                            }
                            2 -> {
                                val isNoBackground = getBoolean(2, true)
                                if (!isNoBackground) {
                                    binding.txtDownload.background = null
                                    binding.imgDownload.background = null
                                }
                            }
                        }
                    }
                }
                recycle()
            }
        }

        setOnClickListener { onRootClicked(it) }
        binding.imgDownloadStatus.setOnClickListener { onStatusIconClicked(it) }
        binding.ltDownloadProgress.setOnClickListener { onProgressClicked(it) }
    }

    // Measures with swapped specs and reports the swapped dimensions
    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

    private fun onRootClicked(woidew: View) {
        if (status == q.NONE.b()) {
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

    fun setStatus(
        status: DownloadManager.DownloadEvent
    ) {

        when (status) {
            is Completed -> showCompleted()
            is Paused -> showPaused()
            is Progress -> showProgress(status.download.progress)
            is Error -> showError()
            is Added,
            is Queued,
            is Resumed,
            is Started -> showLoading()
            is Removed -> showRefresh()
            is Cancelled -> showRefresh()
            is Deleted -> showRefresh()
            is DownloadBlockUpdated -> Unit
            is WaitedNetwork -> Unit
        }
    }

    private fun showProgress(progressValue: Int) {
        a.a("progress $progressValue")
        resetViews()
        binding.ltDownloadProgress.visibility = View.VISIBLE
        binding.txtDownloadProgress.visibility = View.VISIBLE
        TrafficPlan.animateProgress(
            binding.ltDownloadProgress,
            progressValue,
            900
        )
        binding.txtDownloadProgress.text = "$progressValue%"
    }

    private fun showError() {
        a.a("error")
        resetViews()
        binding.imgDownloadStatus.visibility = View.VISIBLE
        binding.imgDownloadStatus.setImageResource(R.drawable.ic_downloading_error)
        status = q.FAILED.b()
    }

    private fun showCompleted() {
        a.a("completed")
        resetViews()
        binding.imgDownloadStatus.visibility = View.VISIBLE
        binding.imgDownloadStatus.setImageResource(R.drawable.ic_downloding_play)
        status = q.COMPLETED.b()
    }

    private fun showRefresh() {
        a.a("refresh")
        binding.pbDownloadLoading.visibility = View.GONE
        binding.ltDownloadProgress.visibility = View.GONE
        binding.txtDownloadProgress.visibility = View.GONE
        binding.imgDownloadStatus.visibility = View.GONE
        updateModeViews(mode, true)
        status = q.NONE.b()
    }

    private fun showLoading() {
        a.a("loading")
        resetViews()
        binding.pbDownloadLoading.visibility = View.VISIBLE
        status = q.DOWNLOADING.b()
    }

    private fun showPaused() {
        a.a("paused")
        resetViews()
        binding.imgDownloadStatus.visibility = View.VISIBLE
        binding.imgDownloadStatus.setImageResource(R.drawable.ic_downloading_pause)
        status = q.PAUSED.b()
    }

    private fun resetViews() {
        binding.pbDownloadLoading.visibility = View.GONE
        binding.ltDownloadProgress.visibility = View.GONE
        binding.txtDownloadProgress.visibility = View.GONE
        binding.imgDownloadStatus.visibility = View.GONE
        updateModeViews(mode, false)
    }

    private fun onDownloadingMenuItemClicked(menuItem: MenuItem?): Boolean {
        when (menuItem?.itemId) {
            R.id.pause_button -> onDownloadingPopupPauseClicked?.invoke()
            R.id.cancel_button -> onDownloadingPopupCancelClicked?.invoke()
            R.id.view_downloads -> onDownloadingPopupExtraClicked?.invoke()
        }
        return true
    }

    private fun onDownloadStatusMenuItemClicked(menuItem: MenuItem?): Boolean {
        when (menuItem?.itemId) {
            R.id.pause_button -> onDownloadStatusPopupOpenClicked?.invoke()
            R.id.resume_button -> onDownloadStatusPopupOtherClicked?.invoke()
        }
        return true
    }

    private fun onDownloadMenuItemClicked(menuItem: MenuItem?): Boolean {
        when (menuItem?.itemId) {
            R.id.resume_button -> {
                if (status == q.FAILED.b())
                    onDownloadStatusPopupRetryClicked?.invoke()
                else
                    onDownloadStatusPopupResumeClicked?.invoke()
            }
            R.id.cancel_button -> onDownloadStatusPopupCancelClicked?.invoke()
            R.id.view_downloads -> onDownloadStatusPopupExtraClicked?.invoke()
        }
        return true
    }

    private fun onStatusClicked(view: View) {
        if (status == q.COMPLETED.b()) {
            if (onDownloadStatusPopupOtherClicked == null) {
                onDownloadStatusPopupOpenClicked?.invoke()
            } else {
                val popup = PopupMenu(view.context, view)
                popup.inflate(R.menu.download_menu)
                with(popup) {
                    menu.getItem(0).title = "\u0646\u0645\u0627\u06cc\u0634"
                    menu.getItem(1).title = "\u062f\u0627\u0646\u0644\u0648\u062f \u0645\u0648\u0627\u0631\u062f \u062f\u06cc\u06af\u0631"
                    menu.getItem(2).isVisible = false
                    menu.getItem(3).isVisible = false

                    if (ParentalTimeUtil.isGapKidsApp()) {
                        for (itemMenu in popup.menu) {
                            val title = ThemeResolver.resolve(itemMenu.title.toString())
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
                if (status == q.FAILED.b())
                    menu.getItem(1).title = view.context.getString(R.string.retry)

                if (ParentalTimeUtil.isGapKidsApp()) {
                    for (itemMenu in popup.menu) {
                        val title = ThemeResolver.resolve(itemMenu.title.toString())
                        itemMenu.title = title
                    }
                }
                setOnMenuItemClickListener { onDownloadMenuItemClicked(it) }
                show()
            }
        }
    }

    private fun showPopupMenu(view: View) {

        val popup = PopupMenu(view.context, view)
        popup.inflate(R.menu.download_menu)
        with(popup) {
            menu.getItem(1).isVisible = false
            if (onDownloadingPopupExtraClicked == null)
                menu.getItem(3).isVisible = false
            if (ParentalTimeUtil.isGapKidsApp()) {
                for (itemMenu in popup.menu) {
                    val title = ThemeResolver.resolve(itemMenu.title.toString())
                    itemMenu.title = title
                }
            }
            setOnMenuItemClickListener { onDownloadingMenuItemClicked(it) }
            show()
        }
    }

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
