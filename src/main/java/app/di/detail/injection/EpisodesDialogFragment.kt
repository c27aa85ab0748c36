/*
 * Shows a full-screen dialog that lists the episodes of one content item for a chosen season, and
 * lets the user switch seasons or pick an episode. The arguments set by newInstance provide the
 * content and the season index. onViewCreated builds the season list from the content's filtered
 * categories and fills the episode list from its attachments. Choosing another season clears the
 * list, shows the progress bar and asks EpisodesViewModel to fetch that season; observeContent
 * then puts in the returned content and its attachments. Picking an episode reports the content,
 * season and position through onEpisodeSelected and then dismisses the dialog.
 */
package app.di.detail.injection

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import app.databinding.AttachmentItemBinding2
import app.databinding.LoadingListBinding
import app.image.ImageLoader
import app.databinding.recycler.MultiLayoutAdapter
import app.ui.base.BaseDialogFragment
import app.ui.category.CategoryListDialog
import app.viewmodel.ViewModelHolder
import com.quaretia.app.gapkids.R
import javax.inject.Inject
import org.sollador.android.model.response.CategoryListItem
import org.sollador.android.model.response.content.AttachmentListItem
import org.sollador.android.model.response.content.Content

class EpisodesDialogFragment :
    BaseDialogFragment<LoadingListBinding, EpisodesViewModel>() {

    @Inject
    lateinit var mViewModelFactoryActivity: ViewModelHolder<EpisodesViewModel>

    /**
     * Replaced by each content the view model emits, so episode clicks report the most recently
     * loaded content.
     */
    private var content: Content? = null
    /**
     * Index into categories of the selected season; it is also passed to fetchContent as the
     * category id, because categories are numbered by their position.
     */
    private var season: Int = 0
    var onEpisodeSelected: ((Content, Int, Int) -> Unit)? = null
    var onDismissListener: (() -> Unit)? = null

    /**
     * Each entry gets categoryId equal to its list index, so picker positions, season and
     * categoryId all refer to the same season.
     */
    private val categories = ArrayList<CategoryListItem>()
    /**
     * Backing list shared with the adapter; it is changed in place and the adapter is notified,
     * and it is never replaced.
     */
    private val attachments = ArrayList<AttachmentListItem>()

    override val layoutId: Int
        get() = R.layout.fragment_episodes

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogThemeFragment_Light)
    }

    /**
     * Builds a bare dialog with no title and a transparent background, stretched to the whole
     * screen; the fragment's layout supplies everything visible.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val containerSheetFilter = RelativeLayout(requireActivity())
        containerSheetFilter.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(containerSheetFilter)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return dialog
    }

    /**
     * Runs the listener after the base dismiss handling, on every dismissal, including the one
     * after an episode is picked.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = mViewModelFactoryActivity.getViewModelForFragment(this, EpisodesViewModel::class)


        binding.recyclerView.adapter = MultiLayoutAdapter(
            activity, attachments, intArrayOf(R.layout.item_video_player_episode)
        ) { item: AttachmentListItem, index: Int, adapterBinding: AttachmentItemBinding2 ->
            // 28 is the data binding id of the item variable
            adapterBinding.setVariable(28, item)
            ImageLoader.with(this)
                .load(item.files?.let { list -> list.firstOrNull()?.thumbnail }).centerCrop()
                .into(adapterBinding.iconFirst)
            // The season is read when the row is clicked, not when it was bound, so rows always
            // report the season currently shown.
            adapterBinding.dividerTop.setOnClickListener {
                content?.let {
                    onEpisodeSelected?.invoke(it, season, index)
                    dismiss()
                }
            }
        }

        binding.actionButton.setOnClickListener {
            val dialog = CategoryListDialog.newInstance(categories)
            dialog.onItemClick = { _ , pos ->
                if (season != pos) {
                    // Moves the selection flag so the picker shows the new season as checked the
                    // next time it opens.
                    categories[season].isSelected = false
                    season = pos
                    categories[season].isSelected = true
                    binding.actionButton.text = categories[season].title
                    // Empties the list at once so the previous season's episodes are not shown
                    // while the new ones load.
                    attachments.clear()
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                    binding.progressBar.visibility = View.VISIBLE
                    viewModel?.fetchContent(content?.contentId, pos)
                }
                dialog.dismiss()
            }
            dialog.show(childFragmentManager, "fragmentListCategory")
        }

        // Falls back to 0 when there are no arguments or no season key.
        season = arguments?.getInt("_EXTRA.SEASON") ?: 0
        arguments?.getParcelable<Content?>("_EXTRA.CONTENT")?.let {
            content = it
            val seasons =
                it.getFilteredCategories()
            seasons?.let { list ->
                binding.actionButton.isEnabled = list.size > 1
                // Resets an out-of-range season to the first one; for example, season 3 with two
                // seasons becomes 0.
                if (season >= list.size) season = 0
                list.forEachIndexed { index, categoryListItem ->
                    categories.add(
                        CategoryListItem(
                            categoryId = index,
                            title = categoryListItem.title,
                            isSelected =  index == season
                        )
                    )
                }
            }
            // The button title and the initial episodes are set only when the passed content
            // already has attachments; otherwise the list stays empty.
            it.attachmentList
                ?.takeIf { list -> list.isNotEmpty() }
                ?.let { list ->
                    if (season in 0..(categories.size - 1))
                        binding.actionButton.text = categories[season].title
                    else
                        binding.actionButton.text = categories.firstOrNull()?.title
                    updateAttachments(list)
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                }
        }

        binding.imageView.setOnClickListener { dismiss() }
        observeContent()
    }

    /**
     * Clears and notifies before adding, so the added items are not announced here; each caller
     * notifies the adapter afterwards.
     */
    fun updateAttachments(list: List<AttachmentListItem>) {
        attachments.clear()
        binding.recyclerView.adapter?.notifyDataSetChanged()
        attachments.addAll(list)
    }

    fun observeContent() {
        // Observed with the view's lifecycle so updates stop once the view is destroyed; a null
        // item leaves the list empty.
        viewModel?.contentLiveData?.observe(viewLifecycleOwner) { item ->
            content = item
            updateAttachments((item?.attachmentList ?: emptyList()).toList())
            binding.progressBar.visibility = View.GONE
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    companion object {
        fun newInstance(
            content: Content,
            season: Int
        ): EpisodesDialogFragment {
            return EpisodesDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("_EXTRA.CONTENT", content)
                    putInt(
                        "_EXTRA.SEASON",
                        season
                    )
                }
            }
        }
    }
}
