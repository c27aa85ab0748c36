/*
 * Maps RegisterGCMRequest to and from a JSON object with a single "DeviceID" key. The parse loop
 * hands each key to parseField and skips nested values. serialize omits the key when deviceId is
 * null.
 */
package org.sollador.android.model.request

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `RegisterGCMRequest$$JsonObjectMapper` : JsonMapper<RegisterGCMRequest>() {
    override fun parse(jp: JsonParser): RegisterGCMRequest? {
        val instance = RegisterGCMRequest()
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: RegisterGCMRequest, fieldName: String?, jp: JsonParser) {
        // The match is case-sensitive, so "deviceId" is ignored. A scalar is read as text:
        // {"DeviceID": 42} gives "42", and JSON null gives null.
        when (fieldName) {
            "DeviceID" -> instance.deviceId = jp.getValueAsString(null)
            else -> {
            }
        }
    }

    override fun serialize(
        registerGCMRequest: RegisterGCMRequest,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // Passing false writes only the field, for use inside an object that the caller has
        // already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (registerGCMRequest.deviceId != null) {
            jsonGenerator.writeStringField("DeviceID", registerGCMRequest.deviceId)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
