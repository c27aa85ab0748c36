/*
 * Bottom sheet that collects a gift code and hands it to a caller-supplied listener. newInstance
 * puts the optional starting text in arguments and stores the listener in a field. onViewCreated
 * prefills and focuses the field and wires the submit view. When the dialog is shown, expansion is
 * posted to a Handler so the sheet opens fully expanded.
 */
package app.feature.detail

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import app.analytics.AnalyticsTracker
import app.databinding.SearchBarBinding
import app.notification.helper.AppUtils
import app.ui.base.BaseBottomSheetFragment
import app.ui.base.UserStatusViewModel
import app.ui.callback.ActionPair
import app.ui.callback.PageRequest
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quaretia.app.gapkids.R

class GiftCodeDialog : BaseBottomSheetFragment<SearchBarBinding, UserStatusViewModel>() {

    override val layoutId: Int
        get() = R.layout.fragment_bottom_sheet_gift_code

    var submitListener: ((me: Dialog?, progressToggle: PageRequest, input: String?) -> Unit)? = null
    private fun onSubmitClick(v: View) {

        // The listener lives only in this field, not in arguments, and when it is null a submit
        // click does nothing.
        val s = submitListener ?: return

        // The pair's first action locks the sheet (not cancelable, input disabled, submit hidden)
        // and the second undoes it, and the listener decides when to call each. The typed text
        // goes through convertPersianDigits before being passed.
        s.invoke(this.dialog, ActionPair({ this.dialog?.setCancelable(false); binding.editText.isEnabled = false; binding.searchText.visibility = View.INVISIBLE }, { this.dialog?.setCancelable(true); binding.editText.isEnabled = true; binding.searchText.visibility = View.VISIBLE }), with(AppUtils) { binding.editText.text.toString().convertPersianDigits() })

    }

    private fun onDialogShow(dialog: Dialog, dialogInterface: DialogInterface) {
        // Posting defers expansion until after the show callback returns, on the looper of the
        // calling thread.
        Handler().post { expandBottomSheet(dialog) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to come before onCreateDialog builds the dialog, or DialogStyle won't
        // apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { onDialogShow(dialog, it) }
        return dialog
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.logScreenView("allOver")
    }

    private fun expandBottomSheet(dialog: Dialog?) {
        val d = dialog as? BottomSheetDialog
        // If the dialog isn't a BottomSheetDialog or the sheet container isn't found, the safe
        // casts yield null and nothing is expanded.
        val bottomSheet = d?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
        bottomSheet?.let {
            val b = BottomSheetBehavior.from(it)
            b.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.getString(EXTRA_INPUT)?.let {
            binding.editText.setText(it)
        }

        binding.editText.requestFocus()

        binding.searchText.setOnClickListener(this::onSubmitClick)

    }

    companion object GiftCodeDialogFactory {
        private const val EXTRA_INPUT = "_EXTRA.INPUT"

        fun newInstance(input: String?, submitListener: ((me: Dialog?, progressToggle: PageRequest, input: String?) -> Unit)?) = GiftCodeDialog().also {
            it.arguments = Bundle().apply {
                putString(EXTRA_INPUT, input)
            }
            it.submitListener = submitListener
        }
    }
}
