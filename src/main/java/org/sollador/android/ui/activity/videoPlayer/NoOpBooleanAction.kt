/*
 * Boolean callback that does nothing with the value it receives.
 */
package org.sollador.android.ui.activity.videoPlayer

object NoOpBooleanAction : (Boolean) -> Unit {
    override fun invoke(t: Boolean) {
        // NOTHING
    }
}
