/*
 * Check for an edit box. The first value is always 1, and the second is true only when the
 * editable is non-null and holds text.
 */
package org.sollador.android.ui.fragment.contentDetails

import android.text.Editable
import android.widget.EditText

object EditTextNonEmptyCheck : (EditText?, Editable?) -> Pair<Int, Boolean> {
    override fun invoke(
            editText : EditText?,
            editable : Editable?
    ) : Pair<Int, Boolean> {
        return Pair(
                1,
                editable != null && editable.isNotEmpty()
        )
    }
}
