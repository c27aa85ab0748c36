/*
 * Reacts to edits of the phone number. A valid number drops focus from the username field and
 * hides the keyboard.
 */
package org.sollador.android.ui.activity.login

import android.text.Editable
import app.databinding.LoginFormBinding
import app.util.KeyboardUtils

internal class PhoneInputWatcher(
    private val binding: LoginFormBinding,
    private val activity: ActivityLogin
) : (Editable?, Boolean) -> Unit {
    override fun invoke(editable: Editable?, textValid: Boolean) {
        if (textValid) {
            binding.usernameField.clearFocus()
            KeyboardUtils.hideKeyboard(activity)
        }
        val loginFlipperBinding = activity.binding
        // The activity binding receives the raw text, which may be null; a null value is persisted
        // as an empty string.
        loginFlipperBinding.descText = editable?.toString()

        // The typed number is only persisted while UI caching is enabled
        activity.viewModel?.dataManager?.preferencesManager
            ?.getBoolean("cacheUI", true)
            ?.takeIf { it }
            ?.let {
                activity.viewModel?.dataManager?.preferencesManager
                    ?.putString("phone", loginFlipperBinding.descText ?: "")
            }
        // Content is shown only for a valid number, and the bindings are flushed so the text and
        // visibility update together.
        loginFlipperBinding.setShowContent(textValid)
        loginFlipperBinding.executePendingBindings()
    }
}
