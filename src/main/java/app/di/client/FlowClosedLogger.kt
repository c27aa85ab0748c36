package app.di.client

import m.a.a

object FlowClosedLogger : () -> Unit {
    override operator fun invoke() {
        a.a("flow closed")
    }
}
