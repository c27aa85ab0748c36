/*
 * Calls runFirst on the second progress button and disables the password field and fourth button;
 * UnlockInputsAction reverses these steps.
 */
package org.sollador.android.ui.activity.login

import app.databinding.LoginFormBinding

internal class LockInputsAction(private val binding: LoginFormBinding) : () -> Unit {
    override fun invoke() {
        binding.secondProgressButton.runFirst()
        binding.passwordField.isEnabled = false
        binding.fourthButton.isEnabled = false
    }
}
