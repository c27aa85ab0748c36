/*
 * Ignores its argument and always returns null.
 */
package org.sollador.android.ui.fragment.contentDetails

object NullIntegerFunction: Function1<Int?, Unit?> {
    override fun invoke(p1: Int?): Unit? {
        return null
    }

}
