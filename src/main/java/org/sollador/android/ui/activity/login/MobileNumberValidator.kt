package org.sollador.android.ui.activity.login

import android.text.Editable
import android.widget.EditText
import app.util.ValidatedEditTextUtils

/**
 * Validator that hands the field and text to ValidatedEditTextUtils.validateInput and returns its
 * length and validity pair unchanged, the same shape as CodeLengthValidator.
 */
internal object MobileNumberValidator : (EditText, Editable?) -> Pair<Int, Boolean> {
    override fun invoke(view: EditText, editable: Editable?): Pair<Int, Boolean> {
        return ValidatedEditTextUtils.validateInput(view, editable)
    }
}
