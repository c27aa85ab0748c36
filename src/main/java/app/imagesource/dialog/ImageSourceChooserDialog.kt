/*
 * Shows a full-screen, title-less dialog offering image source choices. Three option views, and
 * optionally a delete view, each pass their own view id to onSourceSelected, while the cancel
 * button only dismisses. newInstance stores the delete flag in the arguments that onViewCreated
 * reads back.
 */
package app.imagesource.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import app.databinding.ActionLabelBinding
import app.ui.base.BaseDialogFragment
import app.ui.base.UserStatusViewModel
import com.quaretia.app.gapkids.R

class ImageSourceChooserDialog : BaseDialogFragment<ActionLabelBinding, UserStatusViewModel>() {

    companion object {

        /**
         * The flag goes into the arguments bundle under the same key that onViewCreated checks.
         * Dialogs created without this method therefore hide the delete view.
         */
        fun newInstance(showNavDelete: Boolean = true): ImageSourceChooserDialog {
            val dialog = ImageSourceChooserDialog()

            val args = Bundle()
            args.putBoolean("_EXTRA.SHOW_NAV_DELETE", showNavDelete)
            dialog.arguments = args
            return dialog
        }
    }

    /**
     * Receives the clicked view's id rather than an index, so callers must match it against the
     * layout's view ids. While this is null, option clicks do nothing.
     */
    var onSourceSelected: ((sourceId: Int) -> Unit)? = null

    override val layoutId: Int get() {
        return R.layout.fragment_image_source_chooser
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val mContainer = RelativeLayout(activity!!)
        mContainer.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val mDialog = Dialog(activity!!)
        // The title feature must be requested before setContentView, otherwise Android throws.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        mDialog.setContentView(mContainer)
        // A transparent background replaces the default dialog frame, so only the inflated layout
        // is visible.
        mDialog.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        // Set window attributes
        val window = mDialog.window?.attributes
        window?.windowAnimations = R.style.DialogAnimation

        // Setting dialog width and height
        mDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        return mDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.footerText.setOnClickListener(::onFirstOptionClick)
        binding.titleText.setOnClickListener(::onSecondOptionClick)
        binding.actionText.setOnClickListener(::onThirdOptionClick)
        // Missing arguments or a missing key compare unequal to true, so the delete view is hidden
        // in that case.
        if (arguments?.getBoolean("_EXTRA.SHOW_NAV_DELETE") == true)
            binding.subtitleText.setOnClickListener(::onDeleteClick)
        else
            binding.subtitleText.visibility = View.GONE
        binding.actionButton.setOnClickListener(::onCancelClick)
    }

    private fun onFirstOptionClick(view: View) {

        onSourceSelected?.invoke(view.id)
    }

    private fun onSecondOptionClick(view: View) {

        onSourceSelected?.invoke(view.id)
    }

    private fun onThirdOptionClick(view: View) {

        onSourceSelected?.invoke(view.id)
    }

    private fun onDeleteClick(view: View) {

        onSourceSelected?.invoke(view.id)
    }

    /**
     * Closes the dialog without invoking onSourceSelected.
     */
    private fun onCancelClick(view: View) {
        dismiss()
    }
}
