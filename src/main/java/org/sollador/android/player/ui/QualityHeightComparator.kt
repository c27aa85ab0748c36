/*
 * Orders Quality items by ascending height; elements that are not Quality cause a
 * ClassCastException.
 */
package org.sollador.android.player.ui

import org.sollador.android.player.model.Quality

class QualityHeightComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T) = compareValues((o1 as Quality).height, (o2 as Quality).height)
}
