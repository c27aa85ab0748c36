/*
 * Action that does nothing, for call sites that require a callback.
 */
package app.permission

internal object NoOpAction1 : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
