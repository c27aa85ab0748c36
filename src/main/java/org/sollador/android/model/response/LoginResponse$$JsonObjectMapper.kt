/*
 * Reads and writes LoginResponse by copying six keys between JSON and the object. serialize writes
 * five of them every time and writes OrderId only when it is set.
 */
package org.sollador.android.model.response

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

// LoganSquare finds this mapper by its "$$JsonObjectMapper" class name.
class `LoginResponse$$JsonObjectMapper` : JsonMapper<LoginResponse>() {

    override fun parse(parser: JsonParser): LoginResponse? {
        val response = LoginResponse()
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }

        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }

        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            parser.nextToken()
            parseField(response, fieldName, parser)
            parser.skipChildren()
        }
        return response
    }

    override fun parseField(response: LoginResponse, fieldName: String?, parser: JsonParser) {
        // Only OrderId has a null check. For the three int keys, a JSON null or a value that is
        // not a number gives 0. For the two boolean keys, a null gives false. So a null from the
        // server cannot be told apart from 0 or false.
        when (fieldName) {
            "OperatorType" -> response.operatorType = parser.valueAsInt
            "ChargingEngineSettingsId" -> response.chargingEngineSettingsId = parser.valueAsInt
            "OriginalChargingEngineSettingsId" -> response.originalChargingEngineSettingsId = parser.valueAsInt
            "OrderId" -> response.orderId = if (parser.currentToken == JsonToken.VALUE_NULL) null else parser.valueAsInt
            "UsedFreePackageBefore" -> response.usedFreePackageBefore = parser.valueAsBoolean
            "UsedGiftCodeBefore" -> response.usedGiftCodeBefore = parser.valueAsBoolean
        }
    }

    /**
     * With writeStartAndEnd false, a caller can nest these fields inside an object it already
     * opened.
     */
    override fun serialize(`object`: LoginResponse, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }

        // These fields are written without a null check, so the output always contains
        // OperatorType, ChargingEngineSettingsId, OriginalChargingEngineSettingsId and both
        // booleans.
        generator.writeNumberField("OperatorType", `object`.operatorType)
        generator.writeNumberField("ChargingEngineSettingsId", `object`.chargingEngineSettingsId)
        generator.writeNumberField("OriginalChargingEngineSettingsId", `object`.originalChargingEngineSettingsId)
        `object`.orderId?.let { generator.writeNumberField("OrderId", it) }
        generator.writeBooleanField("UsedFreePackageBefore", `object`.usedFreePackageBefore)
        generator.writeBooleanField("UsedGiftCodeBefore", `object`.usedGiftCodeBefore)

        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
