/*
 * Logs any uncaught exception through the given Timber tree at error priority, then passes it to
 * whichever default handler was installed when this handler was constructed.
 */
package app.util.logging

import timber.log.Timber.Tree

class LoggingUncaughtExceptionHandler(private val logTree: Tree) :
    Thread.UncaughtExceptionHandler {
    private val defaultHandler: Thread.UncaughtExceptionHandler? =
        Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread?, e: Throwable) {
        logTree.e(e)

        if (thread != null) {
            defaultHandler?.uncaughtException(thread, e)
        }
    }
}
