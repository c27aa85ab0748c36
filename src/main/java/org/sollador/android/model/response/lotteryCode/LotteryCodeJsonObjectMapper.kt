/*
 * Reads and writes LotteryCode as a JSON object with the keys From and To, using the same parse,
 * parseField and serialize flow as the Point mapper. parse returns null when the input is not an
 * object, and other keys are skipped along with any nested values.
 */
package org.sollador.android.model.response.lotteryCode

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

// LoganSquare finds this mapper by the name "LotteryCode$$JsonObjectMapper"
class `LotteryCode$$JsonObjectMapper` : JsonMapper<LotteryCode>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): LotteryCode? {
        val instance = LotteryCode()
        // Only a parser that has not read a token yet is advanced, so one already on an object
        // stays there.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        // Input that is not an object, such as JSON null or an array, is skipped and gives null.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // If the value of an unrecognised key is an object or array, it is skipped here, so
            // the loop stays on key tokens.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(
        lotteryCode: LotteryCode,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        // JSON null maps to null, and other values use getValueAsInt, which gives 0 when Jackson
        // cannot convert them. For example, {"From": 3, "To": null} gives from 3 and to null.
        if ("From" == fieldName) {
            lotteryCode.from = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("To" == fieldName) {
            lotteryCode.to = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        lotteryCode: LotteryCode,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null values are left out rather than written as null, so LotteryCode(5, null) with
        // writeStartAndEnd true serializes to {"From":5}.
        if (lotteryCode.from != null) {
            jsonGenerator.writeNumberField("From", lotteryCode.from!!)
        }
        if (lotteryCode.to != null) {
            jsonGenerator.writeNumberField("To", lotteryCode.to!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
