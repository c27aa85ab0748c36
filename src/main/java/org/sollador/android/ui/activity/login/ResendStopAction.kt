package org.sollador.android.ui.activity.login

import app.databinding.LoginFormBinding

/**
 * Calls runSecond on the first progress button and unlocks the username field, undoing
 * ResendStartAction.
 */
internal class ResendStopAction(private val binding: LoginFormBinding) : () -> Unit {
    override fun invoke() {
        binding.firstProgressButton.runSecond()
        binding.usernameField.isEnabled = true
    }
}
