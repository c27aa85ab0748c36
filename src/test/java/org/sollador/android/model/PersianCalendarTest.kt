/*
 * Checks the Jalali dates that Point.createdAtText gives at month and year boundaries, building
 * each timestamp at 10:05 local time on a Gregorian date and comparing the text.
 */
package org.sollador.android.model

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.sollador.android.model.response.lottery.Point
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class PersianCalendarTest {

    private fun seconds(year: Int, month: Int, day: Int): Long =
        Calendar.getInstance().apply { set(year, month, day, 10, 5, 0) }.timeInMillis / 1000

    private fun pointDate(year: Int, month: Int, day: Int): String =
        Point(createdAtUnixTimeStamp = seconds(year, month, day)).createdAtText()

    @Test
    fun gregorianDatesReadInJalaliAtMonthAndYearEdges() {
        assertEquals("1402/12/29 10:5", pointDate(2024, Calendar.MARCH, 19))
        assertEquals("1403/1/1 10:5", pointDate(2024, Calendar.MARCH, 20))
        assertEquals("1403/6/31 10:5", pointDate(2024, Calendar.SEPTEMBER, 21))
        assertEquals("1403/7/1 10:5", pointDate(2024, Calendar.SEPTEMBER, 22))
        // The last month of 1403 runs to day 30, one day longer than in 1402, so the new year
        // falls a day later in 2025.
        assertEquals("1403/12/30 10:5", pointDate(2025, Calendar.MARCH, 20))
        assertEquals("1404/1/1 10:5", pointDate(2025, Calendar.MARCH, 21))
    }
}
