/*
 * Shows the user's app messages in a list, switching between a progress bar, an empty view, an
 * error view with retry, and the list. onViewCreated builds the view model, sets the progress
 * actions, installs the adapter and then asks the view model to load, passing two callbacks that
 * update the views. Each row shows title, category title and a Persian-calendar date, picks a play
 * or download button by category, and opens a details activity when tapped.
 */
package app.notification.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsTracker
import app.databinding.CardLayoutBinding
import app.databinding.NotificationsBase
import app.notification.helper.PersianCalendar
import app.databinding.recycler.MultiLayoutAdapter
import app.ui.base.BaseVmFragment
import app.ui.callback.ActionPair
import app.viewmodel.ViewModelHolder
import com.bumptech.glide.Glide
import com.quaretia.app.gapkids.R
import javax.inject.Inject
import org.sollador.android.model.response.appMessage.AppMessage
import org.sollador.android.ui.activity.notificationDetails.ActivityNotificationDetails
import java.util.Calendar

class NotificationsFragment : BaseVmFragment<NotificationsBase, NotificationsViewModel>() {

    companion object {
        fun newInstance(): NotificationsFragment {
            return NotificationsFragment()
        }
    }

    @Inject
    lateinit var mViewModelFactoryActivity: ViewModelHolder<NotificationsViewModel>

    private val messages: java.util.ArrayList<AppMessage> = ArrayList()

    override fun getLayoutId(): Int =
        R.layout.fragment_notifications

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = mViewModelFactoryActivity.getViewModelForFragment(this, NotificationsViewModel::class)

        viewModel?.setProgressListener(
            ActionPair(
                {
                    // Starting a load hides the empty and error views so only the progress bar is
                    // visible.
                    binding?.progress?.requestFocus()

                    binding?.emptyView?.visibility = View.GONE
                    binding?.errorLayout?.errorView?.visibility = View.GONE
                    binding?.progress?.visibility = View.VISIBLE
                },
                {
                    binding?.progress?.visibility = View.INVISIBLE
                }
            )
        )

        setupList()
        observeMessages()

        // Runs only when dataManager and homeAdManager are non-null.
        viewModel?.dataManager?.homeAdManager?.run { activity.showBannerAd(binding.container) }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.logScreenView("allOver")
    }

    private fun observeMessages() {
        viewModel?.loadMessages(::onMessagesLoaded, ::onLoadFailed)
    }

    private fun onMessagesLoaded(messages: List<AppMessage>) {
        // On an empty result the backing list is left as it was, just hidden.
        if (messages.isEmpty()) {
            binding?.emptyView?.visibility = View.VISIBLE
            binding?.recycler?.visibility = View.GONE
            binding?.errorLayout?.errorView?.visibility = View.GONE
        } else {
            binding?.emptyView?.visibility = View.GONE
            binding?.errorLayout?.errorView?.visibility = View.GONE
            binding?.recycler?.visibility = View.VISIBLE
            // Replaces rather than appends, so a retry does not duplicate rows.
            this.messages.clear()
            this.messages.addAll(messages)
            binding?.recycler?.adapter?.notifyDataSetChanged()
        }
    }

    private fun onLoadFailed(error: Throwable) {
        binding?.emptyView?.visibility = View.GONE
        binding?.recycler?.visibility = View.GONE
        binding?.errorLayout?.errorView?.visibility = View.VISIBLE
        // setOnClickListener replaces any earlier listener, so repeated failures keep a single
        // retry action that re-runs the whole load.
        binding?.errorLayout?.retryButton?.setOnClickListener {
            observeMessages()
        }
    }

    private fun setupList() {
        binding?.backButton?.setOnClickListener(this::onBackClicked)
        binding?.recycler?.layoutManager = LinearLayoutManager(context)
        binding?.recycler?.adapter = MultiLayoutAdapter<AppMessage, CardLayoutBinding>(
            context,
            this.messages,
            intArrayOf(R.layout.item_notification)
        ) { message, _, binding ->
            // Data-binding variable id of the message
            binding.setVariable(28, message)

            binding.cardContainer.setOnClickListener {

                // Only the local object is marked read before the details screen opens with its
                // id.
                message.isRead = true

                ActivityNotificationDetails.start(activity!!, messageId = message.id)
            }

            // Category id 1 shows the play button and hides download; any other id, or a missing
            // category, does the reverse.
            val isAudioVideo = (message.category?.id == 1)

            if (isAudioVideo) {
                binding.playButton.visibility = View.VISIBLE
                binding.downloadButton.visibility = View.GONE
            } else {
                binding.playButton.visibility = View.GONE
                binding.downloadButton.visibility = View.VISIBLE
            }

            binding.duration.text = message.category?.title
            binding.title.text = message.title
            // createDate!! throws if a message has no create date.
            binding.subtitle.text = formatDate(message.createDate!!)

            Glide.with(activity!!).load(message.image1).into(binding.thumbnail)

        }
    }

    private fun formatDate(timestampInSeconds: Int): String {
        val calendar = PersianCalendar().apply {
            // Multiplying by 1000L widens to Long: 3,000,000 seconds gives 3,000,000,000 ms,
            // beyond Int's 2,147,483,647.
            timeInMillis = timestampInSeconds * 1000L
        }
        // Fields are joined without zero padding, so minute 5 prints as 5; the month is printed
        // one higher than the calendar's value.
        return "${calendar.year}/${calendar.month + 1}/${calendar.day} ${calendar.get(Calendar.HOUR_OF_DAY)}:${calendar.get(Calendar.MINUTE)}"
    }

    private fun onBackClicked(view: View) {
        activity?.onBackPressed()
    }
}
