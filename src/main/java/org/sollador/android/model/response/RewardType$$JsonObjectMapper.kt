/*
 * Reads and writes the Description, Id and Title of RewardType. parse consumes exactly one JSON
 * object, or one non-object value for which it returns null, so it can be called for each element
 * of an enclosing array.
 */
package org.sollador.android.model.response

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

// LoganSquare finds this mapper by its "$$JsonObjectMapper" class name.
class `RewardType$$JsonObjectMapper` : JsonMapper<RewardType>() {

    override fun parse(parser: JsonParser): RewardType? {
        val response = RewardType()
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
            parseField(response, fieldName, parser)
            parser.skipChildren()
        }
        return response
    }

    override fun parseField(response: RewardType, fieldName: String?, parser: JsonParser) {
        // Id keeps a JSON null as null, while a non-numeric Id gives 0. Description and Title give
        // null for a null, object or array value.
        when (fieldName) {
            "Description" -> response.description = parser.getValueAsString(null)
            "Id" -> response.id = if (parser.currentToken == JsonToken.VALUE_NULL) null else parser.valueAsInt
            "Title" -> response.title = parser.getValueAsString(null)
        }
    }

    /**
     * Keys are written in the order Description, Id, Title, and only for non-null properties, so a
     * RewardType with only id 5 writes {"Id":5}.
     */
    override fun serialize(`object`: RewardType, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }

        `object`.description?.let { generator.writeStringField("Description", it) }
        `object`.id?.let { generator.writeNumberField("Id", it) }
        `object`.title?.let { generator.writeStringField("Title", it) }

        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
