/*
 * Converts CheckCustomerStatusRequest to and from JSON with Jackson's streaming API. parse walks
 * one object and passes each key to parseField, which sets username only for the key Username.
 * serialize writes that key only when username is set.
 */
package org.sollador.android.model.request

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CheckCustomerStatusRequest$$JsonObjectMapper` : JsonMapper<CheckCustomerStatusRequest>() {

    override fun parse(jsonParser: JsonParser): CheckCustomerStatusRequest? {
        val request = CheckCustomerStatusRequest()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Input that is not an object is skipped and gives null, so callers must handle a null
        // result as well as an empty request.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(request, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return request
    }

    override fun parseField(request: CheckCustomerStatusRequest?, fieldName: String?, jsonParser: JsonParser) {
        if ("Username" == fieldName) {
            request!!.username = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(request: CheckCustomerStatusRequest, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // When writeStartAndEnd is false, only the field is written, so a caller can nest it
        // inside an object it opened itself.
        if (request.username != null) {
            jsonGenerator.writeStringField("Username", request.username)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
