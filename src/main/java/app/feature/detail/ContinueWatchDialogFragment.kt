/*
 * Shows a bottom sheet for a content item with watch, like and dislike buttons. newInstance puts
 * the Content in the arguments. onViewCreated restores it into content and the binding, asks the
 * LikeViewModel to reload it, and observes the like, dislike and content results. Every result
 * either replaces content or changes its fields in place, then rebinds it, so the buttons always
 * read the latest state from that one object. Watch passes content to ActivityMain and closes the
 * sheet.
 */
package app.feature.detail

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import app.databinding.ContentInfoBindingBase
import app.ui.base.BaseBottomSheetFragment
import app.viewmodel.ViewModelHolder
import com.quaretia.app.gapkids.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import org.sollador.android.model.response.LikeResponse
import org.sollador.android.model.response.content.Content
import org.sollador.android.ui.activity.main.ActivityMain

class ContinueWatchDialogFragment : BaseBottomSheetFragment<ContentInfoBindingBase, LikeViewModel>() {

    override val layoutId get() = R.layout.fragment_bottom_sheet_continue_to_watch_dialog

    @Inject
    lateinit var mDialogViewModelFactoryActivityBottomSheet: ViewModelHolder<LikeViewModel>

    /**
     * Read by all button handlers. onContentChanged replaces it, and the like and dislike handlers
     * change its fields in place.
     */
    var content: Content? = null

    companion object {

        /**
         * sets [BottomSheetBehavior] to expanded state on show
         */
        private fun onDialogShow(
            dialog: Dialog,
            dialogInterface: DialogInterface
        ) {
            // expand bottom sheet
            Handler().post { expandBottomSheet(dialog) }
        }

        private fun expandBottomSheet(dialog: Dialog) {
            val d = dialog as? BottomSheetDialog
            val bottomSheetInternal = d?.findViewById<View>(R.id.design_bottom_sheet)
            //set state to expanded
            if (bottomSheetInternal is FrameLayout) {
                BottomSheetBehavior.from(bottomSheetInternal).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        fun newInstance(
            content: Content?,
        ): ContinueWatchDialogFragment {
            val fragment = ContinueWatchDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable("_EXTRA.CONTENT", content)
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle) // R.style.DialogStyle
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { dialogInterface ->
            onDialogShow(dialog, dialogInterface)
        }

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must be assigned before bindContent runs below, or its calls are skipped
        // by the ?. operators.
        viewModel = mDialogViewModelFactoryActivityBottomSheet.getViewModelForFragment(this, LikeViewModel::class)

        arguments?.getParcelable<Content>("_EXTRA.CONTENT")?.let {
            content = it
            binding.content = it
        }

        // Runs only when a Content came from the arguments. Without one, no request is made and
        // content stays null.
        content?.let(::bindContent)

        // bind listeners to components
        binding.watchButton.setOnClickListener(::onWatchClick)
        binding.likeButton.setOnClickListener(::onLikeClick)
        binding.dislikeButton.setOnClickListener(::onDislikeClick)

        // observer ui data
        viewModel?.dislikeResult?.observe(viewLifecycleOwner, ::onDislikeResponse)
        viewModel?.likeResult?.observe(viewLifecycleOwner, ::onLikeResponse)
        viewModel?.contentData?.observe(viewLifecycleOwner, ::onContentChanged)
    }

    /**
     * First runs the progress listener's first action. Then it sends contentId and type to
     * loadSimilarContent when hasGroup() is true, and to loadContent otherwise.
     */
    fun bindContent(it: Content) {
        viewModel?.progressListener?.runFirst()

        if (it.hasGroup())
            viewModel?.loadSimilarContent(it.contentId, it.type)
        else
            viewModel?.loadContent(it.contentId, it.type)
    }

    /**
     * The unchecked cast means the sheet must be hosted by ActivityMain, or it throws. The sheet
     * is dismissed only after openContent returns.
     */
    private fun onWatchClick(view: View) {
        (activity as ActivityMain).openContentDetails(content, origin = "ot_continue_tw")
        dismiss()
    }

    /**
     * toggle like status on this content
     */
    private fun onLikeClick(view: View) {
        // The second argument is the negation of disLikeStatus, with null treated as false. For
        // example, disLikeStatus true sends false, and null or false sends true.
        viewModel?.likeContent(content?.contentId, !(content?.disLikeStatus ?: false))
    }

    /**
     * toggle dislike status on this content
     */
    private fun onDislikeClick(view: View) {
        // Mirrors onLikeClick with likeStatus: likeStatus true sends false, and null or false
        // sends true.
        viewModel?.dislikeContent(content?.contentId, !(content?.likeStatus ?: false))
    }

    /**
     * Flips likeStatus when it is not null and leaves null as null. Copies both totals from the
     * response, and clears disLikeStatus when likeStatus ends up true. Example: likeStatus false
     * becomes true, so disLikeStatus is set to false.
     */
    private fun onDislikeResponse(response: LikeResponse) {
        content?.apply {
            likeStatus = this.likeStatus?.let { !it }

            likeCount = response.totalLike
            disLikeCount = response.totalDisLike

            //reset inverse status data
            if (likeStatus == true)
                disLikeStatus = false
        }

        binding.content = content
        // Because the same object was changed in place, notifyChange makes every bound expression
        // read it again.
        binding.notifyChange()
    }

    /**
     * The mirror of onDislikeResponse: it flips disLikeStatus and clears likeStatus when
     * disLikeStatus ends up true. The counts again come from the response.
     */
    private fun onLikeResponse(response: LikeResponse) {
        content?.apply {
            disLikeStatus = this.disLikeStatus?.let { !it }

            likeCount = response.totalLike
            disLikeCount = response.totalDisLike

            //reset inverse status data
            if (disLikeStatus == true)
                likeStatus = false
        }

        binding.content = content
        binding.notifyChange()
    }

    /**
     * Replaces the held object, so later clicks and like or dislike results act on the latest
     * content.
     */
    private fun onContentChanged(content: Content) {
        this.content = content
        binding.content = content
        binding.notifyChange()
    }
}
