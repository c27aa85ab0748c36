/*
 * Reads and writes PlatformListItem JSON through Jackson streaming for LoganSquare. parse
 * positions the parser on the object and loops key by key, passing each value to parseField and
 * skipping any nested structure left behind. Input that is not an object yields null. serialize
 * emits only the non-null properties and can wrap them in its own braces.
 */
package org.sollador.android.model.response

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException

class `PlatformListItem$$JsonObjectMapper` : JsonMapper<PlatformListItem>() {
    @Throws(IOException::class)
    override fun parse(parser: JsonParser): PlatformListItem? {
        val instance = PlatformListItem()
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }
        // A JSON null or an array here is skipped and returns null rather than an empty item.
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while ((parser.nextToken()) != JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // Jumps past an unconsumed nested object or array, so the next token read is the
            // following key or the closing brace.
            parser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: PlatformListItem, fieldName: String?, parser: JsonParser) {
        if ("ImageUrl" == fieldName) {
            // getValueAsString with a null default gives null for a JSON null, an object or an
            // array, and the text of any other scalar. A numeric ImageUrl therefore becomes its
            // digits.
            instance.imageUrl = parser.getValueAsString(null)
        } else if ("Name" == fieldName) {
            instance.name = parser.getValueAsString(null)
        } else if ("PlatformId" == fieldName) {
            // Values that Jackson cannot read as an int fall to its default of 0 instead of null.
            instance.platformId = if ((parser.getCurrentToken() == JsonToken.VALUE_NULL)) null else parser.getValueAsInt()
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        instance: PlatformListItem,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        instance.imageUrl?.let { generator.writeStringField("ImageUrl", it) }
        instance.name?.let { generator.writeStringField("Name", it) }
        instance.platformId?.let { generator.writeNumberField("PlatformId", it) }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
