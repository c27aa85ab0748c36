/*
 * Orders app messages by category id. compareValues puts a null category or null id before any
 * non-null id.
 */
package org.sollador.android.ui.fragment.home

import org.sollador.android.model.response.appMessage.AppMessage

class CategoryComparator : Comparator<AppMessage> {
    override fun compare(message1: AppMessage, message2: AppMessage): Int {
        return compareValues(message1.category?.id, message2.category?.id)
    }
}
