/*
 * Reads and writes AwardListItem as JSON for LoganSquare. parse checks for an opening object, then
 * loops over the keys and lets parseField fill Id, Image and Title. serialize emits only the
 * fields that are not null.
 */
package org.sollador.android.model.response

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

// LoganSquare finds this mapper by its "$$JsonObjectMapper" class name.
class `AwardListItem$$JsonObjectMapper` : JsonMapper<AwardListItem>() {
    override fun parse(parser: JsonParser): AwardListItem? {
        val instance = AwardListItem()
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }

        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }

        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // Steps over a nested object or array under an unknown key, so the loop resumes at the
            // next key.
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: AwardListItem, fieldName: String?, parser: JsonParser) {
        // A JSON null leaves Id or Image null. Any other value goes through getValueAsInt, which
        // gives 0 when the value cannot be read as a number. For {"Id": 5, "Title": "Gold"} the
        // item gets id 5, title "Gold" and image null.
        when (fieldName) {
            "Id" -> instance.id = if (parser.getCurrentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
            "Image" -> instance.image = if (parser.getCurrentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
            "Title" -> instance.title = parser.getValueAsString(null)
        }
    }

    override fun serialize(instance: AwardListItem, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }

        // An absent number is skipped rather than written as null.
        if (instance.id != null) {
            generator.writeNumberField("Id", instance.id!!.toInt())
        }

        if (instance.image != null) {
            generator.writeNumberField("Image", instance.image!!.toInt())
        }

        if (instance.title != null) {
            generator.writeStringField("Title", instance.title)
        }

        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
