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
        if (jsonParser.p() == null) {
            jsonParser.j0()
        }
        if (jsonParser.p() != JsonToken.START_OBJECT) {
            jsonParser.k0()
            return null
        }
        while (jsonParser.j0() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.k()
            jsonParser.j0()
            parseField(instance, fieldName, jsonParser)
            jsonParser.k0()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(
        lotteryCode: LotteryCode,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        if ("From" == fieldName) {
            lotteryCode.from = if (jsonParser.p() != JsonToken.VALUE_NULL) jsonParser.W() else null
        } else if ("To" == fieldName) {
            lotteryCode.to = if (jsonParser.p() != JsonToken.VALUE_NULL) jsonParser.W() else null
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        lotteryCode: LotteryCode,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.b0()
        }
        if (lotteryCode.from != null) {
            jsonGenerator.writeNumberField("From", lotteryCode.from!!)
        }
        if (lotteryCode.to != null) {
            jsonGenerator.writeNumberField("To", lotteryCode.to!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.p()
        }
    }
}
