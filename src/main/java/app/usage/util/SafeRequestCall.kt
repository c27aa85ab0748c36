package app.usage.util

import app.common.Resource
import app.common.safeApiCall

/** [call], with a failure's message handed to [onError] and returned as Resource.Error. */
suspend fun <T> safeRequestCall(call: suspend () -> Resource<T>, onError: (String) -> Unit): Resource<T> =
    safeApiCall(call, onError)
