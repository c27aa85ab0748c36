/*
 * Validator that returns the required code length of 4, paired with whether the edited text has
 * exactly that length; null text is never valid.
 */
package org.sollador.android.ui.activity.login

import android.text.Editable
import android.widget.EditText

internal object CodeLengthValidator : (EditText, Editable?) -> Pair<Int, Boolean> {
    override fun invoke(view: EditText, editable: Editable?): Pair<Int, Boolean> {
        val requiredLength = 4
        return requiredLength to (editable?.length == requiredLength)
    }
}
