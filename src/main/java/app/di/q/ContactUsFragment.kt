/*
 * Shows a contact page and a message thread drawn newest-at-bottom. onViewCreated wires the view
 * model, asks it for the page content and the message stream, and observes three LiveData results.
 * Server message pages are flattened into the shared messages list, which the adapter reads
 * directly, so each change to that list needs a matching notify call. A typed message is inserted
 * at index 0 with statusCode 0, and binding such an item starts its send through the view model.
 * That call's callbacks then move statusCode to 2, 1 or 3, while an EndlessScrollListener feeds
 * page numbers back to the view model.
 */
package app.di.q

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.databinding.recycler.MultiLayoutAdapter
import app.viewmodel.ViewModelHolder
import app.util.PaymentLauncher
import app.ui.callback.ActionPair
import app.analytics.AnalyticsTracker
import app.ui.base.BaseVmFragment
import app.common.EndlessScrollListener
import app.common.SoftKeyboardWatcher
import com.quaretia.app.gapkids.R
import app.databinding.ContactUsBinding
import app.databinding.MessageItemBinding
import javax.inject.Inject
import org.sollador.android.model.ItemMessage
import org.sollador.android.model.request.AddMessageRequest
import org.sollador.android.model.response.GetPageResponse
import org.sollador.android.model.response.MessageResponse
import org.sollador.android.ui.activity.main.ActivityMain

class ContactUsFragment : BaseVmFragment<ContactUsBinding, ContactUsViewModel>() {

    companion object {
        fun create() = ContactUsFragment()
    }

    /**
     * Backing list handed to the adapter by reference; index 0 is the newest entry because the
     * layout is reversed.
     */
    private val messages = arrayListOf<ItemMessage>()
    private var layoutManager: LinearLayoutManager? = null
    private var endlessScrollListener: EndlessScrollListener? = null
    /**
     * Counts true values from progressLiveData; onLoadingChanged resets it.
     */
    private var refreshCounter = 0

    @Inject
    lateinit var mViewModelFactoryActivity: ViewModelHolder<ContactUsViewModel>

    override val layoutId get() = R.layout.fragment_contact_us

    /**
     * Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed rather
     * than the fragment.
     */
    private fun observeViewModel() {
        viewModel?.pageLiveData?.observe(viewLifecycleOwner, Observer(::handlePageResult))
        viewModel?.messagesLiveData?.observe(viewLifecycleOwner, Observer(::populateMessages))
        viewModel?.progressLiveData?.observe(viewLifecycleOwner, Observer(::onLoadingChanged))
    }

    /**
     * Flattens each thread into its replies (viewType 0, list = reply index) followed by the
     * thread entry itself (viewType 1, list = thread index). Entries already present by
     * ItemMessage equality are skipped, so a re-delivered page adds nothing.
     */
    private fun populateMessages(response: MessageResponse?) {
        // Size before appending, used as the start of the inserted range: 20 items before and 5
        // new ones gives notifyItemRangeInserted(20, 5).
        val currentSize = messages.size
        response?.messages?.forEachIndexed { index, single ->
            single.messages?.forEachIndexed { innerIndex, message ->
                val convertedMessage = ItemMessage(
                    message.id,
                    message.avatarUrl,
                    message.replier,
                    message.body,
                    single.body,
                    createDate = single.createDate ?: 0,
                    viewType = 0,
                    list = innerIndex
                )
                if (!messages.contains(convertedMessage)) {
                    messages.add(convertedMessage)
                }
            }
            val convertedMessage = ItemMessage(
                single.id,
                single.avatarUrl,
                single.name,
                single.body,
                createDate = single.createDate ?: 0,
                viewType = 1,
                list = index
            )
            if (!messages.contains(convertedMessage)) {
                messages.add(convertedMessage)
            }
        }
        // A missing listener, or one reporting zero items, is treated as a first load: the whole
        // list is refreshed, then the scroll listener is set up in a 100 ms post on the list.
        if ((endlessScrollListener?.itemCount() ?: 0) == 0) {
            endlessScrollListener?.reset()
            binding.messagesList.adapter?.notifyDataSetChanged()
            binding.messagesList.postDelayed(
                {
                    setupScrollListener(response)
                },
                100L
            )
        } else {
            binding.messagesList.adapter?.notifyItemRangeInserted(
                currentSize,
                messages.size - currentSize
            )
        }
    }

    /**
     * Scrolls to position 0, the newest entry drawn at the bottom, and attaches a listener whose
     * page requests go to emitPage. Its current page starts at response.totalPage, so both must be
     * non-null here.
     */
    private fun setupScrollListener(response: MessageResponse?) {
        binding.messagesList.scrollToPosition(0)
        endlessScrollListener = object : EndlessScrollListener() {
            override fun loadNextPage(currentPage: Int) {
                viewModel?.emitPage(currentPage)
            }
        }
        endlessScrollListener?.setCurrentPage(response!!.totalPage!!)
        binding.messagesList.addOnScrollListener(endlessScrollListener!!)
    }

    private fun onLoadingChanged(loading: Boolean) {
        // Every tenth sent message moves the paging one page further
        if (loading && ++refreshCounter == 10) {
            // Example: the tenth true value raises currentPage by one and the count starts again
            // from zero; false values never change the count.
            refreshCounter = 0
            endlessScrollListener?.let {
                it.setCurrentPage(it.currentPage() + 1)
            }
        }
    }

    /**
     * Fills and reveals the header texts; tapping the subtitle dials page.upTitle, or the
     * contact_us_phone string when the page or upTitle is null.
     */
    private fun handlePageResult(page: GetPageResponse?) {
        binding.summaryText.text = page?.summary
        binding.subTitleText.text = page?.subTitle
        binding.subTitleText.setOnClickListener {
            PaymentLauncher.dial(
                requireActivity(),
                page?.upTitle ?: getString(R.string.contact_us_phone)
            )
        }
        binding.summaryText.visibility = View.VISIBLE
        binding.subTitleText.visibility = View.VISIBLE
    }

    /**
     * Adds the typed text at index 0 as an outgoing item with statusCode 0; when the adapter binds
     * it, the bind block sees status 0 and starts the real send.
     */
    private fun sendMessage(view: View) {
        // id and list both equal the size before insertion, e.g. 7 for a list of 7, since list is
        // read before add runs.
        val lastPosition = messages.size
        messages.add(
            0,
            ItemMessage(
                lastPosition,
                body = binding.messageInput.text.toString(),
                replier = viewModel?.dataManager?.accountHelper()?.firstName,
                list = messages.size,
                viewType = 1,
                statusCode = 0
            )
        )
        binding.messageInput.setText("")
        binding.messagesList.adapter?.notifyItemInserted(0)
        binding.messagesList.scrollToPosition(0)
        // Scrolls once more after the next layout pass and then removes itself, so later layouts
        // are not affected.
        binding.messagesList.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.messagesList.scrollToPosition(0)
                    binding.messagesList.viewTreeObserver.removeGlobalOnLayoutListener(this)
                }
            }
        )
    }

    private fun goBack(view: View) {
        activity?.onBackPressed()
    }

    private fun refreshMessages(view: View) {
        viewModel?.loadMessages()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackScreen("allOver")
    }

    /**
     * progressListener must be set before loadPage and loadMessages, which pass it to
     * executeSingle; the adapter is set before observing so arriving data has a list to fill.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = mViewModelFactoryActivity.getViewModelForFragment(
            this,
            ContactUsViewModel::class
        )
        viewModel?.progressListener = ActionPair(
            { binding.loader.visibility = View.VISIBLE },
            { binding.loader.visibility = View.GONE }
        )
        setupRecyclerView()
        observeViewModel()
        viewModel?.loadPage("contact-us")
        viewModel?.loadMessages()
    }

    /**
     * Hides the loader through the progress pair's second action and shows the error panel, whose
     * retry button calls loadMessages.
     */
    override fun showError(view: View, error: Throwable) {
        viewModel?.progressListener?.runSecond()
        binding.errorLayout.errorView.visibility = View.VISIBLE
    }

    private fun setupRecyclerView() {
        // Both keyboard callbacks re-lay out the root and return to position 0 so the newest
        // message stays in view; they differ only in bottomPanel visibility.
        SoftKeyboardWatcher.attach(
            activity as ActivityMain,
            { _, _ ->
                binding.bottomPanel.visibility = View.VISIBLE
                binding.rootLayout.requestLayout()
                binding.messagesList.scrollToPosition(0)
            },
            { _, _ ->
                binding.bottomPanel.visibility = View.GONE
                binding.rootLayout.requestLayout()
                binding.messagesList.scrollToPosition(0)
            }
        )
        // Change animations are turned off, so a status change on an item redraws without a
        // crossfade.
        binding.messagesList.itemAnimator?.apply {
            changeDuration = 0
        }
        (binding.messagesList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        layoutManager = LinearLayoutManager(requireActivity())
        // Reverse layout with stackFromEnd puts index 0 at the bottom and fills upward from there,
        // giving chat order.
        layoutManager?.stackFromEnd = true
        layoutManager?.reverseLayout = true
        binding.messagesList.layoutManager = layoutManager
        binding.messagesList.adapter = MultiLayoutAdapter(
            activity,
            messages,
            intArrayOf(
                R.layout.item_conversation_left, R.layout.item_conversation_right
            )
        ) { item, index, binding ->
            binding.setVariable(28, item)
            // Only items with statusCode 0 get the send listener; any other status clears it, so
            // rebinding a recycled view does not resend.
            if (binding is MessageItemBinding) {
                if (item.statusCode != 0) {
                    binding.leftImage.setOnClickListener(null)
                } else {
                    // The listener captures this item and this binding. The first pair maps send
                    // start to status 2 with the animation shown and success to 1; the failure
                    // pair's first action sets 3 and shows leftImage again.
                    binding.leftImage.setOnClickListener {
                        val message = item
                        viewModel?.sendMessage(
                            AddMessageRequest(
                                subject = message.subject,
                                body = message.body
                            ),
                            ActionPair(
                                {
                                    message.statusCode = 2
                                    binding.animationView.visibility = View.VISIBLE
                                    binding.leftImage.visibility = View.GONE
                                },
                                {
                                    message.statusCode = 1
                                    binding.animationView.visibility = View.GONE
                                    binding.leftImage.visibility = View.GONE
                                }
                            ),
                            ActionPair(
                                {
                                    message.statusCode = 3
                                    binding.animationView.visibility = View.GONE
                                    binding.leftImage.visibility = View.VISIBLE
                                },
                                {
                                    message.statusCode = 1
                                    binding.animationView.visibility = View.GONE
                                    binding.leftImage.visibility = View.GONE
                                }
                            )
                        )
                    }
                    // Starts the send during binding; runFirst sets status 2 synchronously, so a
                    // later rebind of the same item takes the other branch.
                    binding.leftImage.callOnClick()
                }
            }
        }
        binding.sendButton.setOnClickListener(::sendMessage)
        binding.backButton.setOnClickListener(::goBack)
        binding.errorLayout.retryButton.setOnClickListener(::refreshMessages)
    }
}
