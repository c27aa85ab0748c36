/*
 * Transition listener that acts only when a transition starts; the other callbacks do nothing.
 */
package org.sollador.android.ui.activity.login

import androidx.transition.Transition
import app.databinding.LoginFormBinding

internal class EnableOnTransitionStart(private val binding: LoginFormBinding) : Transition.TransitionListener {
    override fun onTransitionResume(transition: Transition) = Unit
    override fun onTransitionPause(transition: Transition) = Unit
    override fun onTransitionCancel(transition: Transition) = Unit
    override fun onTransitionEnd(transition: Transition) = Unit
    override fun onTransitionStart(transition: Transition) {
        binding.firstProgressButton.runSecond()
        // Enablement is copied from the binding's enabled flag, so the button follows whatever
        // state the watchers last set.
        binding.firstProgressButton.isEnabled = binding.enabled
    }
}
