/*
 * Wraps a suspending call so that any Exception except cancellation first passes its message to onError and then
 * becomes a Resource.Error. Also parses an Int and returns null on bad input.
 */
package app.common

import app.common.Resource
import java.io.IOException
import java.util.concurrent.CancellationException

suspend fun <T> safeApiCall(
    call: suspend () -> Resource<T>,
    onError: (String) -> Unit,
    errorMessage: String = ""
): Resource<T> {
    return try {
        call()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        onError(e.localizedMessage ?: "")
        Resource.Error(IOException(errorMessage, e))
    }
}

fun parseIntOrNull(value: String?, onError: (() -> Unit)? = null): Int? {

    return try {
        // A null value returns null without calling onError.
        value?.toInt()
    } catch (e: NumberFormatException) {
        onError?.invoke()
        return null
    }
}
