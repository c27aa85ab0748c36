package org.sollador.android.ui.fragment.downloads

import m.a.a

object LogErrorHandler: Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        a.c("AppMessage error ${p1.message}")
    }
}
