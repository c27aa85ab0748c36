package app.core.extensions

import android.app.Activity
import android.text.Editable
import android.widget.EditText
import app.util.KeyboardUtils
import app.util.ValidatedEditTextUtils

fun Activity.hideKeyboard() = KeyboardUtils.hideKeyboard(this)

/** Checks the field after each edit: [failMessage] and [onError] when [validate] fails, else [onValidate]. */
fun EditText.addValidation(
    validate: (Editable?, EditText) -> Boolean, failMessage: String?,
    onValidate: ((Editable?, Boolean) -> Unit)?, onError: ((Editable?, Boolean) -> Unit)?
) = ValidatedEditTextUtils.addValidator(this, { field, input -> 0 to validate(input, field) }, failMessage, onValidate, onError)
