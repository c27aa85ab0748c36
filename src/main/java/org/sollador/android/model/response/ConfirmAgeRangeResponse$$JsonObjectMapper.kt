/*
 * Converts between JSON objects and ConfirmAgeRangeResponse using LoganSquare's streaming Jackson
 * API. parse checks that the parser is on an object start, then passes each key and its value
 * token to parseField, which fills the matching property. The nested "Result" object is handed to
 * the token mapper kept in a field. serialize writes the same three keys, but only for properties
 * that are non-null, so a round trip leaves out null fields instead of writing JSON nulls.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ConfirmAgeRangeResponse$$JsonObjectMapper` : JsonMapper<ConfirmAgeRangeResponse>() {
    /**
     * Looked up once per mapper instance and reused for reading and writing every nested "Result"
     * object.
     */
    private val TOKEN_RESPONSE_MAPPER = LoganSquare.mapperFor(ConfirmAgeRangeTokenResponse::class.java)

    override fun parse(jsonParser: JsonParser): ConfirmAgeRangeResponse? {
        val instance = ConfirmAgeRangeResponse()
        // A fresh top-level parser has no current token yet. Advancing once puts it on the first
        // token, so the object check below works whether this is a top-level or a nested call.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            // Any value that is not an object, such as a JSON null or a string, is skipped as a
            // whole and parse returns null.
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            // Moves from the key onto its value, so parseField sees the value token.
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // If parseField ignored the key, this skips the rest of that value's array or object;
            // on a scalar it does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(
        objectToMap: ConfirmAgeRangeResponse,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        if ("Message" == fieldName) {
            // A JSON null gives the default, null.
            objectToMap.message = jsonParser.getValueAsString(null)
        } else if ("Result" == fieldName) {
            objectToMap.result = TOKEN_RESPONSE_MAPPER.parse(jsonParser)
        } else if ("Status" == fieldName) {
            // A JSON null leaves status null instead of turning it into 0.
            objectToMap.status = if (jsonParser.currentToken != JsonToken.VALUE_NULL)
                jsonParser.valueAsInt
            else
                null
        }
    }

    override fun serialize(
        confirmAgeRangeResponse: ConfirmAgeRangeResponse,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // False when the caller has already opened an object, so these fields are written into
        // that object.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (confirmAgeRangeResponse.message != null) {
            jsonGenerator.writeStringField("Message", confirmAgeRangeResponse.message)
        }
        if (confirmAgeRangeResponse.result != null) {
            jsonGenerator.writeFieldName("Result")
            // Passing true makes the nested mapper write its own braces after the "Result" key.
            TOKEN_RESPONSE_MAPPER.serialize(confirmAgeRangeResponse.result, jsonGenerator, true)
        }
        if (confirmAgeRangeResponse.status != null) {
            jsonGenerator.writeNumberField("Status", confirmAgeRangeResponse.status!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
