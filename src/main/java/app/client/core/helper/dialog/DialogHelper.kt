/*
 * Exposes the notification package's DialogHelper under this package's name.
 */
package app.client.core.helper.dialog

typealias DialogHelper = app.notification.helper.DialogHelper
