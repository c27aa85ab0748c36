/*
 * Validates bank card numbers typed into a field, rewrites them as dash-separated groups, and maps
 * a valid number's first six digits to a name and drawable. In formatCardInput, isFormattedCardNo
 * decides whether the text needs rewriting. toDigitArray keeps up to 16 digits padded with spaces,
 * formatWithSeparator joins them in groups of four, and isValidLuhn checks the collected digits.
 * getBankInfo runs the same checksum before its prefix lookup. The object keeps no state between
 * calls.
 */
package app.notification.helper

import android.content.Context
import android.text.Editable
import android.widget.EditText
import com.quaretia.app.gapkids.R

object BankCardUtil {

    /**
     * Returns the pair for the card's first six digits, or null when the checksum fails or the
     * prefix has no entry; the map is rebuilt on every call.
     */
    fun getBankInfo(cardNo: String, context: Context?): Pair<String, Int>? {
        val bankMap = hashMapOf<String, Pair<String, Int>>().apply {
            put("603799", Pair("بانک ملی ایران", R.drawable.bank_meli))
            put("636214", Pair("بانک آینده", R.drawable.bank_ayandeh))
            put("589210", Pair("بانک سپه", R.drawable.bank_sepah))
            put("207177", Pair("بانک توسعه صادرات", R.drawable.bank_toseh_saderat_iran))
            put("627648", Pair("بانک توسعه صادرات", R.drawable.bank_toseh_saderat_iran))
            put("636949", Pair("بانک حکمت ایرانیان", R.drawable.bank_hekmat))
            put("627961", Pair("بانک صنعت و معدن", R.drawable.bank_sanat_va_madan))
            put("603770", Pair("بانک کشاورزی", R.drawable.bank_kashavarzi))
            put("639217", Pair("بانک کشاورزی", R.drawable.bank_kashavarzi))
            put("628023", Pair("بانک مسکن", R.drawable.bank_maskan))
            put("627760", Pair("پست بانک ایران", R.drawable.post_bank))
            put("502908", Pair("بانک توسعه تعاون", R.drawable.bank_toseetaavon))
            put("627412", Pair("بانک اقتصاد نوین", R.drawable.bank_en))
            put("639164", Pair("بانک پارسیان", R.drawable.bank_parsian))
            put("627884", Pair("بانک پارسیان", R.drawable.bank_parsian))
            put("627353", Pair("بانک پارسیان", R.drawable.bank_parsian))
            put("622106", Pair("بانک پارسیان", R.drawable.bank_parsian))
            put("502229", Pair("بانک پاسارگاد", R.drawable.bank_pasargad))
            put("639347", Pair("بانک پاسارگاد", R.drawable.bank_pasargad))
            put("621986", Pair("بانک سامان", R.drawable.bank_saman))
            put("639346", Pair("بانک سینا", R.drawable.bank_sina))
            put("639607", Pair("بانک سرمایه", R.drawable.bank_sarmaeh))
            put("502806", Pair("بانک شهر", R.drawable.bank_shahr))
            put("502938", Pair("بانک دی", R.drawable.bank_day))
            put("603769", Pair("بانک صادرات", R.drawable.bank_saderat_iran))
            put("610433", Pair("بانک ملت", R.drawable.bank_melat))
            put("991975", Pair("بانک ملت", R.drawable.bank_melat))
            put("627353", Pair("بانک تجارت", R.drawable.bank_tejart))
            put("589463", Pair("بانک رفاه", R.drawable.bank_refah))
            put("627381", Pair("بانک انصار", R.drawable.bank_ansar))
            put("639370", Pair("بانک مهر اقتصاد", R.drawable.bank_mehreghtesad))
            put("505785", Pair("بانک ایران زمین", R.drawable.bank_iran_zamin))
            put("606373", Pair("بانک قرض الحسنه مهر ایران", R.drawable.bank_gharzalhasaeh_iran))
            put("639599", Pair("بانک قوامین", R.drawable.bank_ghavamin))
            put("502910", Pair("بانک کارآفرین", R.drawable.bank_karafarin))
            put("505416", Pair("بانک گردشگری", R.drawable.bank_gardeshgari))
            put("636795", Pair("بانک مرکزی", R.drawable.bank_markazi))
            put("628157", Pair("موسسه اعتباری توسعه", R.drawable.moasseseh_tosee))
            put("505801", Pair("موسسه اعتباری کوثر", R.drawable.moasseseh_kosar))
        }
        // The checksum runs first because it rejects numbers shorter than 16 characters, which
        // keeps substring(0, 6) in range.
        return isValidLuhn(cardNo).takeIf { it }
            ?.run {

                bankMap[cardNo.substring(0, 6)]
            }
    }

    /**
     * Appends each non-space character, plus a separator after every full group of step positions
     * except at the last index. Indices count spaces too, so digits must come first. With step 4,
     * '1'..'5' followed by spaces gives "1234-5", and four digits alone give "1234-".
     */
    fun formatWithSeparator(digits: CharArray, step: Int, separatorChar: Char): String {
        val output = StringBuilder()
        (0..digits.lastIndex).forEach { i ->
            if (digits[i] != ' ') {
                output.append(digits[i])
                if (i > 0) {
                    if (i < digits.size - 1) {
                        if ((i + 1) % step == 0) {
                            output.append(separatorChar)
                        }
                    }
                }
            }
        }
        return output.toString()
    }

    /**
     * Returns exactly length chars: the digits of s in order, with non-digits dropped and digits
     * past length ignored, and any remaining slots set to ' '. For "12a3" and 4 the result is
     * ['1','2','3',' '].
     */
    fun toDigitArray(s: String, length: Int): CharArray {
        val output = CharArray(length)
        (0 until length).forEach { index -> output[index] = ' ' }
        var o = 0
        s.forEach { c -> if (c.isDigit() && o < length) output[o++] = c }
        return output
    }

    // True when every position holds a digit, or the separator at each step, and the length fits.
    fun isFormattedCardNo(s: String, maxLength: Int, step: Int, separatorChar: Char): Boolean {
        return (s.length <= maxLength) and
                // Indices step-1, 2*step-1 and so on must hold the separator. With step 5 these
                // are 4, 9 and 14, which matches groups of four digits; an empty string passes.
                s.foldIndexed(true) { i, acc, ch ->
                    acc and (if ((i > 0) && ((i + 1) % step == 0)) separatorChar == ch
                    else ch.isDigit())
                }
    }

    /**
     * Expects digit characters only, since each one becomes a number by subtracting '0'.
     */
    fun isValidLuhn(cardNo: String): Boolean {
        val cardNoLength = cardNo.length
        if (cardNoLength < 16) {
            return false
        }
        var sum = 0
        var mulWith2 = false
        // Walks from the rightmost digit, doubling every second one and adding the digits of each
        // result. For example, 8 doubled is 16, which adds 1 + 6 = 7. The number is valid when the
        // total is a multiple of 10.
        for (i in cardNoLength - 1 downTo 0) {
            var t = cardNo[i] - '0'
            if (mulWith2) {
                t *= 2
            }
            sum += t / 10
            sum += t % 10
            mulWith2 = mulWith2.not()
        }
        return sum % 10 == 0
    }

    // Reformats the input as dash-separated groups and returns the max length with the card's validity.
    fun formatCardInput(text: EditText?, input: Editable?): Pair<Int, Boolean> {
        val cardNo = input?.toString() ?: ""
        // Text is rewritten only when it does not already match the dash pattern, so calling again
        // on the rewritten text leaves it unchanged.
        if (isFormattedCardNo(cardNo, 19, 5, '-').not() && input != null) {
            input.replace(
                0, input.length,
                formatWithSeparator(
                    toDigitArray(input.toString(), 16),
                    4, '-'
                )
            )
        }
        val maxLength = 18
        var digitsInput = ""
        if (input != null) {
            // Digits are collected after any rewrite, so the checksum sees at most 16 digits.
            digitsInput = StringBuilder().apply {
                input.forEach { c -> if (c.isDigit()) append(c) }
            }.toString()
        }
        return maxLength to isValidLuhn(digitsInput)
    }
}
