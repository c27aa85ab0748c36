/*
 * Decides whether a failed operation may be retried. It allows another attempt only while the
 * attempt number is below maxAttempts and the error is one of four network or timeout failures.
 */
package app.paging.query

import io.reactivex.functions.BiPredicate
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

class ErrorSubscriber(private val maxAttempts: Int) : BiPredicate<Int, Throwable> {

    override fun test(attemptNumber: Int, t2: Throwable): Boolean {
        return shouldRetry(attemptNumber, t2)
    }

    fun shouldRetry(attempt: Int, t2: Throwable): Boolean {
        // With maxAttempts 3, a timeout on attempts 1 and 2 retries but attempt 3 does not; any
        // other exception type never retries.
        val retry = attempt < maxAttempts && isTransient(t2)

        return retry
    }

    companion object {
        fun isTransient(t2: Throwable): Boolean {
            val e = t2
            return when (e) {
                is SocketTimeoutException,
                is TimeoutException,
                is ConnectException,
                is UnknownHostException -> true
                else -> false
            }
        }
    }
}
