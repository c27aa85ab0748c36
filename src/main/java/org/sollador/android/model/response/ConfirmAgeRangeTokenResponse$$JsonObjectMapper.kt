/*
 * Reads and writes ConfirmAgeRangeTokenResponse as a JSON object with the keys "Token" and
 * "TokenExpire". The outer response mapper uses it for its "Result" value. parse expects to start
 * on or before an object start, sends each key to parseField and skips whatever that method did
 * not consume. serialize leaves out null properties.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ConfirmAgeRangeTokenResponse$$JsonObjectMapper` : JsonMapper<ConfirmAgeRangeTokenResponse>() {
    override fun parse(jsonParser: JsonParser): ConfirmAgeRangeTokenResponse? {
        val instance = ConfirmAgeRangeTokenResponse()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // When this is called for "Result", the parser is already on the value token, so a JSON
        // null there gives null rather than an empty object.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Keys other than the two known ones are ignored; any nested array or object under
            // them is skipped here.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(
        objectToMap: ConfirmAgeRangeTokenResponse,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        if ("Token" == fieldName) {
            // Takes the string form of a scalar value; a JSON null gives null.
            objectToMap.token = jsonParser.getValueAsString(null)
        } else if ("TokenExpire" == fieldName) {
            objectToMap.tokenExpire = if (jsonParser.currentToken != JsonToken.VALUE_NULL)
                // A JSON null keeps tokenExpire null; any other value is converted with Jackson's
                // int conversion.
                jsonParser.valueAsInt
            else
                null
        }
    }

    override fun serialize(
        confirmAgeRangeTokenResponse: ConfirmAgeRangeTokenResponse,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // False lets a caller that has already opened an object add these two fields to it.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (confirmAgeRangeTokenResponse.token != null) {
            jsonGenerator.writeStringField("Token", confirmAgeRangeTokenResponse.token)
        }
        if (confirmAgeRangeTokenResponse.tokenExpire != null) {
            jsonGenerator.writeNumberField("TokenExpire", confirmAgeRangeTokenResponse.tokenExpire!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
