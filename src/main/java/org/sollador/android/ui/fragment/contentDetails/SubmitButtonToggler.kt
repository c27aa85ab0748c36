/*
 * Sets the submit button's enabled state to true only if isInitial holds and the bound edit box's
 * current text is non-empty.
 */
package org.sollador.android.ui.fragment.contentDetails

import android.text.Editable
import app.databinding.CommentDialogBaseBinding

class SubmitButtonToggler(
        private val commentBinding : CommentDialogBaseBinding
) : (Editable?, Boolean) -> Unit {

    override fun invoke(
            editable: Editable?,
            isInitial: Boolean
    ) {
        val isEnabled = isInitial && commentBinding.editText.text.toString().isNotEmpty()
        commentBinding.submitButton.isEnabled = isEnabled
    }
}
