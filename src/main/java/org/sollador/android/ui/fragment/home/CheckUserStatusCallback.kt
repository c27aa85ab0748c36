/*
 * Adapts a customer status check result to the home fragment by passing status, code and response
 * unchanged to its status dialog.
 */
package org.sollador.android.ui.fragment.home

import org.sollador.android.model.response.CheckCustomerStatusResponse

class CheckUserStatusCallback(private val home: FragmentHome) :
    (Int, Int?, CheckCustomerStatusResponse?) -> Unit {

    override fun invoke(status: Int, code: Int?, response: CheckCustomerStatusResponse?) {
        home.showCustomerStatusDialog(status, code, response)
    }
}
