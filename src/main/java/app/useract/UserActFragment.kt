/*
 * Shows a user's activity screen with two paged lists, comments and acts, switched by tabs that
 * flip a ViewFlipper. onViewCreated first obtains the view model, then builds both lists and the
 * tabs, then starts both feeds. Each feed passes callbacks that show and hide its own progress
 * indicator. Each list's EndlessScrollListener pushes the next page number into the view model.
 * The matching LiveData observer then either replaces the backing ArrayList, when the listener's
 * current page is 0, or appends to it, and notifies the adapter. Tapping a comment's action area
 * fetches its reply and redraws that one row.
 */
package app.useract

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.viewmodel.ViewModelHolder
import app.databinding.recycler.MultiLayoutAdapter
import app.ui.callback.ActionPair
import app.analytics.AnalyticsTracker
import app.ui.base.BaseVmFragment
import app.common.EndlessScrollListener
import app.image.ImageLoader
import com.quaretia.app.gapkids.R
import com.google.android.material.tabs.TabLayout
import app.databinding.CommentItemBase
import app.databinding.HistoryItemBinding
import app.databinding.MainBinding
import javax.inject.Inject
import org.sollador.android.model.response.Comments
import org.sollador.android.model.response.History

class UserActFragment : BaseVmFragment<MainBinding, UserActViewModel>() {

    companion object {

        fun newInstance(): UserActFragment {
            return UserActFragment()
        }
    }

    /**
     * Injected holder that supplies the view model. It must be read in onViewCreated before any
     * setup method runs.
     */
    @Inject
    lateinit var mViewModelFactoryActivity: ViewModelHolder<UserActViewModel>

    override fun getLayoutId(): Int = R.layout.fragment_user_act

    /**
     * Kept as fields because each LiveData observer reads its listener's current page and feeds
     * the total back into it.
     */
    private var commentsScrollListener: EndlessScrollListener? = null
    private var actsScrollListener: EndlessScrollListener? = null

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the background, so the event is logged more
        // than once per screen visit.
        AnalyticsTracker.logEvent("allOver", Bundle())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before the setup calls. They attach observers through viewModel?., and with a
        // null view model they would skip the observers without any error.
        viewModel = mViewModelFactoryActivity.getViewModelForFragment(this, UserActViewModel::class)

        setupCommentsList()
        setupActsList()
        setupTabs()

        // For each feed, the first lambda makes its indicator visible and the second hides it.
        // Acts use the app-bar loading bar and comments use the content-state progress bar.
        viewModel?.loadActs(ActionPair({
            binding.appBar.loadingBar.visibility = View.VISIBLE
        }, {
            binding.appBar.loadingBar.visibility = View.GONE
        }))

        viewModel?.loadComments(ActionPair({
            binding.contentState.progressBar.visibility = View.VISIBLE
        }, {
            binding.contentState.progressBar.visibility = View.GONE
        }))


        binding.backImage.setOnClickListener { onBackClicked() }
    }

    private fun setupTabs() {
        val tabs = binding.tabs
        //create custom view for tabs
        val tabCount = tabs.tabCount
        // Only covers tabs already present in the layout. The two tabs added below set their
        // custom view when they are created.
        if (tabCount > 0)
            for (i in 0 until tabCount) {
                tabs.getTabAt(i)?.setCustomView(R.layout.layout_content_details_custom_tab)
            }

        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}

            // The unselected tab's label goes back to the secondary colour, and onTabSelected sets
            // the primary colour, so exactly one label looks active.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tabView = tab.customView
                tabView?.findViewById<TextView>(android.R.id.text1)?.setTextColor(
                    ContextCompat.getColor(tabView.context, R.color.colorSecondaryTextLight))
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                val tabView = tab.customView
                tabView?.findViewById<TextView>(android.R.id.text1)?.setTextColor(
                    ContextCompat.getColor(tabView.context, R.color.colorPrimaryTextLight))

                // The tag picks the ViewFlipper child: comments is 0 and acts is 1. A tab with any
                // other tag leaves the flipper unchanged.
                when (tab.tag) {
                    "_TAB.COMMENTS" -> binding.viewFlipper.displayedChild = 0
                    "_TAB.ACTS" -> binding.viewFlipper.displayedChild = 1
                }
            }
        })

        //Add tabs
        var tab = binding.tabs.newTab()
        // The tag strings must match the when branches above exactly. The listener is registered
        // before this tab is added, so when the empty TabLayout selects its first tab
        // automatically, onTabSelected runs and shows child 0.
        tab.tag = "_TAB.COMMENTS"
        tab.text = "کامنت ها"
        tab.setCustomView(R.layout.layout_content_details_custom_tab)
        tabs.addTab(tab)

        tab = binding.tabs.newTab()
        tab.tag = "_TAB.ACTS"
        tab.text = "فعالیت ها"
        tab.setCustomView(R.layout.layout_content_details_custom_tab)
        tabs.addTab(tab)
    }

    /**
     * Backing list shared by the adapter and the acts observer. It is changed in place, so every
     * change must be followed by an adapter notify call.
     */
    private val actions = ArrayList<History>()

    private fun setupActsList() {
        // Fragment fields outlive the view, so clearing here stops a recreated view from starting
        // with the rows of the old one.
        actions.clear()
        val layoutManager = LinearLayoutManager(requireActivity())
        actsScrollListener = object : EndlessScrollListener() {
            override fun loadNextPage(page: Int) {
                viewModel?.setActsPage(page)
            }
        }

        binding.appBar.listView.addOnScrollListener(actsScrollListener!!)
        binding.appBar.listView.isNestedScrollingEnabled = false
        binding.appBar.listView.layoutManager = layoutManager
        val adapter: MultiLayoutAdapter<History, HistoryItemBinding> = MultiLayoutAdapter(context, actions,
            intArrayOf(R.layout.item_user_act),
            onBindViewHolder = { item, _, binding ->
                binding.setVariable(28, item)
                when (item.typeId?.toInt()) {
                    // typeId picks the icon: 0 is play, 1 like, 2 dislike, 3 comment and 4 gift. A
                    // null or any other value loads nothing into binding.icon. context?.let skips
                    // loading once the fragment is detached.
                    0 -> {
                        context?.let {
                            ImageLoader.with(it)
                                .load(R.drawable.exo_icon_play)
                                .into(binding.icon)
                        }
                    }
                    1 -> {
                        context?.let {
                            ImageLoader.with(it)
                                .load(R.drawable.ic_like)
                                .into(binding.icon)
                        }
                    }
                    2 -> {
                        context?.let {
                            ImageLoader.with(it)
                                .load(R.drawable.ic_dislike)
                                .into(binding.icon)
                        }
                    }
                    3 -> {
                        context?.let {
                            ImageLoader.with(it)
                                .load(R.drawable.ic_comment)
                                .into(binding.icon)
                        }
                    }
                    4 -> {
                        context?.let {
                            ImageLoader.with(it)
                                .load(R.drawable.ic_gift_new)
                                .into(binding.icon)
                        }
                    }
                }
            })
        binding.appBar.listView.adapter = adapter

        viewModel?.getActsLiveData()?.observe(viewLifecycleOwner, Observer { e ->
            val page = e?.totalPage
            // A totalPage of -1 makes the observer ignore the emission entirely, leaving both the
            // list and the listener's total unchanged.
            if (page != null && page == -1) return@Observer

            // Page 0 means a first or fresh load, so the list is replaced and fully redrawn. Later
            // pages are appended, and only the new range is notified: with 10 rows present and 10
            // arriving, this calls notifyItemRangeInserted(10, 10).
            if (actsScrollListener?.getCurrentPage() == 0) {
                actions.clear()
                actions.addAll(e?.history ?: emptyList())
                binding.appBar.listView.visibility = View.VISIBLE
                binding.appBar.listView.adapter?.notifyDataSetChanged()
            } else {
                val start = actions.size
                actions.addAll(e?.history ?: emptyList())
                binding.appBar.listView.adapter?.notifyItemRangeInserted(start, e?.history?.size ?: 0)
            }
            // The listener's total is set from totalPage, with null becoming 0. It is not set from
            // the number of rows held.
            actsScrollListener?.setTotalItems(page?.toLong() ?: 0)
        })
    }

    /**
     * Backing list for the comments adapter. onReplyClicked also edits it by position.
     */
    private val comments = ArrayList<Comments>()

    private fun setupCommentsList() {
        comments.clear()
        val layoutManager = LinearLayoutManager(requireActivity())
        commentsScrollListener = object : EndlessScrollListener() {
            override fun loadNextPage(page: Int) {
                viewModel?.setCommentsPage(page)
            }
        }

        binding.contentState.recycler.addOnScrollListener(commentsScrollListener!!)
        binding.contentState.recycler.isNestedScrollingEnabled = false
        binding.contentState.recycler.layoutManager = layoutManager
        val adapter: MultiLayoutAdapter<Comments, CommentItemBase> = MultiLayoutAdapter(context, comments,
            intArrayOf(R.layout.item_user_comment),
            onBindViewHolder = { item, position, binder ->
                binder.setVariable(28, item)
                binder.replyText.text = item.text
                binder.actionLayout.setOnClickListener { onReplyClicked(item, position, it) }
            })
        binding.contentState.recycler.adapter = adapter

        viewModel?.getCommentsLiveData()?.observe(viewLifecycleOwner, Observer { e ->
            val page = e?.totalPage
            if (page != null && page == -1) return@Observer

            // Same rule as the acts list: page 0 replaces all rows, and any later page appends and
            // notifies only the inserted range.
            if (commentsScrollListener?.getCurrentPage() == 0) {
                comments.clear()
                comments.addAll(e?.comments ?: emptyList())
                binding.contentState.recycler.visibility = View.VISIBLE
                binding.contentState.recycler.adapter?.notifyDataSetChanged()
            } else {
                val start = comments.size
                comments.addAll(e?.comments ?: emptyList())
                binding.contentState.recycler.adapter?.notifyItemRangeInserted(start, e?.comments?.size ?: 0)
            }
            commentsScrollListener?.setTotalItems(page?.toLong() ?: 0)
        })
    }

    private fun onBackClicked() {
        activity?.onBackPressed()
    }

    private fun onReplyClicked(item: Comments, position: Int, view: View) {
        // On success the answer is wrapped in a fixed label and stored in item.reply. The same
        // object is put back at its position, and only that row is rebound.
        viewModel?.fetchReplies(item.id?.toLong(), {
            item.reply = "مدیر سایت :( $it )"
            comments.set(position, item)
            binding.contentState.recycler.adapter?.notifyItemChanged(position)
        })
    }
}
