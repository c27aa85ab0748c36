/*
 * Orders in-app messages by category id.
 */
package org.sollador.android.ui.fragment.downloads

import org.sollador.android.model.response.appMessage.AppMessage

class CategoryComparator : Comparator<AppMessage> {
    /**
     * compareValues puts null before any value. A message with no category, or with a null id,
     * sorts before one with id 2.
     */
    override fun compare(o1: AppMessage, o2: AppMessage): Int = compareValues(o1.category?.id, o2.category?.id)
}
