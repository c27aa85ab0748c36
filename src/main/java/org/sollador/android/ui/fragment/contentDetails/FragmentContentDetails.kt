/*
 * Shows one content's detail page and routes its actions. onViewCreated reads the arguments, wires
 * the lists and clicks, starts the observers, and asks the view model for the details and the
 * pre-roll banners. pendingContent then reaches showContent, which fills the episode list and
 * cast, rebuilds the tabs and requests comments, related contents and the collection; their
 * results fill their own lists and add tabs. Actions that need the customer's status go through
 * startDownloadFlow with a view id as request id. onCustomerStatusResult dispatches on that id,
 * reading pendingComment and rootView, which are set just before the check.
 */
package org.sollador.android.ui.fragment.contentDetails

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.setSafeClickListener
import app.databinding.CommentBinding
import app.databinding.CommentDialogBaseBinding
import app.databinding.CommentItemBinding2
import app.databinding.ContentCollectionItemBinding
import app.databinding.ContentDetailsBinding2
import app.databinding.ContentItemBinding5
import app.databinding.IconTextBinding
import app.databinding.TextLayoutBinding
import app.di.client.DownloadManager
import app.di.detail.injection.EpisodesDialogFragment
import app.like.dialog.LikeDialogFragment
import app.ui.adapter.GenericBindingAdapter
import app.ui.callback.ActionPair
import app.ui.contentdetails.BaseContentDetailsFragment
import app.ui.contentdetails.ContentDetailViewModel
import app.viewmodel.ViewModelHolder
import com.google.android.material.tabs.TabLayout
import com.quaretia.app.gapkids.R
import java.util.concurrent.atomic.AtomicReference
import org.sollador.android.model.response.CheckCustomerStatusResponse
import org.sollador.android.model.response.CommentResponse
import org.sollador.android.model.response.LikeResponse
import org.sollador.android.model.response.collectionResponse.ContentCollection
import org.sollador.android.model.response.content.AttachmentListItem
import org.sollador.android.model.response.content.CommentTemplate
import org.sollador.android.model.response.content.Content
import org.sollador.android.model.response.content.StartListItem
import org.sollador.android.ui.activity.main.ActivityMain
import org.sollador.android.util.customView.DownloadProgressView

/**
 * The full content page: the header and play/resume/download buttons of [BaseContentDetailsFragment],
 * and tabs over the view flipper (cast 0, trailer 1, related 2, comments 3, episodes 4, collection 5).
 */
class FragmentContentDetails : BaseContentDetailsFragment<ContentDetailsBinding2, ContentDetailViewModel>() {

    lateinit var presenter: ViewModelHolder<ContentDetailViewModel>

    override val layoutId: Int = R.layout.fragment_content_details

    /**
     * The comment that a reply, like or dislike will act on once the customer check returns; null
     * for a new top-level comment.
     */
    var pendingComment: CommentResponse? = null
    /**
     * Set from the arguments and cleared on first use in showContent, so the play click happens
     * only once.
     */
    private var autoPlay = false
    /**
     * These lists back the adapters and are refilled in place, so each adapter keeps the same list
     * object.
     */
    private val stars = arrayListOf<StartListItem>()
    private val related = arrayListOf<Content>()
    private val comments = arrayListOf<CommentResponse>()
    private val collection = arrayListOf<ContentCollection>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = presenter.getViewModelForFragment(this, ContentDetailViewModel::class)
        // The arguments are read before the load below, which needs the content id.
        arguments?.let {
            content = it.getParcelable("_EXTRA.CONTENT")
            sourceName = it.getString("_EXTRA.ORIGIN_TAG")
            extras = it.getBundle("_EXTRA.ORIGIN_EXTRA_INFO")
            autoPlay = it.getBoolean("_EXTRA.AUTO_PLAY")
        }
        showSyncingDialog()
        initLists()
        bindClicks()
        observeLiveData()
        observeErrors()
        observeDownloadStatus()
        // The loading bar shows while the details load and is hidden after.
        val progress = ActionPair({ binding.loadingProgress.visibility = View.VISIBLE }, { binding.loadingProgress.visibility = View.GONE })
        viewModel?.loadContentDetails(content?.contentId, seasonNo, progress, null)
        viewModel?.loadBanners(app.ads.home.BannerRepository.Companion.Destination.VIDEO_PRE_ROLL.id, 1)
    }

    private fun initLists() {
        val activity = requireActivity()
        // The cast row is horizontal and laid out in reverse order.
        binding.castList.list.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, true)
        binding.twoButtonList.recyclerView.layoutManager = LinearLayoutManager(activity)
        // The episode list is backed by attachments, which showContent refills.
        binding.twoButtonList.recyclerView.adapter = GenericBindingAdapter(activity, bindingComponent, attachments,
            intArrayOf(R.layout.item_content_details_episode), AttachmentItemBinder(false, this))
        binding.listProgress.list.layoutManager = FragmentContentDetailsInitRelatedTabLayoutManagerClosure1x1(activity)
        binding.listProgress.list.adapter = GenericBindingAdapter(activity, bindingComponent, related,
            intArrayOf(R.layout.item_slider_child)) { item: Content, _: Int, b: ContentItemBinding5 ->
            b.setVariable(4, item)
            b.setTitle(item.getPanelPortraitUrl())
            // Tapping a related item opens its details with the origin tag ot_related.
            b.divider.setOnClickListener { (activity as ActivityMain).openContentDetails(item, origin = "ot_related") }
        }
        binding.recyclerProgress.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerProgress.recyclerView.adapter = GenericBindingAdapter(activity, bindingComponent, comments,
            intArrayOf(R.layout.item_content_details_comment)) { item: CommentResponse, _: Int, b: CommentItemBinding2 ->
            b.setVariable(28, item)
            // reply, like (the badge) and dislike (the avatar) pass the customer's status check, as a reply's row does
            for (v in listOf(b.replyButton, b.badgeImage, b.avatarImage)) v.setOnClickListener {
                // pendingComment and rootView are set before the check so that
                // onCustomerStatusResult acts on this comment. The clicked view's id becomes the
                // request id, and guests are passed as not playable.
                pendingComment = item
                rootView = it
                startDownloadFlow(it.id, isEpisode = false, isPlayable = if (userType == "GUEST") false else checkWatchPermission(it.id))
            }
            // The icon marks the comment through applyUpdatedCount.
            b.iconImage.setOnClickListener { applyUpdatedCount(item.id) }
            b.repliesList.layoutManager = LinearLayoutManager(activity)
            // Replies get their own adapter; a comment without replies gets an empty list.
            b.repliesList.adapter = GenericBindingAdapter(activity, bindingComponent, item.replies ?: arrayListOf(),
                intArrayOf(R.layout.item_content_details_comment_reply), ReplyCommentBinder(this, b))
        }
        binding.listContainer.recyclerView.layoutManager = FragmentContentDetailsInitCollectionTabLayoutManagerClosure1x1(activity)
        binding.listContainer.recyclerView.adapter = GenericBindingAdapter(activity, bindingComponent, collection,
            intArrayOf(R.layout.item_content_details_multi_part_film)) { item: ContentCollection, _: Int, b: ContentCollectionItemBinding ->
            b.setContentCollection(item)
            // A collection item carries only an id, so a Content built from just that id is
            // opened.
            b.root.setOnClickListener { (activity as ActivityMain).openContentDetails(Content(contentId = item.contentId), origin = "ot_collection") }
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // The tab tag set in addTab is the flipper child index, so selecting a tab shows that
            // child.
            override fun onTabSelected(tab: TabLayout.Tab) { binding.viewFlipper.displayedChild = tab.tag as Int }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun bindClicks() {
        // The background image acts as back.
        binding.backgroundImage.setOnClickListener { requireActivity().onBackPressed() }
        binding.divider.setSafeClickListener {
            // This click always starts from the first episode; autoPlay triggers it through
            // performClick.
            episodeIndex = 0
            startDownloadFlow(it.id, isEpisode = true, isPlayable = isPlayable(it.id))
        }
        // The download button keeps the current episodeIndex.
        binding.downloadButton.setSafeClickListener { startDownloadFlow(it.id, isEpisode = true, isPlayable = isPlayable(it.id)) }
        binding.thumbnailImage.setOnClickListener {
            // A favorite content is removed from favorites, and any other content is added.
            if (content?.favoriteStatus == true) viewModel?.removeFromFavorites(content?.contentId)
            else viewModel?.addToFavorites(content?.contentId)
        }
        binding.logoImage.setOnClickListener { showLikeDialog(it) }
        binding.likeCountText.setOnClickListener { viewModel?.loadReportItems() }
        // pendingComment is cleared so the dialog writes a top-level comment. The btn_reply
        // request id leads to showCommentDialog, and guests are passed as not playable.
        binding.summaryText.setOnClickListener {
            pendingComment = null
            rootView = it
            startDownloadFlow(R.id.btn_reply, isEpisode = false, isPlayable = userType != "GUEST")
        }
        binding.twoButtonList.firstButton.setOnClickListener {
            // Without content the click does nothing.
            val dialog = EpisodesDialogFragment.newInstance(content ?: return@setOnClickListener, seasonNo)
            dialog.onEpisodeSelected = { shown, season, index ->
                if (season != seasonNo) {
                    seasonNo = season
                    showContent(shown)
                }
                episodeIndex = index
                startDownloadFlow(R.id.lyt_root, isEpisode = true, isPlayable = isPlayable(R.id.lyt_root))
            }
            dialog.show(childFragmentManager, "EpisodesDialog")
        }
    }

    private fun observeLiveData() {
        val vm = viewModel ?: return
        // Only the first part of each pending pair is shown.
        vm.pendingContent.observe(viewLifecycleOwner) { showContent(it.first) }
        // The latest pre-roll banners are kept in secondBanner.
        vm.videoPreRollBanners.observe(viewLifecycleOwner) { secondBanner = it }
        vm.favoriteAddedState.observe(viewLifecycleOwner) {
            // The server result is not read: the local favorite flag is inverted, with null
            // counting as false, and the content is rebound.
            content?.favoriteStatus = content?.favoriteStatus != true
            binding.content = content
        }
        vm.likeResult.observe(viewLifecycleOwner) { applyLikes(it.totalLike, it.totalDisLike, true) }
        vm.dislikeResult.observe(viewLifecycleOwner) { applyLikes(it.totalLike, it.totalDisLike, false) }
        // Reactions update the comment object itself; the second and third parts are the comment
        // and its counts.
        vm.commentReactionEvent.observe(viewLifecycleOwner) { applyCommentLikes(it.second, it.third, true) }
        vm.commentLikeEvent.observe(viewLifecycleOwner) { applyCommentLikes(it.second, it.third, false) }
        vm.commentsState.observe(viewLifecycleOwner) {
            // Each result replaces the whole list.
            comments.clear()
            comments.addAll(it.third)
            binding.recyclerProgress.progressBar.visibility = View.GONE
            binding.recyclerProgress.recyclerView.adapter?.notifyDataSetChanged()
        }
        vm.relatedContents.observe(viewLifecycleOwner) {
            related.clear()
            related.addAll(it.relatedContents?.filterNotNull() ?: emptyList())
            binding.listProgress.list.adapter?.notifyDataSetChanged()
            // The related tab is added only when the list has items, and addTab ignores repeats.
            if (related.isNotEmpty()) addTab("مشابه", 2)
        }
        vm.mainContent.observe(viewLifecycleOwner) {
            collection.clear()
            collection.addAll(it.collection?.filterNotNull() ?: emptyList())
            binding.listContainer.recyclerView.adapter?.notifyDataSetChanged()
            if (collection.isNotEmpty()) addTab("مجموعه", 5)
        }
        vm.userMessage.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
            // Any message from the view model is shown, and the comments are reloaded.
            loadComments()
        }
        vm.spoilReport.observe(viewLifecycleOwner) { Toast.makeText(requireContext(), "ثبت شد", Toast.LENGTH_SHORT).show() }
        vm.reportItemEvent.observe(viewLifecycleOwner) { response ->
            val items = response.itemList ?: return@observe
            // The report reasons are listed by title, and the chosen item's title and id are sent.
            AlertDialog.Builder(requireContext())
                .setItems(items.map { it.title ?: "" }.toTypedArray()) { dialog, which ->
                    viewModel?.reportContent(content?.contentId, null, items[which].title ?: "", items[which].id) {
                        Toast.makeText(requireContext(), "ثبت شد", Toast.LENGTH_SHORT).show()
                    }
                    dialog.dismiss()
                }.show()
        }
    }

    private fun showContent(loaded: Content?) {
        // A null content leaves the page as it is.
        content = loaded ?: return
        binding.content = loaded
        binding.bodyText.text = loaded.body
        // All tabs are removed and re-added in the order below, not by child index. For a grouped
        // content with cast this gives episodes, cast, comments, then related and collection when
        // their lists arrive.
        binding.tabLayout.removeAllTabs()
        attachments.clear()
        attachments.addAll(loaded.attachmentList ?: emptyList())
        // an episode with download files shows its download view on its row
        attachments.forEach { it.expanded = it.files?.any { file -> file.type == 9 } == true }
        binding.twoButtonList.recyclerView.adapter?.notifyDataSetChanged()
        if (loaded.hasGroup()) addTab("قسمت‌ها", 4)
        stars.clear()
        // Directors come before stars in the cast list.
        stars.addAll((loaded.directorList ?: emptyList()) + (loaded.starsList ?: emptyList()))
        // The cast adapter is rebuilt on each call and given the first director's English name.
        binding.castList.list.adapter = GenericBindingAdapter(requireActivity(), bindingComponent, stars, intArrayOf(R.layout.item_stars_and_dubber_grid_new),
            StarItemBinder(loaded.directorList?.firstOrNull()?.englishName, this, stars))
        if (stars.isNotEmpty()) addTab("عوامل", 0)
        addTab("نظرات", 3)
        loadComments()
        val progress = ActionPair(null, null)
        viewModel?.loadRelatedContents(progress, loaded.contentId)
        // Related contents and the collection are requested from page 0.
        viewModel?.requestRelatedContent(0)
        viewModel?.loadMainContent(progress, loaded.contentId)
        viewModel?.requestMainContent(0)
        loadDownloadFiles()
        if (autoPlay) {
            // autoPlay is cleared before the click, so a later showContent, such as after a season
            // change, does not start playback again.
            autoPlay = false
            binding.divider.performClick()
        }
    }

    private fun addTab(title: String, child: Int) {
        // An existing tab with the same tag blocks a second one: calling addTab(title, 2) twice
        // leaves one related tab.
        for (i in 0 until binding.tabLayout.tabCount) if (binding.tabLayout.getTabAt(i)?.tag == child) return
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title).setTag(child))
    }

    private fun loadComments() {
        binding.recyclerProgress.progressBar.visibility = View.VISIBLE
        // Comments always load from page 0, with the progress bar shown until commentsState
        // arrives.
        viewModel?.observeComments(ActionPair(null, null), content?.contentId, null, 0)
        viewModel?.requestCommentsPage(0)
    }

    private fun applyLikes(likes: Int?, dislikes: Int?, liked: Boolean) {
        // liked true sets likeStatus and clears disLikeStatus, and false does the opposite; the
        // counts come from the result.
        content?.likeCount = likes
        content?.disLikeCount = dislikes
        content?.likeStatus = liked
        content?.disLikeStatus = !liked
        binding.content = content
    }

    private fun applyCommentLikes(comment: CommentResponse?, likes: LikeResponse?, liked: Boolean) {
        comment?.likeCount = likes?.totalLike
        comment?.disLikeCount = likes?.totalDisLike
        comment?.likeStatus = liked
        comment?.disLikeStatus = !liked
        // The comment is changed in place, so the whole list is redrawn.
        binding.recyclerProgress.recyclerView.adapter?.notifyDataSetChanged()
    }

    private fun showLikeDialog(anchor: View) {
        val location = IntArray(2)
        // The anchor's screen x and y are handed to the dialog.
        anchor.getLocationOnScreen(location)
        LikeDialogFragment.newInstance(location[0], location[1]).apply {
            likeCallback = { this@FragmentContentDetails.viewModel?.likeContent(content?.contentId, true) }
            dislikeCallback = { this@FragmentContentDetails.viewModel?.dislikeContent(content?.contentId, true) }
        }.show(childFragmentManager, "LikeDialog")
    }

    /** The spoiler mark of a reply: reports the comment as a spoiler. */
    fun applyUpdatedCount(commentId: Int?) = viewModel?.reportSpoilComment(commentId)

    /** The writing dialog, with the content's comment templates; [parent] is the comment replied to. */
    fun showCommentDialog(parent: CommentResponse?) {
        val dialog = Dialog(requireContext(), R.style.Theme_Translucent_Dark)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val commentBinding = DataBindingUtil.inflate<CommentDialogBaseBinding>(LayoutInflater.from(requireContext()), R.layout.dialog_add_comment, null, false)
        // Mutable holders for the selected template id and its text length, shared with
        // CommentTemplateBinder.
        val selectedTemp = AtomicReference<Int?>(null)
        val templateCount = AtomicReference<Int?>(null)
        // The name field is shown only when the account has no first name.
        val needsName = viewModel?.dataManager?.accountHelper()?.firstName.isNullOrEmpty()
        commentBinding.usernameLayout.visibility = if (needsName) View.VISIBLE else View.GONE
        commentBinding.txtReplyTo.visibility = if (parent == null) View.GONE else View.VISIBLE
        commentBinding.txtReplyTo.text = parent?.name
        commentBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, true)
        commentBinding.recyclerView.adapter = GenericBindingAdapter(requireContext(), bindingComponent, content?.commentTemplates ?: arrayListOf(),
            intArrayOf(R.layout.item_comment_template), CommentTemplateBinder(selectedTemp, this, templateCount, commentBinding))
        commentBinding.editText.doAfterTextChanged { SendButtonToggler(commentBinding)(it, true) }
        // Submit starts disabled, and SendButtonToggler updates it after each text change.
        commentBinding.submitButton.isEnabled = false
        commentBinding.btnClose.setOnClickListener { dialog.dismiss() }
        commentBinding.submitButton.setOnClickListener {
            // The template id is sent only when the text length still equals the template's: with
            // a 12-character template, 12 characters keep it and 15 drop it.
            val template = selectedTemp.get()?.takeIf { commentBinding.editText.text.length == templateCount.get() }
            // The view model gets the dialog and the submit button along with the text.
            viewModel?.submitCommentWithDialog(dialog, commentBinding.usernameEditText.text.toString(), content?.contentId,
                commentBinding.editText.text.toString(), parent?.id, template, commentBinding.submitButton)
        }
        dialog.setContentView(commentBinding.root)
        dialog.show()
    }

    fun bindDownloadProgress(view: DownloadProgressView, item: AttachmentListItem, i: Int) {
        view.visibility = View.VISIBLE
        // Without content the view stays visible with no status. Otherwise the stored download
        // status is applied first, then the live progress held on the item, if any.
        viewModel?.findDownloadedContent(content?.contentId ?: return, seasonNo, i)?.status?.let { view.applyStatus(it) }
        item.progressInfo?.let { view.setStatus(it) }
        view.setOnViewClicked {
            // The row's index becomes episodeIndex before the click is handled.
            episodeIndex = i
            handleViewClick(it)
        }
    }

    override fun onCustomerStatusResult(result: Int, requestId: Int?, response: CheckCustomerStatusResponse?) {
        super.onCustomerStatusResult(result, requestId, response)
        // Only result 0 goes on.
        if (result != 0) return
        when (requestId) {
            R.id.download_progress_view -> {
                // A passed check on the download view switches to download mode and refreshes the
                // page.
                playerType = "download"
                refreshPage()
            }
            R.id.btn_reply -> showCommentDialog(pendingComment)
            // Play requests need nothing more here.
            R.id.btn_play, R.id.lyt_root, R.id.btn_resume -> Unit
            // btn_dislike dislikes pendingComment and any other id likes it, both using rootView.
            R.id.btn_dislike -> rootView?.let { viewModel?.dislikeComment(it, pendingComment, true) }
            else -> rootView?.let { viewModel?.likeComment(it, pendingComment, true) }
        }
    }

    override fun showDownloadSelection() {
        val dpv = binding.downloadProgress
        dpv.visibility = View.VISIBLE
        dpv.setOnViewClicked { handleViewClick(it) }
        buildDownloadEntity()?.status?.let { updateDownloadState(it) }
        // Each download popup action works on the current content id.
        dpv.setDownloadingPopupListeners({ viewModel?.pauseDownload(content?.contentId!!) }, { viewModel?.cancelDownload(content?.contentId!!) })
        // Play from the status popup switches to player mode and plays.
        dpv.setDownloadStatusPopupListeners({ playerType = "player"; checkLoginAndPlay(false) }, null,
            { viewModel?.resumeDownloader(content?.contentId!!) }, { viewModel?.retryDownload(content?.contentId!!) },
            { viewModel?.removeDownload(content?.contentId!!) })
    }

    override fun onDownloadStarted(status: DownloadManager.DownloadEvent) = binding.downloadProgress.setStatus(status)

    override fun onEpisodeStatus(status: DownloadManager.DownloadEvent, episodeNo: Int) {
        // Progress is stored on the episode and only its row is redrawn; the episode number is the
        // adapter position, since the list is attachments.
        attachments.getOrNull(episodeNo)?.progressInfo = status
        binding.twoButtonList.recyclerView.adapter?.notifyItemChanged(episodeNo)
    }

    override fun updateDownloadState(status: Int) = binding.downloadProgress.applyStatus(status)

    companion object {
        // Arguments are stored under the keys onViewCreated reads; autoPlay makes showContent
        // click play once.
        fun newInstance(
            content: Content?,
            contentHasParent: Boolean = false,
            jumpToSection: Boolean = false,
            fragmentAnalytic: String? = null,
            argsBundle: Bundle? = null,
            autoPlay: Boolean = false
        ) = FragmentContentDetails().apply {
            arguments = Bundle().apply {
                putParcelable("_EXTRA.CONTENT", content)
                putBoolean("_EXTRA.HAS_PARENT", contentHasParent)
                putBoolean("_EXTRA.JUMP_TO_SECTION", jumpToSection)
                putString("_EXTRA.ORIGIN_TAG", fragmentAnalytic)
                putBundle("_EXTRA.ORIGIN_EXTRA_INFO", argsBundle)
                putBoolean("_EXTRA.AUTO_PLAY", autoPlay)
            }
        }

        // openType becomes the origin tag, which is read back as sourceName.
        fun newInstance(content: Content?, openType: String?) = newInstance(content, fragmentAnalytic = openType)
    }
}
