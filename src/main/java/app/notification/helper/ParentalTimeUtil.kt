package app.notification.helper

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import com.quaretia.app.gapkids.BuildConfig
import com.quaretia.app.gapkids.R
import org.sollador.android.ui.activity.ParentSettingActivity
import org.sollador.android.ui.activity.splash.ActivitySplash
import java.util.Calendar

/**
 * Parses "HH:mm" strings, checks whether a time falls within a range,
 * resolves theme colours, and handles the parental wake-up time-limit dialog.
 */
object ParentalTimeUtil {

    /**
     * Returns a [Calendar] for the current day with the hour of day set to [hour]
     * and the minute set to [minute].
     */
    private fun buildCalendarAt(hour: Int, minute: Int): Calendar =
        Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
        }

    /**
     * @return true if neither time is 00:00 and the current time is
     * before [start] time and after [stop] time, each string having the format "HH:mm"
     */
    fun isInTimeRange(start: String?, stop: String?): Boolean {
        val (startHour, startMinutes) = parseTimeRange(start)
        val (stopHour, stopMinutes) = parseTimeRange(stop)
        return if ((startHour != 0 || startMinutes != 0) && (stopHour != 0 || stopMinutes != 0)) {
            isNowBetween(buildCalendarAt(startHour, startMinutes), buildCalendarAt(stopHour, stopMinutes))
        } else {
            false
        }
    }

    fun checkWakeUpTime(
        activity: Activity,
        wakeUpTimeStart: String?,
        wakeUpTimeEnd: String?
    ) {
        if (!isKidsApp()) return
        when (activity) {
            is ActivitySplash,
            is ParentSettingActivity -> return
        }
        val isTimeAllowed = isInTimeRange(wakeUpTimeStart, wakeUpTimeEnd)
        if (isTimeAllowed) showTimeLimitDialog(activity)
    }

    @ColorInt
    fun Context.resolveThemeColor(
        @AttrRes attr: Int,
        typedValue: TypedValue = TypedValue(),
        resolveRefs: Boolean = true
    ): Int {
        theme.resolveAttribute(attr, typedValue, resolveRefs)
        return typedValue.data
    }

    private fun parseTimeRange(time: String?): Pair<Int, Int> {
        val timeParts = time?.split(":")
        val hour = (timeParts?.get(0) ?: "0").toInt()
        val minutes = (timeParts?.get(1) ?: "0").toInt()
        return Pair(hour, minutes)
    }

    private fun isNowBetween(startDate: Calendar, endDate: Calendar): Boolean {
        return Calendar.getInstance().time.let {
            if (endDate.after(startDate)) it.before(startDate.time) || it.after(endDate.time) else it.before(startDate.time) && it.after(endDate.time)
        }
    }

    fun isKidsApp() = BuildConfig.APPLICATION_ID.contains("gapkids")

    private fun showTimeLimitDialog(activity: Activity) {

        DialogHelper.showDialog(
            activity = activity,
            message = R.string.parental_setting_wake_up_time_limit,
            positiveButtonText = R.string.ok,
            positiveClickListener = { dialog, _, _ ->
                dialog.dismiss()
                activity.finish()
            },
            negativeButtonText = "رفتن به تنظیمات والدین",
            negativeClickListener = { dialog, _, _ ->
                dialog.dismiss()
                ParentSettingActivity.start(activity)
                activity.finish()
            }
        )
            .show()
    }
}
