/*
 * Reports whether the edited text is non-empty.
 */
package org.sollador.android.ui.fragment.contentDetails

import android.text.Editable
import android.widget.EditText

object NonEmptyTextCheck : Function2<EditText?, Editable?, Pair<Int?, Boolean>> {
    override fun invoke(p1: EditText?, p2: Editable?): Pair<Int?, Boolean> {
        // The first value is always 1. The second is false for both null and empty text.
        return 1 to (p2 != null && p2.isNotEmpty())
    }

}
