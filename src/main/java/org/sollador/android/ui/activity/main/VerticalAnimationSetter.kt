/*
 * Sets vertical slide animations on a fragment transaction. Because the object implements the
 * function type, it can be called directly or passed wherever a transaction callback is expected.
 */
package org.sollador.android.ui.activity.main

import androidx.fragment.app.FragmentTransaction
import com.quaretia.app.gapkids.R

object VerticalAnimationSetter : (FragmentTransaction) -> Unit {

    fun setAnimations(transaction: FragmentTransaction) {
        // The arguments are enter, exit, pop-enter and pop-exit. New content rises from the
        // bottom, and popping reverses that motion.
        transaction.setCustomAnimations(R.anim.enter_from_bottom,
            R.anim.exit_to_top,
            R.anim.enter_from_top,
            R.anim.exit_to_bottom)
    }

    override fun invoke(transaction: FragmentTransaction) {
        setAnimations(transaction)
    }
}
