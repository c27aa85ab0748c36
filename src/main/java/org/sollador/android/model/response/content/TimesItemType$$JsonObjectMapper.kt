/*
 * Converts TimesItemType objects, each an id with a title, to and from JSON as a LoganSquare
 * mapper. TimesItem's mapper calls it for its nested Type key. parse walks a single object and
 * passes each key to parseField. serialize writes only the non-null properties.
 */
package org.sollador.android.model.response.content

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

import java.io.IOException

class `TimesItemType$$JsonObjectMapper` : JsonMapper<TimesItemType>() {
    @Throws(IOException::class)
    override fun parse(parser: JsonParser): TimesItemType? {
        val instance = TimesItemType()
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }
        // When this mapper is called for a Type key that holds a JSON null, this branch returns
        // null, and TimesItem.type stays null.
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // Skips any object or array under an unknown key, so the loop carries on at the next
            // key.
            parser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class) override fun parseField(
            instance: TimesItemType,
            fieldName: String,
            parser: JsonParser) {
        if ("Id".equals(fieldName)) {
            instance.id = if (parser.getCurrentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        } else if ("Title".equals(fieldName)) {
            instance.title = parser.getValueAsString(null)
        }
    }

    @Throws(IOException::class) override fun serialize(
            `object`: TimesItemType,
            generator: JsonGenerator,
            writeStartAndEnd: Boolean) {
        // When writeStartAndEnd is true, the fields are wrapped in their own braces. TimesItem's
        // mapper relies on this for the nested value.
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        if (`object`.id != null) {
            generator.writeNumberField("Id", `object`.id!!)
        }
        if (`object`.title != null) {
            generator.writeStringField("Title", `object`.title)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
