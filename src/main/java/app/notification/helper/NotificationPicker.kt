/*
 * Picks a canned notification from a persisted counter: each nextNotification call builds the one
 * for the stored index and then advances it, so calls walk through types 1 to 4 once.
 */
package app.notification.helper

import app.prefs.PreferencesManager
import org.sollador.android.model.Notification

object NotificationPicker {

    fun createNotification(type: Int): Notification? {
        val notification = Notification()
        when (type) {
            1 -> {
                notification.message = " در نوآوا برترین سریال های دنیا را ببینید"
                notification.action = "film"
            }
            2 -> {
                notification.message = "برترین فیلم های روز دنیا را در نوآوا ببینید"
                notification.action = "series"
            }
            3 -> {
                notification.message = " بهترین فیلم هاوسریال ها را به صورت دوبله مشاهده کنید"
            }
            4 -> {
                notification.message = "تا دیر نشده فیلم خوب ببین"
            }
            else -> return null
        }
        return notification
    }

    /**
     * The counter starts at 1 and advances even when nothing is built. For example, a stored 4
     * returns type 4 and stores 5, and every later call returns null.
     */
    fun nextNotification(shared: PreferencesManager): Notification? {
        val indexDesired = shared.getInt("time", 1)
        shared.putInt("time", indexDesired.plus(1))
        return createNotification(indexDesired)
    }

}
