/*
 * Converts TagListItem objects to and from JSON with Jackson's streaming parser and generator, as
 * a LoganSquare mapper. parse walks one JSON object token by token and passes each key to
 * parseField, with the parser sitting on that key's value. parseField sets the property that
 * matches the key. serialize writes the properties back under the same keys. Keys must match
 * exactly and with the same case, and unknown keys are skipped. Null properties are left out of
 * the output, so a missing key and a JSON null both read back as null.
 */
package org.sollador.android.model.response.content

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

import java.io.IOException

class `TagListItem$$JsonObjectMapper` : JsonMapper<TagListItem>() {
    @Throws(IOException::class)
    override fun parse(parser: JsonParser): TagListItem? {
        val instance = TagListItem()
        // A parser that has not been advanced yet has no current token, so it is moved onto the
        // first token before the check for an object.
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }
        // Any value that is not an object, such as a JSON null or an array, is skipped whole and
        // gives null rather than an empty item.
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // After parseField the parser sits on the value. If that value is an object or array,
            // for example under an unknown key, this skips to its end so the next token in the
            // loop is the following key. For a plain value it does nothing.
            parser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class) override fun parseField(
            instance: TagListItem,
            fieldName: String,
            parser: JsonParser) {
        if ("IsFollowed".equals(fieldName)) {
            // A JSON null gives null here rather than false. Any other token goes through
            // Jackson's boolean conversion.
            instance.isFollowed =
                    if (parser.getCurrentToken() !== JsonToken.VALUE_NULL) parser.getValueAsBoolean() else null
        } else if ("IsSelected".equals(fieldName)) {
            instance.isSelected =
                    if (parser.getCurrentToken() !== JsonToken.VALUE_NULL) parser.getValueAsBoolean() else null
        } else if ("BackgroundImage".equals(fieldName)) {
            instance.backgroundImage = parser.getValueAsString(null)
        } else if ("Description".equals(fieldName)) {
            instance.description = parser.getValueAsString(null)
        } else if ("Image".equals(fieldName)) {
            instance.image = parser.getValueAsString(null)
        } else if ("Name".equals(fieldName)) {
            instance.name = parser.getValueAsString(null)
        } else if ("SectionPriority".equals(fieldName)) {
            instance.sectionPriority = if (parser.getCurrentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        } else if ("TagId".equals(fieldName)) {
            instance.tagId = if (parser.getCurrentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        }
    }

    @Throws(IOException::class) override fun serialize(
            `object`: TagListItem,
            generator: JsonGenerator,
            writeStartAndEnd: Boolean) {
        // Passing false lets a caller write these fields into an object it has already opened.
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        if (`object`.isFollowed != null) {
            generator.writeBooleanField("IsFollowed", `object`.isFollowed!!)
        }
        if (`object`.isSelected != null) {
            generator.writeBooleanField("IsSelected", `object`.isSelected!!)
        }
        if (`object`.backgroundImage != null) {
            generator.writeStringField("BackgroundImage", `object`.backgroundImage)
        }
        if (`object`.description != null) {
            generator.writeStringField("Description", `object`.description)
        }
        if (`object`.image != null) {
            generator.writeStringField("Image", `object`.image)
        }
        if (`object`.name != null) {
            generator.writeStringField("Name", `object`.name)
        }
        if (`object`.sectionPriority != null) {
            generator.writeNumberField("SectionPriority", `object`.sectionPriority!!)
        }
        if (`object`.tagId != null) {
            generator.writeNumberField("TagId", `object`.tagId!!)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
