/*
 * Maps FileExtension to and from JSON under the keys "ID" and "Title" for LoganSquare, using
 * Jackson's streaming parser. parse checks for an object, loops over its keys and lets parseField
 * set one property per key. serialize writes back only the properties that are not null.
 */
package org.sollador.android.model.response.content

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `FileExtension$$JsonObjectMapper` : JsonMapper<FileExtension>() {
    override fun parse(jp: JsonParser): FileExtension? {
        val instance = FileExtension()

        // Advances only when the parser hasn't been moved onto a token yet.
        if (jp.currentToken == null) {
            jp.nextToken()
        }

        // Any non-object input, including a JSON null, is skipped and returns null.
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }

        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val tokenName: String? = jp.currentName
            jp.nextToken()

            parseField(instance, tokenName, jp)

            // Steps past nested containers left under unknown keys.
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: FileExtension, fieldName: String?, jp: JsonParser) {
        // ID follows Jackson coercion: "3" gives 3, text that can't be converted gives 0, and an
        // explicit null stays null.
        when {
            "ID" == fieldName -> instance.id = if (jp.currentToken != JsonToken.VALUE_NULL) {jp.getValueAsInt()} else {null}
            "Title" == fieldName -> instance.title = jp.getValueAsString(null)
        }
    }

    override fun serialize(instance: FileExtension, jg: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) jg.writeStartObject()

        // Null properties are omitted rather than written as null.
        if (instance.id != null) jg.writeNumberField("ID", instance.id!!)
        if (instance.title != null) jg.writeStringField("Title", instance.title!!)

        if (writeStartAndEnd) jg.writeEndObject()
    }
}
