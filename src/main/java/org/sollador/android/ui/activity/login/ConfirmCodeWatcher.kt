/*
 * Reacts to edits of the confirmation code. A valid code drops focus from the password field and
 * hides the keyboard.
 */
package org.sollador.android.ui.activity.login

import android.text.Editable
import app.databinding.LoginFormBinding
import app.util.KeyboardUtils

internal class ConfirmCodeWatcher(
    private val binding: LoginFormBinding,
    private val activity: ActivityLogin
) : (Editable?, Boolean) -> Unit {
    override fun invoke(editable: Editable?, codeValid: Boolean) {
        if (codeValid) {
            binding.passwordField.clearFocus()
            KeyboardUtils.hideKeyboard(activity)
        }

        val flipperBinding = activity.binding
        // The activity binding receives the raw text, which may be null; a null value is persisted
        // as an empty string.
        flipperBinding.emptyText = editable?.toString()
        // The typed code is only persisted while UI caching is enabled
        activity.viewModel?.dataManager?.preferencesManager?.getBoolean("cacheUI", true)
            ?.takeIf { it }
            ?.let {
                activity.viewModel?.dataManager?.preferencesManager?.putString(
                    "confirmCode",
                    flipperBinding.emptyText ?: ""
                )
            }
        // The form is enabled only while the code is valid, and the pending bindings are flushed
        // so both updates show together.
        binding.enabled = codeValid
        flipperBinding.executePendingBindings()
    }
}
