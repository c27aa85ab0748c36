/*
 * Callback that copies the given enabled flag into the login form binding, then flushes the
 * activity's pending bindings so the change shows at once.
 */
package org.sollador.android.ui.activity.login

import android.text.Editable
import app.databinding.LoginFormBinding

internal class ButtonStateWatcher(
    private val binding: LoginFormBinding,
    private val activity: ActivityLogin
) : (Editable?, Boolean) -> Unit {
    override fun invoke(editable: Editable?, buttonsEnabled: Boolean) {
        binding.enabled = buttonsEnabled
        activity.binding.executePendingBindings()
    }
}
