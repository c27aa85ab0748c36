/*
 * Reads and writes a UseInviteCodeRequest as a JSON object whose only known key is "Code", holding
 * a string. parse steps through every field and calls parseField for each one, which ignores any
 * other key. serialize leaves "Code" out when it is null.
 */
package org.sollador.android.model.request

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

class `UseInviteCodeRequest$$JsonObjectMapper` : JsonMapper<UseInviteCodeRequest>() {

    override fun parse(jsonParser: JsonParser): UseInviteCodeRequest? {
        val instance = UseInviteCodeRequest()
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        // Input that is not an object, such as a JSON null or an array, is skipped and gives null
        // rather than an empty request.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: UseInviteCodeRequest, fieldName: String, jsonParser: JsonParser) {
        if ("Code" == fieldName) {
            // getValueAsString(null) returns null for a JSON null value and returns a number as
            // its text.
            instance.code = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(`object`: UseInviteCodeRequest, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.code != null) {
            jsonGenerator.writeStringField("Code", `object`.code)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

}
