/*
 * Re-enables the second progress button, sets its label to the resend-code string and clears the
 * view model's loading flag; nothing runs if there is no view model.
 */
package org.sollador.android.ui.activity.login

import com.quaretia.app.gapkids.R
import app.databinding.LoginFormBinding

internal class ResetResendAction(
    private val binding: LoginFormBinding,
    private val activity: ActivityLogin
) : () -> Unit {
    override fun invoke() {
        binding.secondProgressButton.isEnabled = true
        binding.secondProgressButton.setText(activity.getString(R.string.txt_resend_code))
        activity.viewModel?.setLoading(isLoading = false)
    }
}
