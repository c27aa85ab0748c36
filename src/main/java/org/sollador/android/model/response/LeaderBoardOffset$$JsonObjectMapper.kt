/*
 * Converts LeaderBoardOffset to and from JSON in one streaming pass. parse checks that the parser
 * is on an object, hands each key to parseField, and skips any nested value that was not consumed.
 * serialize writes the same five keys, leaving out any null property, so a JSON null, a missing
 * key and an unset value all read back as null.
 */
package org.sollador.android.model.response

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

// LoganSquare finds this mapper by its "$$JsonObjectMapper" class name.
class `LeaderBoardOffset$$JsonObjectMapper` : JsonMapper<LeaderBoardOffset>() {

    override fun parse(parser: JsonParser): LeaderBoardOffset? {
        val response = LeaderBoardOffset()
        // A fresh parser has not read a token yet, so it advances once. When the caller is looping
        // over an enclosing array, it has already moved onto the element.
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }

        // A non-object value yields null. skipChildren moves past an array value, so the caller's
        // next nextToken lands on the following element.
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

    override fun parseField(response: LeaderBoardOffset, fieldName: String?, parser: JsonParser) {
        when (fieldName) {
            "description" -> response.description = parser.getValueAsString(null)
            "identity" -> response.identity = parser.getValueAsString(null)
            "name" -> response.name = parser.getValueAsString(null)
            "point" -> response.point = if (parser.currentToken == JsonToken.VALUE_NULL) null else parser.valueAsInt
            "rank" -> response.rank = if (parser.currentToken == JsonToken.VALUE_NULL) null else parser.valueAsInt
        }
    }

    override fun serialize(`object`: LeaderBoardOffset, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }

        `object`.description?.let { generator.writeStringField("description", it) }
        `object`.identity?.let { generator.writeStringField("identity", it) }
        `object`.name?.let { generator.writeStringField("name", it) }
        `object`.point?.let { generator.writeNumberField("point", it) }
        `object`.rank?.let { generator.writeNumberField("rank", it) }

        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
