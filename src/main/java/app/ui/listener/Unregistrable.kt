/*
 * Single-method contract; WeakGlobalLayoutListener implements it to detach its listener.
 */
package app.ui.listener

interface Unregistrable {

    fun unregister()

}
