/*
 * Implements PageRequest with optional lambdas; a null lambda makes that call do nothing.
 */
package app.ui.callback

class ActionPair(
    val firstCallback: (()->Unit)?,
    val secondCallback: (()->Unit)?
) : PageRequest{

    override fun runFirst() {
        firstCallback?.invoke()
    }

    override fun runSecond() {
        secondCallback?.invoke()
    }
}
