/*
 * Exposes the shared navigation BackPressHandler under this package's name.
 */
package app.common.core.util.back

typealias BackPressHandler = org.sollador.android.common.navigation.BackPressHandler
