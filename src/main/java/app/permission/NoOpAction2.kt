/*
 * Empty action, used where an API needs a callback but nothing should happen.
 */
package app.permission

internal object NoOpAction2 : () -> Unit {
    override fun invoke() {
        // No operation
    }
}
