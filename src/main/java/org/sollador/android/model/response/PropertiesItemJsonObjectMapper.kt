/*
 * Reads and writes PropertiesItem JSON through Jackson streaming for LoganSquare. parse loops over
 * the keys of one object and dispatches each value to parseField, which sets id, name or value and
 * ignores any other key. Input that is not an object gives null. serialize writes only non-null
 * properties, optionally inside its own braces.
 */
package org.sollador.android.model.response

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException

class `PropertiesItem$$JsonObjectMapper` : JsonMapper<PropertiesItem>() {
    @Throws(IOException::class)
    override fun parse(parser: JsonParser): PropertiesItem? {
        val instance = PropertiesItem()
        // Advances once when the parser has not yet been moved onto a token, so parse works both
        // on a fresh parser and on one already at the object.
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while ((parser.nextToken()) != JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // Skips a nested object or array under a key, so the next token read is the following
            // key or the closing brace.
            parser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: PropertiesItem, fieldName: String?, parser: JsonParser) {
        if ("Id" == fieldName) {
            // A JSON null keeps id null, and a value Jackson cannot read as an int becomes 0.
            instance.id = if ((parser.getCurrentToken() == JsonToken.VALUE_NULL)) null else parser.getValueAsInt()
        } else if ("Name" == fieldName) {
            instance.name = parser.getValueAsString(null)
        } else if ("Value" == fieldName) {
            // A JSON null, an object or an array gives null here, and any other scalar is kept as
            // its text.
            instance.value = parser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        instance: PropertiesItem,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        instance.id?.let { generator.writeNumberField("Id", it) }
        instance.name?.let { generator.writeStringField("Name", it) }
        instance.value?.let { generator.writeStringField("Value", it) }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
