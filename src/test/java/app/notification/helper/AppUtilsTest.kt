/*
 * Checks that convertPersianDigits maps Persian digits to Latin ones and leaves spaces, letters
 * and Latin digits unchanged.
 */
package app.notification.helper

import app.notification.helper.AppUtils.convertPersianDigits
import org.junit.Assert.assertEquals
import org.junit.Test

class AppUtilsTest {

    @Test
    fun persianDigitsBecomeLatinAndTheRestStays() {
        assertEquals("0912 345 6789", "۰۹۱۲ ۳۴۵ ۶۷۸۹".convertPersianDigits())
        assertEquals("GIFT-2024 کد", "GIFT-۲۰۲4 کد".convertPersianDigits())
    }
}
