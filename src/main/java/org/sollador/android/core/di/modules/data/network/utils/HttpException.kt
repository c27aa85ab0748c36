package org.sollador.android.core.di.modules.data.network.utils

/**
 * A failed server call: the HTTP or API status code and the server's message, plus the request
 * and the response body as text when the call came from the network (for crash reports).
 */
class HttpException(
    private val code: Int,
    message: String?,
    val request: String? = null,
    val body: String? = null
) : Exception(message) {

    fun code(): Int = code
}
