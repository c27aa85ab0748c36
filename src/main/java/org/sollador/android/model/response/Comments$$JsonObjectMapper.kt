/*
 * Converts Comments to and from the server's JSON object. parse walks the object and hands each
 * field to parseField, which fills the matching property and drops unknown keys. serialize writes
 * only the properties that are set. reply has no key in either direction, so it never passes
 * through JSON.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `Comments$$JsonObjectMapper` : JsonMapper<Comments>() {
    override fun parse(jp: JsonParser): Comments? {
        val instance = Comments()
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        // A top-level value that is not an object, such as a JSON null, is skipped and gives null.
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        // skipChildren after each value jumps past any nested object or array, so an unknown
        // structured field is passed over as a whole.
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: Comments, fieldName: String?, jp: JsonParser) {
        // Both "Text" and "Comment" fill text, so when an object carries both, the later one wins.
        // serialize writes the value back only under "Text". A JSON null clears id or counter
        // instead of reading as 0.
        when (fieldName) {
            "Id" -> instance.id = if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null
            "Name" -> instance.name = jp.getValueAsString(null)
            "Body" -> instance.body = jp.getValueAsString(null)
            "Text", "Comment" -> instance.text = jp.getValueAsString(null)
            "Answer" -> instance.answer = jp.getValueAsString(null)
            "Counter" -> instance.counter = if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null
        }
    }

    override fun serialize(instance: Comments, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        instance.id?.let { jsonGenerator.writeNumberField("Id", it) }
        instance.name?.let { jsonGenerator.writeStringField("Name", it) }
        instance.body?.let { jsonGenerator.writeStringField("Body", it) }
        instance.text?.let { jsonGenerator.writeStringField("Text", it) }
        instance.counter?.let { jsonGenerator.writeNumberField("Counter", it) }
        instance.answer?.let { jsonGenerator.writeStringField("Answer", it) }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
