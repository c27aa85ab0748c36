/*
 * Callback that performs no work when invoked, filling a required action slot.
 */
package app.permission

internal object NoOpAction3 : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
