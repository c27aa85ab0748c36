/*
 * Orders strings by where they appear in the given list; any string not in the list gets index -1
 * and sorts ahead of listed ones.
 */
package org.sollador.android.ui.activity.main

import java.util.Comparator

class ListIndexComparatorSecond(private val list: List<String>) :
    Comparator<String> {

    override fun compare(s1: String, s2: String): Int {
        val integer1 = list.indexOf(s1)
        val integer2 = list.indexOf(s2)
        return integer1.compareTo(integer2)
    }
}
