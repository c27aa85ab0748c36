/*
 * Hosts a support screen with four tabs. Three tabs show a server page as styled HTML in a
 * WebView, and one tab shows a chat whose messages are paged into a reversed RecyclerView.
 * LiveData from ContactUsViewModel carries page bodies, message pages and loading events into the
 * fragment. The fragment-owned messages list is the adapter's backing data, so every change to it
 * must be followed by the matching notify call. The chat must be shown through showContactUs,
 * which sets up the adapter before observers start delivering data.
 */
package app.contact.messages

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.quaretia.app.gapkids.R
import app.databinding.MessageItemBinding
import app.databinding.WebViewBinding

import javax.inject.Inject

import app.databinding.recycler.MultiLayoutAdapter
import app.viewmodel.ViewModelHolder
import app.ui.callback.ActionPair
import app.util.PaymentLauncher
import app.analytics.AnalyticsTracker
import org.sollador.android.model.ItemMessage
import org.sollador.android.model.request.AddMessageRequest
import org.sollador.android.model.request.GetPageRequest
import org.sollador.android.model.response.GetPageResponse
import org.sollador.android.model.response.MessageResponse
import org.sollador.android.ui.activity.main.ActivityMain
import app.ui.base.BaseVmFragment
import app.common.EndlessScrollListener
import app.common.SoftKeyboardWatcher
import app.notification.helper.ParentalTimeUtil

class WebViewFragment : BaseVmFragment<WebViewBinding, ContactUsViewModel>() {
    /**
     * Injected provider used in onViewCreated to obtain the ContactUsViewModel, which must happen
     * before any other view model call.
     */
    @Inject
    lateinit var mViewModelFactoryActivity: ViewModelHolder<ContactUsViewModel>

    /**
     * Scroll listener that requests more chat pages. It is rebuilt on every first-page load, so a
     * reference is kept to remove the old one.
     */
    private var pageListener: EndlessScrollListener? = null
    /**
     * Backing list shared with the chat adapter. Index 0 is drawn at the bottom because the layout
     * manager is reversed.
     */
    private val messages = ArrayList<ItemMessage>()
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Counts loading events that were true; every tenth one raises the page limit (see
     * onLoadingChanged).
     */
    private var unreadCounter = 0
    /**
     * Observers are held in fields so that re-observing with the same instance and owner on each
     * contact-us visit is ignored by LiveData instead of adding a duplicate.
     */
    private val pageObserver = Observer(this::bindPage)
    private val messagesObserver = Observer(this::onMessagesLoaded)
    private val loadingObserver = Observer(this::onLoadingChanged)
    override fun getLayoutId() = R.layout.fragment_web_view

    override fun showError(view: View, error: Throwable) {
        // Runs the second action of the current progress listener; both listeners set in this
        // class use it to hide their progress view.
        viewModel?.progressListener?.runSecond()
        binding.errorPage.errorLayout.errorView.visibility = View.VISIBLE
    }

    fun retry(view: View) {
        // Asks the view model to fetch messages again after an error.
        viewModel?.observeMessages()
    }

    fun onSendClick(view: View) {
        // Inserts the typed text at index 0 so it appears at the bottom as the newest row. With 5
        // messages already present it gets messageId 5 and count 5. Status 0 makes bindMessage
        // send it as soon as it is bound.
        messages.add(
            0,
            ItemMessage(
                messageId = messages.size,
                senderName = viewModel?.getDataManager()?.accountManager?.user?.phoneNo,
                body = binding.errorPage.messageInput.text.toString(),
                count = messages.size,
                kind = 1,
                statusCode = 0
            )
        )
        binding.errorPage.messageInput.setText("")
        binding.errorPage.messagesList.adapter?.notifyItemInserted(0)
        binding.errorPage.messagesList.scrollToPosition(0)
        // Scrolls once more after the next layout pass, when the inserted row has a height, then
        // removes the listener so it fires only once.
        binding.errorPage.messagesList.getViewTreeObserver()
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.errorPage.messagesList.scrollToPosition(0)
                    binding.errorPage.messagesList.getViewTreeObserver()
                        .removeGlobalOnLayoutListener(this)
                }
            })
    }

    fun onBackClick(view: View) {
        activity?.onBackPressed()
    }

    private fun bindPage(response: GetPageResponse?) {
        binding.errorPage.summaryText.text = response?.summary
        binding.errorPage.phoneText.text = response?.subTitle
        // Dials upTitle when present, otherwise the phone string resource. activity!! throws if
        // the fragment is detached at tap time.
        binding.errorPage.phoneText.setOnClickListener {
            PaymentLauncher.dial(
                activity!!,
                response?.upTitle ?: getString(R.string.contact_us_phone)
            )
        }
        binding.errorPage.summaryText.visibility = View.VISIBLE
        binding.errorPage.phoneText.visibility = View.VISIBLE
    }

    private fun onMessagesLoaded(response: MessageResponse?) {
        // Size before merging, used as the start of the inserted range on later pages.
        var position = messages.size
        // Flattens each thread: its replies are appended first, each with the thread body as
        // subject and its reply index as count, then the thread message itself with kind 1. Items
        // already present by ItemMessage equality are skipped.
        response?.messages?.forEachIndexed { index, parent ->
            parent.messages?.forEachIndexed { childIndex, child ->
                val message = ItemMessage(
                    messageId = child.id,
                    senderName = child.replier,
                    body = child.body,
                    subject = parent.body,
                    count = childIndex,
                    timestamp = parent.createDate ?: 0L,
                    kind = 0
                )
                if (!messages.contains(message))
                    messages.add(message)
            }
            val message = ItemMessage(
                messageId = parent.id,
                senderName = parent.name,
                body = parent.body,
                count = index,
                timestamp = parent.createDate ?: 0L,
                kind = 1
            )
            if (!messages.contains(message))
                messages.add(message)
        }
        // A missing listener counts as page 0. The first page therefore resets paging, refreshes
        // everything and rebuilds the listener after a 100 ms delay; later pages only announce the
        // new range. For example, a size of 20 growing to 26 notifies 6 items from 20.
        if ((pageListener?.getCurrentPage() ?: 0) == 0) {
            pageListener?.reset()
            binding.errorPage.messagesList.adapter?.notifyDataSetChanged()
            binding.errorPage.messagesList.postDelayed(
                { setupScrollListener(response) },
                100
            )
        } else
            binding.errorPage.messagesList.adapter?.notifyItemRangeInserted(
                position,
                messages.size - position
            )
    }

    private fun setupScrollListener(response: MessageResponse?) {
        // Returns to the newest message before paging starts again.
        binding.errorPage.messagesList.scrollToPosition(0)
        // The old listener is removed so that only one listener fires page loads.
        pageListener?.let { binding.errorPage.messagesList.removeOnScrollListener(it) }
        pageListener = object : EndlessScrollListener() {
            override fun loadNextPage(page: Int) {
                viewModel?.setPage(page)
            }
        }

        // Uses the server's total page count as the limit. It throws if the response or totalPage
        // is null.
        pageListener?.setTotalItems(response!!.totalPage!!)
        binding.errorPage.messagesList.addOnScrollListener(pageListener!!)
    }

    private fun onLoadingChanged(isVisible: Boolean) {
        if (isVisible)
            // Only true events count. False events neither reset nor advance the counter.
            unreadCounter++
        // every tenth loading event allows one more page to be fetched
        if (isVisible && unreadCounter == 10) {
            unreadCounter = 0
            // A missing listener makes the call a no-op. Otherwise the limit grows by one, for
            // example from 3 to 4.
            pageListener?.setTotalItems((pageListener?.getTotalItems() ?: 1L) + 1L)
        }
    }

    private fun onPageBodyLoaded(response: GetPageResponse?) {
        // Wraps the page body in a document whose CSS forces the asset font, white text, padding,
        // justified right-to-left layout on every element. A null response turns the body into the
        // text null.
        val text = "<html><head><style>" +
                "@font-face {font-family: \"MyFont\";src: url('file:///android_asset/fonts/iran_yekan.ttf');} " +
                "body {login_activity_background:#F9F9F9 !important; } " +
                "div,h1,h2,p,h3 { color: #FFFFFF  !important; padding: 25px 25px 25px 25px !important; font-family:\"MyFont\" !important; line-height:35px !important; text-align: justify !important; direction: rtl !important;} " +
                "*{font-family:\"MyFont\" !important; color: #FFFFFF !important; direction: rtl !important;}" +
                "</style></head><body>" +
                response?.body +
                "</body></html>"

        binding.webView.loadDataWithBaseURL("file:///android_asset/", text, "text/html", "utf-8", null);
    }

    fun onAboutUsClick(view: View) {
        showTab("about-us");
    }

    fun onFaqClick(view: View) {
        showTab("FAQ");
    }

    fun onRulesClick(view: View) {
        showTab("rules");
    }

    fun onContactUsClick(view: View) {
        showTab("contact-us");
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun observeViewModel() {
        // Observer fields keep repeated calls from this method idempotent for the same view
        // lifecycle.
        viewModel?.pageLiveData?.observe(viewLifecycleOwner, pageObserver)
        viewModel?.messageLiveData?.observe(viewLifecycleOwner, messagesObserver)
        viewModel?.loadingLiveData?.observe(viewLifecycleOwner, loadingObserver)
        // Reports the current list size to the view model each time chat observation starts.
        notifyMessageCount()
    }

    private fun notifyMessageCount() {
        viewModel?.showMessageSize(messages.size)
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen view on every resume, not just the first.
        AnalyticsTracker.logScreenView("allOver")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = mViewModelFactoryActivity.getViewModelForFragment(this, ContactUsViewModel::class)
        // This default listener toggles the page progress bar. showContactUs replaces it with the
        // chat progress view while the chat is shown.
        viewModel?.setProgressListener(
            ActionPair(
                { binding.progressBar.visibility = View.VISIBLE },
                { binding.progressBar.visibility = View.GONE })
        )

        // The background color depends on whether the kids app variant is running, and it shows
        // behind the page's transparent areas.
        binding.webView.setBackgroundColor(if (ParentalTimeUtil.isKidsApp()) ContextCompat.getColor(activity!!, R.color.colorGreyLight) else ContextCompat.getColor(
            activity!!,
            R.color.colorPrimaryDark
        ))
        binding.webView.settings.setAllowFileAccess(false)

        binding.webView.settings.setJavaScriptEnabled(false)
        binding.webView.settings.setAllowContentAccess(false)
        binding.webView.settings.setAllowFileAccessFromFileURLs(false)
        binding.webView.settings.setAllowUniversalAccessFromFileURLs(false)
        // The long-click handler consumes the event, and long clicks and haptics are turned off,
        // so pressing on the page opens no selection or context menu.
        binding.webView.setOnLongClickListener(this::onMessageLongClick)
        binding.webView.isLongClickable = false
        binding.webView.setHapticFeedbackEnabled(false)
        // Starts on about-us, then setupChat may switch straight to the chat.
        showTab("about-us");

        setupChat();

        // A second observer on the same page LiveData, so each page response also fills the chat
        // header through bindPage once chat is observed.
        viewModel?.pageLiveData?.observe(viewLifecycleOwner, Observer(this::onPageBodyLoaded))

        binding.buttonOne.setOnClickListener { onAboutUsClick(it) }
        binding.buttonTwo.setOnClickListener { onFaqClick(it) }
        binding.buttonThree.setOnClickListener { onRulesClick(it) }
        binding.buttonFour.setOnClickListener { onContactUsClick(it) }
        // The banner goes into frameContainer only when the data manager supplies an advertise
        // manager.
        viewModel?.getDataManager()?.advertiseManager.let {
            if (it != null) {
                it.run { activity.showBannerAd(binding.frameContainer) }
            }
        }
    }

    /**
     * Takes the numeric tag of a tab button (1 to 4), sets the title and highlights only that
     * button. Any other value changes nothing.
     */
    private fun setTabSelected(tab: Int) {
        when (tab) {
            2 -> {
                binding.titleView.setText(getText(R.string.faq_title))
                binding.buttonOne.setBackgroundResource(R.drawable.bg_support_btn_unselect_)
                binding.buttonFour.setBackgroundResource(R.drawable.bg_support_btn_unselect_)
                binding.buttonThree.setBackgroundResource(R.drawable.bg_support_btn_unselect_)
                binding.buttonTwo.setBackgroundResource(R.drawable.bg_support_btn_select)
            }

            3 -> {
                binding.titleView.setText(getText(R.string.rules_title))
                binding.buttonOne.setBackgroundResource(R.drawable.bg_support_btn_unselect_)
                binding.buttonFour.setBackgroundResource(R.drawable.bg_support_btn_unselect_)
                binding.buttonThree.setBackgroundResource(R.drawable.bg_support_btn_select)
                binding.buttonTwo.setBackgroundResource(R.drawable.bg_support_btn_unselect_)
            }

            4 -> {
                binding.titleView.setText(getText(R.string.contact_us))
                binding.buttonOne.setBackgroundResource(R.drawable.bg_support_btn_unselect_)
                binding.buttonFour.setBackgroundResource(R.drawable.bg_support_btn_select)
                binding.buttonThree.setBackgroundResource(R.drawable.bg_support_btn_unselect_)
                binding.buttonTwo.setBackgroundResource(R.drawable.bg_support_btn_unselect_)
            }

            1 -> {
                binding.titleView.setText(getText(R.string.about_us_title))
                binding.buttonOne.setBackgroundResource(R.drawable.bg_support_btn_select)
                binding.buttonFour.setBackgroundResource(R.drawable.bg_support_btn_unselect_)
                binding.buttonThree.setBackgroundResource(R.drawable.bg_support_btn_unselect_)
                binding.buttonTwo.setBackgroundResource(R.drawable.bg_support_btn_unselect_)
            }
        }
    }

    fun showTab(pageSubject: String) {
        // Child 0 of the flipper holds the WebView page and child 1 holds the chat. Unknown
        // subjects are ignored. Each button tag must parse as an Int, or toInt throws.
        when (pageSubject) {
            "about-us" -> {
                binding.viewFlipper.displayedChild = 0;
                viewModel?.loadPage(pageSubject);
                setTabSelected(binding.buttonOne.getTag().toString().toInt());
            }

            "FAQ" -> {
                binding.viewFlipper.displayedChild = 0;
                viewModel?.loadPage(pageSubject)
                setTabSelected(binding.buttonTwo.getTag().toString().toInt());
            }
            "rules" -> {
                binding.viewFlipper.displayedChild = 0;
                viewModel?.loadPage(pageSubject);
                setTabSelected(binding.buttonThree.getTag().toString().toInt());
            }
            "contact-us" -> {
                binding.viewFlipper.displayedChild = 1;
                setTabSelected(binding.buttonFour.getTag().toString().toInt());
                showContactUs();
            }
        }
    }

    private fun setupChat() {
        // Opens the chat tab at startup only when the GetPageRequest flag is set.
        if (GetPageRequest.enabled)
            showTab("contact-us")
    }

    private fun showContactUs() {
        // Replaces the progress listener so loading now toggles the chat's progress view instead
        // of the page one.
        viewModel?.setProgressListener(
            ActionPair(
                { binding.errorPage.messagesProgress.setVisibility(View.VISIBLE) },
                { binding.errorPage.messagesProgress.setVisibility(View.GONE) }
            ))
        // The list and adapter are built before observing, so the first message delivery has an
        // adapter to notify.
        showContactIfAllowed()
        observeViewModel()
        viewModel?.reloadPage("contact-us")
        viewModel?.observeMessages()
    }

    private fun showContactIfAllowed() {
        // The two keyboard callbacks show or hide the info header, relayout the content and keep
        // the newest message in view.
        SoftKeyboardWatcher.attach(
            activity as ActivityMain,
            { result, token ->
                binding.errorPage.infoLayout.setVisibility(View.VISIBLE)
                binding.errorPage.contentLayout.requestLayout()
                binding.errorPage.messagesList.scrollToPosition(0)
            },
            { result, token ->
                binding.errorPage.infoLayout.setVisibility(View.GONE)
                binding.errorPage.contentLayout.requestLayout()
                binding.errorPage.messagesList.scrollToPosition(0)
            })

        // Change animations are off, so re-binding a row after a status update redraws it in
        // place.
        binding.errorPage.messagesList.getItemAnimator()?.setChangeDuration(0);
        val itemAnimator = binding.errorPage.messagesList.getItemAnimator()
        if (itemAnimator is SimpleItemAnimator)
            (itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
        // Reverse layout stacked from the end puts index 0 at the bottom, which is why new items
        // go to index 0.
        layoutManager = LinearLayoutManager(activity!!).apply {
            stackFromEnd = true
            reverseLayout = true
        }
        binding.errorPage.messagesList.layoutManager = layoutManager
        // The adapter wraps the same messages list, with a left and a right conversation layout
        // and bindMessage for every row.
        binding.errorPage.messagesList.setAdapter(
            MultiLayoutAdapter(
                context = activity,
                items = messages,
                layout = intArrayOf(R.layout.item_conversation_left, R.layout.item_conversation_right),
                onBindViewHolder = this::bindMessage
            )
        )
        binding.errorPage.sendButton.setOnClickListener { onSendClick(it) }

        binding.errorPage.backButton.setOnClickListener { onBackClick(it) }
        binding.errorPage.errorLayout.retryButton.setOnClickListener { retry(it) }
    }

    private fun bindMessage(item: ItemMessage, position: Int, binder: ViewDataBinding) {
        // 28 is the data binding variable id of the row's item
        binder.setVariable(28, item)

        // Only rows using MessageItemBinding have a send control. Rows with any other status get
        // no click handler, so recycled views do not keep a stale one.
        if (binder is MessageItemBinding) {
            // a pending message (status 0) is sent right away and can be resent by tapping
            if (item.getStatusCode() == 0) {
                binder.leftImage.setOnClickListener { onItemSendClick(position, binder, it) }
                binder.leftImage.callOnClick()
            } else {
                binder.leftImage.setOnClickListener(null)
            }
        }
    }

    /**
     * Resends messages[position] with its subject and body. position is captured at bind time, so
     * it relies on the list order not changing before the tap.
     */
    private fun onItemSendClick(position: Int, binder: ViewDataBinding, view: View) {
        val message = messages[position]
        // The send gets two action pairs. Their lambdas set status 2 with the animation visible,
        // status 3 with the retry icon visible, or status 1 with both hidden, and they update the
        // row's views directly.
        viewModel?.sendMessage(
            AddMessageRequest(title = message.getSubject(), comment = message.getBody()),
            ActionPair({
                message.setStatusCode(2)
                (binder as MessageItemBinding).animationView.visibility = View.VISIBLE
                binder.leftImage.visibility = View.GONE
            }, {
                message.setStatusCode(1)
                (binder as MessageItemBinding).animationView.visibility = View.GONE
                binder.leftImage.visibility = View.GONE
            }),
            ActionPair({
                message.setStatusCode(3)
                (binder as MessageItemBinding).animationView.visibility = View.GONE
                binder.leftImage.visibility = View.VISIBLE

            }, {
                message.setStatusCode(1)
                (binder as MessageItemBinding).animationView.visibility = View.GONE
                binder.leftImage.visibility = View.GONE

            }))
    }

    /**
     * Returning true consumes the long click so nothing further handles it.
     */
    fun onMessageLongClick(view: View): Boolean {
        return true
    }

    companion object {
        /**
         * Creates the fragment with the page name stored under the _EXTRA.PAGE argument key.
         */
        fun newInstance(page: String): WebViewFragment {
            val fragment = WebViewFragment()
            val args = Bundle()
            args.putString("_EXTRA.PAGE", page)
            fragment.arguments = args
            return fragment
        }
    }
}
