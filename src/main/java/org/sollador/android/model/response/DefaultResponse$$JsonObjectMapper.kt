/*
 * Maps DefaultResponse to and from JSON with Jackson streaming. parse enters one object, and
 * parseField fills Message, Result and Status. Result is a plain string array read inline, so no
 * nested mapper is needed. serialize writes the three keys back and leaves out nulls.
 */
package org.sollador.android.model.response

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

class `DefaultResponse$$JsonObjectMapper` : JsonMapper<DefaultResponse>() {

    override fun parse(jp: JsonParser): DefaultResponse? {
        var instance: DefaultResponse? = null
        instance = DefaultResponse()
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        // Non-object input returns null rather than an empty response.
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

    override fun parseField(instance: DefaultResponse?, fieldName: String, jp: JsonParser) {
        if ("Message" == fieldName) {
            // getValueAsString(null) gives null for JSON null; numbers and booleans come back as
            // their text, e.g. 200 becomes "200".
            instance!!.message = jp.getValueAsString(null)
        } else if ("Result" == fieldName) {
            if (jp.currentToken == JsonToken.START_ARRAY) {
                val collection = ArrayList<String?>()
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    // Each element becomes a string or null, e.g. ["a", null, 3] gives "a", null,
                    // "3".
                    collection.add(jp.getValueAsString(null))
                }
                instance!!.result = collection
            } else {
                instance!!.result = null
            }
        } else if ("Status" == fieldName) {
            instance!!.status = if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null
        }
    }

    override fun serialize(`object`: DefaultResponse?, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }

        if (`object`!!.message != null) {
            jgen.writeStringField("Message", `object`.message)
        }
        if (`object`.result != null) {
            jgen.writeFieldName("Result")
            jgen.writeStartArray()
            for (resultItem in `object`.result!!) {
                // Null entries are not written, so the null in that example is lost on output.
                if (resultItem != null) {
                    jgen.writeString(resultItem)
                }
            }
            jgen.writeEndArray()
        }
        if (`object`.status != null) {
            jgen.writeNumberField("Status", `object`.status!!)
        }

        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }

}
