/*
 * Two callbacks that a caller triggers separately, as first or second.
 */
package app.ui.callback

interface PageRequest {
    fun runFirst()
    fun runSecond()
}
