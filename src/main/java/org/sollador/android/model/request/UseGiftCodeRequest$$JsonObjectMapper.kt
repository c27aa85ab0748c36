/*
 * Converts a UseGiftCodeRequest to and from JSON through the Jackson streaming API, using the keys
 * "GiftCode" and "Phone". parse walks the object's tokens and hands each value to parseField,
 * while serialize writes only the fields that are non-null.
 */
package org.sollador.android.model.request

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

class `UseGiftCodeRequest$$JsonObjectMapper` : JsonMapper<UseGiftCodeRequest>() {

    override fun parse(jsonParser: JsonParser): UseGiftCodeRequest? {
        val instance = UseGiftCodeRequest()
        // A parser that has not started yet has no current token, so it is advanced once. A parser
        // already sitting on an opening brace, as when this object is nested, is left where it is.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips the rest of any array or object value that parseField did not read, such as
            // one under an unknown key, so the next token the loop reads is the following field
            // name.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: UseGiftCodeRequest, fieldName: String, jsonParser: JsonParser) {
        if ("GiftCode" == fieldName) {
            instance.giftCode = jsonParser.getValueAsString(null)
        } else if ("Phone" == fieldName) {
            instance.phone = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(`object`: UseGiftCodeRequest, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.giftCode != null) {
            jsonGenerator.writeStringField("GiftCode", `object`.giftCode)
        }
        if (`object`.phone != null) {
            jsonGenerator.writeStringField("Phone", `object`.phone)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

}
