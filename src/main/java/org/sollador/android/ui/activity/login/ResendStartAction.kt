package org.sollador.android.ui.activity.login

import app.databinding.LoginFormBinding

/**
 * Calls runFirst on the first progress button and locks the username field; ResendStopAction
 * undoes both.
 */
internal class ResendStartAction(private val binding: LoginFormBinding) : () -> Unit {
    override fun invoke() {
        binding.firstProgressButton.runFirst()
        binding.usernameField.isEnabled = false
    }
}
