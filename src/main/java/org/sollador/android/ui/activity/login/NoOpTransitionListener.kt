/*
 * Transition listener whose every callback does nothing, for use where a listener is required but
 * no reaction is wanted.
 */
package org.sollador.android.ui.activity.login

import androidx.transition.Transition

internal class NoOpTransitionListener : Transition.TransitionListener {
    override fun onTransitionResume(transition: Transition) = Unit
    override fun onTransitionPause(transition: Transition) = Unit
    override fun onTransitionCancel(transition: Transition) = Unit
    override fun onTransitionEnd(transition: Transition) = Unit
    override fun onTransitionStart(transition: Transition) = Unit
}
