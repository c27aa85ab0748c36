package app.notification.helper

import java.util.GregorianCalendar

/**
 * A calendar that also reads its date in the Persian (Jalali) calendar, for display: year, month
 * (0-based, like Calendar.MONTH) and day of month. Time of day comes from the Calendar fields.
 */
class PersianCalendar : GregorianCalendar() {

    val year: Int
        get() = jalali()[0]

    val month: Int
        get() = jalali()[1] - 1

    val day: Int
        get() = jalali()[2]

    val delimiter: String = "/"

    /** At least two digits, zero-padded. */
    fun formatNumber(number: Int): String = if (number in 0..9) "0$number" else number.toString()

    // Days from a fixed epoch, then 33-year cycles (12053 days), 4-year runs (1461 days) and years.
    private fun jalali(): IntArray {
        val gy = get(YEAR)
        val gm = get(MONTH) + 1
        val gd = get(DAY_OF_MONTH)
        val gy2 = if (gm > 2) gy + 1 else gy
        var days = 355666 + 365 * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 +
                gd + DAYS_BEFORE_MONTH[gm - 1]
        var jy = -1595 + 33 * (days / 12053)
        days %= 12053
        jy += 4 * (days / 1461)
        days %= 1461
        if (days > 365) {
            jy += (days - 1) / 365
            days = (days - 1) % 365
        }
        return if (days < 186) intArrayOf(jy, 1 + days / 31, 1 + days % 31)
        else intArrayOf(jy, 7 + (days - 186) / 30, 1 + (days - 186) % 30)
    }

    private companion object {
        val DAYS_BEFORE_MONTH = intArrayOf(0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334)
    }
}
