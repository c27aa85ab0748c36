package app.util

import app.common.Resource
import app.common.safeApiCall

/** [call], with a failure's message handed to [errorMessage] and returned as Resource.Error. */
suspend fun <T> apiCall(call: suspend () -> Resource<T>, errorMessage: (String) -> Unit): Resource<T> =
    safeApiCall(call, errorMessage)
