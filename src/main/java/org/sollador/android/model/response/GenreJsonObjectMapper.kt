/*
 * Maps Genre to and from JSON using Jackson's streaming parser and generator, with no nested
 * mappers because every field is a scalar. parse checks that it is positioned on an object and
 * passes each field to parseField. serialize writes only the non-null properties.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by its class name
class `Genre$$JsonObjectMapper` : JsonMapper<Genre>() {
    override fun parse(jsonParser: JsonParser): Genre? {
        val instance = Genre()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Object or array values are stepped over here once parseField has taken its default
            // reading of them.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: Genre, fieldName: String?, jsonParser: JsonParser) {
        // getValueAsString(null) gives null for JSON null and for objects or arrays, and the text
        // of other scalars, so "Name": 12 becomes "12". The id branches turn JSON null into null
        // and read other values through valueAsInt.
        when {
            "AgeRangeId" == fieldName -> instance.ageRangeId = if (jsonParser.currentToken == JsonToken.VALUE_NULL) null else jsonParser.valueAsInt
            "AgeRangeTitle" == fieldName -> instance.ageRangeTitle = jsonParser.getValueAsString(null)
            "Name" == fieldName -> instance.name = jsonParser.getValueAsString(null)
            "PlatformId" == fieldName -> instance.platformId = if (jsonParser.currentToken == JsonToken.VALUE_NULL) null else jsonParser.valueAsInt
        }
    }

    override fun serialize(
        `object`: Genre,
        jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.ageRangeId != null) {
            jsonGenerator.writeNumberField("AgeRangeId", `object`.ageRangeId!!)
        }
        if (`object`.ageRangeTitle != null) {
            jsonGenerator.writeStringField("AgeRangeTitle", `object`.ageRangeTitle)
        }
        if (`object`.name != null) {
            jsonGenerator.writeStringField("Name", `object`.name)
        }
        if (`object`.platformId != null) {
            jsonGenerator.writeNumberField("PlatformId", `object`.platformId!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
