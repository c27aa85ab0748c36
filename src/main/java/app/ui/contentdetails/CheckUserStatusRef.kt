/*
 * Adapts the fragment's customer status handler to a three-argument function type so it can be
 * passed as a callback, forwarding every argument unchanged, including a null eposideId or status.
 */
package app.ui.contentdetails

import org.sollador.android.model.response.CheckCustomerStatusResponse

class CheckUserStatusRef(private val receiver: BaseContentDetailsFragment<*, *>) :
    (Int, Int?, CheckCustomerStatusResponse?) -> Unit {
    fun dispatchStatusResult(pos: Int, eposideId: Int?, status: CheckCustomerStatusResponse?) {
        receiver.onCustomerStatusResult(pos, eposideId, status)
    }

    override fun invoke(pos: Int, eposideId: Int?, status: CheckCustomerStatusResponse?) {
        this.dispatchStatusResult(pos, eposideId, status)
    }
}
