package org.sollador.android.inappbilling.uitls

import app.core.common.billing.model.IabResult

/**
 * Exception thrown when something went wrong with in-app billing.
 * An IabException has associated with it an IabResult (an error).
 * To get the IAB result that caused this exception to be thrown,
 * call {@link getResult()}.
 */
class IabException : Exception {
    private val error: IabResult

    constructor(response: Int, message: String) : this(IabResult(response, message), null)

    constructor(
        response: Int,
        message: String,
        cause: Exception,
    ) : this(IabResult(response, message), cause)

    /** Create an IabException from a given IAB result.  */
    constructor(r: IabResult, cause: Exception? = null) : super(r.message, cause) {
        error = r
    }

    /** Returns the IAB result (error) that this exception signals.  */
    val result: IabResult
        get() = error
}
