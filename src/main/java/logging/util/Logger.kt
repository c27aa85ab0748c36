package logging.util

import timber.log.Timber

/** Debug and error lines through Timber (the crash-reporting tree gets the errors). */
object Logger {
    fun debug(message: String?) = Timber.d(message)
    fun log(message: String?) = Timber.d(message)
    fun error(message: String?) = Timber.e(message)
    fun error(error: Throwable?) = Timber.e(error)
    fun d(error: Throwable?) = Timber.d(error)
    fun handleError(error: Throwable?) = Timber.e(error)
}
