/*
 * Reads and writes a Status as a JSON object with Id and Title keys, for LoganSquare. parse walks
 * one object field by field and hands each value to parseField, which sets the matching property
 * and ignores any other key. serialize writes the two properties back and leaves out the null
 * ones.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `Status$$JsonObjectMapper` : JsonMapper<Status>() {

    override fun parse(jp: JsonParser): Status? {
        val instance = Status()
        // A fresh parser has no current token yet, so it is advanced once. A parser already placed
        // on an object start is used as it is.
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
            // If the value was an object or array, this jumps to its closing token, so the next
            // loop step lands on the following field name. For a plain value it does nothing.
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(
        instance: Status,
        fieldName: String?,
        jp: JsonParser
    ) {
        if ("Id" == fieldName) {
            instance.statusId =
                if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null
        } else if ("Title" == fieldName) {
            instance.title = jp.getValueAsString(null)
        }
    }

    override fun serialize(
        objectToSerialize: Status,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // A null id writes no key at all, so an explicit JSON null and a missing key both come
        // back as null.
        if (objectToSerialize.statusId != null) {
            jsonGenerator.writeNumberField(
                "Id",
                objectToSerialize.statusId!!
            )
        }

        if (objectToSerialize.title != null) {
            jsonGenerator.writeStringField(
                "Title",
                objectToSerialize.title
            )
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

}
