/*
 * Reads and writes a StoreInfo as a JSON object with isForce and url keys. parse steps through the
 * fields of one object and gives each value to parseField, skipping nested structures so that
 * unknown keys are passed over. serialize leaves out whichever property is null, so a missing key
 * and a null key both come back as null.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `StoreInfo$$JsonObjectMapper` : JsonMapper<StoreInfo>() {
    override fun parse(jp: JsonParser): StoreInfo? {
        val instance = StoreInfo()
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

    override fun parseField(instance: StoreInfo, fieldName: String?, jp: JsonParser) {
        if ("isForce" == fieldName) {
            // A JSON null yields null. Any other token is coerced by Jackson: true or the string
            // "true" give true, and values it can't read as a boolean give false.
            instance.forceUpdate =
                if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsBoolean else null
        } else if ("url" == fieldName) {
            instance.url = jp.getValueAsString(null)
        }
    }

    override fun serialize(
        objectToSerialize: StoreInfo,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (objectToSerialize.forceUpdate != null) {
            jsonGenerator.writeBooleanField("isForce", objectToSerialize.forceUpdate!!)
        }
        if (objectToSerialize.url != null) {
            jsonGenerator.writeStringField(
                "url",
                objectToSerialize.url
            )
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
