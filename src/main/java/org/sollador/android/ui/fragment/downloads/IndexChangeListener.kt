/*
 * Ignores the index it receives, including null.
 */
package org.sollador.android.ui.fragment.downloads

object IndexChangeListener: Function1<Int?, Unit> {
    override fun invoke(p1: Int?) {
    }

}
