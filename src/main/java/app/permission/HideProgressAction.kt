/*
 * Hides the fragment's progress frame by setting it to GONE; the binding is cast to
 * UserStateBinding, and a null frame is skipped.
 */
package app.permission

import android.view.View
import app.databinding.UserStateBinding

internal class HideProgressAction(
    private val fragment: FragmentSetting
) : () -> Unit {

    override fun invoke() {
        val binding = fragment.binding as UserStateBinding
        binding.frame?.visibility = View.GONE
    }
}
