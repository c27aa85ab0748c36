/*
 * Shows a bottom sheet with one text field, a title, a save button and a result text view, and
 * hands the typed value to a callback the caller supplies. newInstance puts the initial text,
 * title and hint in the arguments bundle and stores the callback in submitListener. onViewCreated
 * copies the arguments into the views. On save, the callback receives four things: the dialog, a
 * pair of actions that lock or unlock the form, the entered text after convertPersianDigits, and
 * the result TextView. The caller therefore decides when loading starts and ends, and what to
 * show.
 */
package app.feature.detail

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.databinding.InputCardBinding
import app.notification.helper.AppUtils.convertPersianDigits
import app.ui.base.BaseBottomSheetFragment
import app.ui.base.UserStatusViewModel
import app.ui.callback.ActionPair
import app.ui.callback.PageRequest
import com.quaretia.app.gapkids.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class InputDialogFragment : BaseBottomSheetFragment<InputCardBinding, UserStatusViewModel>() {

    /**
     * Set only by newInstance and not kept in the arguments bundle. While it is null, a save click
     * invokes nothing.
     */
    var submitListener: ((Dialog?, PageRequest, String, TextView) -> Unit)? = null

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

        /**
         * The lenient cast and type check mean nothing changes if the dialog is not a
         * BottomSheetDialog or if the sheet view is missing or is not a FrameLayout.
         */
        private fun expandBottomSheet(dialog: Dialog) {
            val d = dialog as? BottomSheetDialog
            val bottomSheetInternal = d?.findViewById<View>(R.id.design_bottom_sheet)
            //set state to expanded
            if (bottomSheetInternal is FrameLayout) {
                BottomSheetBehavior.from(bottomSheetInternal).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        /**
         * Input may be null: putString stores the null, and onViewCreated's let skips it, so the
         * field starts empty. Title and hint are always stored.
         */
        fun newInstance(
            input: String?,
            title: String,
            hint: String,
            submitListener: ((Dialog?, PageRequest, String, textView: TextView) -> Unit)?
        ): InputDialogFragment {
            val fragment = InputDialogFragment()
            val bundle = Bundle()

            bundle.putString("_EXTRA.INPUT", input)
            bundle.putString("_EXTRA.TITLE", title)
            bundle.putString("_EXTRA.HINT", hint)

            fragment.arguments = bundle
            fragment.submitListener = submitListener

            return fragment
        }
    }

    override  val layoutId get() = R.layout.fragment_bottom_sheet_input_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before onCreateDialog builds the dialog, so the style applies to
        // that dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle) // R.style.DialogStyle
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Expansion waits for the show event because the sheet's container view is only available
        // once the dialog is displayed.
        dialog.setOnShowListener { dialogInterface ->
            onDialogShow(dialog, dialogInterface)
        }

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //bind into view
        arguments?.getString("_EXTRA.INPUT")?.let {  binding.inputField.setText(it) }
        arguments?.getString("_EXTRA.TITLE")?.let { binding.hintText.text = it }
        arguments?.getString("_EXTRA.HINT")?.let {  binding.inputField.hint = it }

        // bind listeners to components
        binding.inputField.requestFocus()
        // Focus goes to the field so typing can start at once. Each click calls onSubmitClick
        // again. Repeat clicks are blocked only after the caller runs the first action, which
        // hides the button.
        binding.saveButton.setOnClickListener(::onSubmitClick)
    }

    /**
     * The first action locks the dialog and the field and swaps the button for the progress bar.
     * The second undoes this. Neither runs unless the callback calls it.
     */
    private fun onSubmitClick(view: View) {
        submitListener?.invoke(
            // fragment dialog instance
            dialog,

            // progress listener
            ActionPair({
                // disable all user inputs
                dialog?.setCancelable(false)
                // Disabling the field keeps the submitted text from changing while the caller
                // works on it.
                binding.inputField.isEnabled = false

                // show loading state
                binding.loadingBar.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the button's space, so the layout does not
                // shift while loading.
                binding.saveButton.visibility = View.INVISIBLE

            }, {
                // enable all user inputs
                dialog?.setCancelable(true)
                binding.inputField.isEnabled = true

                // hide loading state
                binding.loadingBar.visibility = View.GONE
                // The progress bar is hidden with GONE while the button returns to VISIBLE, which
                // restores the state before loading.
                binding.saveButton.visibility = View.VISIBLE

            }),

            // input value
            binding.inputField.text.toString().convertPersianDigits(),

            // result text view
            binding.errorText
        )
    }
}
