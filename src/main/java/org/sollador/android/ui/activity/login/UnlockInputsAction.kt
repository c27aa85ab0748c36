/*
 * Calls runSecond on the second progress button and re-enables the password field and fourth
 * button, undoing LockInputsAction.
 */
package org.sollador.android.ui.activity.login

import app.databinding.LoginFormBinding

internal class UnlockInputsAction(private val binding: LoginFormBinding) : () -> Unit {
    override fun invoke() {
        binding.secondProgressButton.runSecond()
        binding.passwordField.isEnabled = true
        binding.fourthButton.isEnabled = true
    }
}
