/*
 * Adds live validation to an EditText. addValidator runs validationFun after each edit, then sets
 * or clears the error and calls onInvalid or onValid. validateInput is one such function: it
 * checks the leading character and length, and resets a length filter on the field as a side
 * effect. The first value of the returned pair is the length the input must reach before an error
 * is shown.
 */
package app.util

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText

object ValidatedEditTextUtils {

    @JvmStatic
    fun addValidator(
        editText: EditText?,
        validationFun: (editText: EditText, editable: Editable?) -> Pair<Int, Boolean>,
        errorMessage: String?,
        onValid: ((editable: Editable?, isValid: Boolean) -> Unit)?,
        onInvalid: ((editable: Editable?, isValid: Boolean) -> Unit)?
    ) {
        editText?.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // The watcher is detached while validationFun runs, so a change it makes to the
                // field does not re-enter this callback.
                editText.removeTextChangedListener(this)
                val result = validationFun(editText, editable)
                editText.addTextChangedListener(this)

                // An error appears only once the input is invalid and at least result.first long.
                // For "912" with a limit of 10, the input is invalid but too short, so onValid
                // runs with isValid false.
                if (!result.second && (editable.toString().length >= result.first)) {
                    editText.error = errorMessage
                    onInvalid?.invoke(editable, result.second)
                }
                else {
                    editText.error = null
                    onValid?.invoke(editable, result.second)
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    @JvmStatic
    fun validateInput(editText: EditText?, editable: Editable?): Pair<Int, Boolean> {
        var str1 = editable?.toString()
        // Only a leading 9 or 0 can pass; any other first character fails at once.
        var isOk1 = str1?.startsWith("9") == true || str1?.startsWith("0") == true

        // Input starting with 9 may have 10 characters, input starting with 0 may have 11
        val initialLength =
            when (str1?.startsWith("9") == true) {
                true -> 10
                else -> when (str1?.startsWith("0") == true) {
                    true -> 11
                    else -> if (str1.isNullOrEmpty()) 11 else 1
                }
            }

        // The filter is rebuilt on every edit from the current first character. It replaces any
        // other filters. Text starting with anything else is capped at one character, and empty
        // text at eleven so a full number can be pasted.
        editText?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(initialLength))

        val str2 =
            when (str1?.startsWith("09") == true || str1?.startsWith("9") == true) {
                true -> when (str1?.startsWith("0") == true) {
                    true -> str1?.substring(1)
                    else -> str1
                }
                else -> {
                    isOk1 = false
                    str1
                }
            }

        // Only length is checked, not the characters. "09123456789" strips to ten characters and
        // passes, and "9123456789" passes as it is.
        val isOk2 = str2?.length == 10

        return Pair(initialLength, isOk1 && isOk2)
    }
}
