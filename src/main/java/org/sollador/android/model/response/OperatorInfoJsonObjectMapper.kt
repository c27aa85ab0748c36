/*
 * Reads and writes OperatorInfo as JSON through Jackson's streaming parser and generator on behalf
 * of LoganSquare. parse walks one object key by key, passing each value to parseField, which sets
 * the matching property, and serialize writes the non-null properties back. The message and
 * subMessage keys are read as aliases, but only message_play and message_pause are written.
 */
package org.sollador.android.model.response

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

// LoganSquare looks mappers up by the "$$JsonObjectMapper" class name suffix
class `OperatorInfo$$JsonObjectMapper` : JsonMapper<OperatorInfo>() {

    /**
     * Returns null, after skipping the value, when the input is not an object; the returned
     * instance keeps null for any key not present.
     */
    override fun parse(jsonParser: JsonParser): OperatorInfo? {
        var instance = OperatorInfo()
        // A fresh parser has no current token yet, so it is moved onto the first one.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Steps over any nested object or array so an unknown key holding one does not derail
            // the loop.
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * Keys outside this list are ignored; if both message and message_play appear, whichever comes
     * later sets playMessage.
     */
    override fun parseField(instance: OperatorInfo, fieldName: String?, jsonParser: JsonParser) {
        if ("full_price".equals(fieldName)) {
            // A JSON null yields null instead of reaching intValue.
            instance.fullPrice = if (jsonParser.currentToken === JsonToken.VALUE_NULL) null else jsonParser.intValue
        } else if ("full_price_login_message".equals(fieldName)) {
            instance.fullPriceLoginMessage = jsonParser.getValueAsString(null)
        } else if ("full_price_message".equals(fieldName)) {
            instance.fullPriceMessage = jsonParser.getValueAsString(null)
        } else if ("quaretia_logo".equals(fieldName)) {
            instance.quaretiaLogo = if (jsonParser.currentToken === JsonToken.VALUE_NULL) null else jsonParser.booleanValue
        } else if ("logo_url".equals(fieldName)) {
            instance.logoUrl = jsonParser.getValueAsString(null)
        } else if ("message_pause".equals(fieldName) || "subMessage".equals(fieldName)) {
            instance.pauseMessage = jsonParser.getValueAsString(null)
        } else if ("message_play".equals(fieldName) || "message".equals(fieldName)) {
            instance.playMessage = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(operatorInfo: OperatorInfo, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // With writeStartAndEnd false only the fields are written, into an object the caller has
        // already opened.
        if (writeStartAndEnd) jsonGenerator.writeStartObject()
        if (operatorInfo.fullPrice != null) jsonGenerator.writeNumberField("full_price", operatorInfo.fullPrice!!)
        if (operatorInfo.fullPriceLoginMessage != null) jsonGenerator.writeStringField(
            "full_price_login_message",
            operatorInfo.fullPriceLoginMessage
        )
        if (operatorInfo.fullPriceMessage != null) jsonGenerator.writeStringField(
            "full_price_message",
            operatorInfo.fullPriceMessage
        )
        if (operatorInfo.quaretiaLogo != null) jsonGenerator.writeBooleanField("quaretia_logo", operatorInfo.quaretiaLogo!!)
        if (operatorInfo.logoUrl != null) jsonGenerator.writeStringField("logo_url", operatorInfo.logoUrl)
        if (operatorInfo.pauseMessage != null) jsonGenerator.writeStringField("message_pause", operatorInfo.pauseMessage)
        if (operatorInfo.playMessage != null) jsonGenerator.writeStringField("message_play", operatorInfo.playMessage)
        if (writeStartAndEnd) jsonGenerator.writeEndObject()
    }

}
