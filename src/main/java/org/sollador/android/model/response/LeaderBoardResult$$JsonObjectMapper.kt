/*
 * Parses and writes LeaderBoardResult, passing its two arrays element by element to the
 * LeaderBoardItem and LeaderBoardOffset mappers. Every call reads from one shared parser, so each
 * element mapper must leave the parser on that element's closing token before the loop reads the
 * next one.
 */
package org.sollador.android.model.response

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

// LoganSquare finds this mapper by its "$$JsonObjectMapper" class name.
class `LeaderBoardResult$$JsonObjectMapper` : JsonMapper<LeaderBoardResult>() {

    companion object {
        /**
         * The mappers are looked up once for the class and shared by every instance of this
         * mapper.
         */
        private val itemMapper = LoganSquare.mapperFor(LeaderBoardItem::class.java)
        private val offsetMapper = LoganSquare.mapperFor(LeaderBoardOffset::class.java)
    }

    override fun parse(parser: JsonParser): LeaderBoardResult? {
        val response = LeaderBoardResult()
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

    override fun parseField(response: LeaderBoardResult, fieldName: String?, parser: JsonParser) {
        when (fieldName) {
            "data" -> response.data = if (parser.currentToken == JsonToken.START_ARRAY) {
                ArrayList<LeaderBoardItem>().also {
                    while (parser.nextToken() != JsonToken.END_ARRAY) {
                        // The loop has already moved onto the element, so the item mapper sees
                        // START_OBJECT and reads up to its END_OBJECT. For [{..},{..}] the list
                        // gets two items and the loop stops on the closing bracket.
                        it.add(itemMapper.parse(parser))
                    }
                }
            } else null
            "offsets" -> response.offsets = if (parser.currentToken == JsonToken.START_ARRAY) {
                ArrayList<LeaderBoardOffset?>().also {
                    while (parser.nextToken() != JsonToken.END_ARRAY) {
                        it.add(offsetMapper.parse(parser))
                    }
                }
            } else null
        }
    }

    override fun serialize(`object`: LeaderBoardResult, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }

        `object`.data?.let {
            generator.writeFieldName("data")
            generator.writeStartArray()
            it.forEach { item -> itemMapper.serialize(item, generator, true) }
            generator.writeEndArray()
        }
        `object`.offsets?.let {
            generator.writeFieldName("offsets")
            generator.writeStartArray()
            // Null offsets are written as JSON null, so [o1, null] keeps its length. Parsing it
            // gives the null back, because the offset mapper returns null for a non-object
            // element.
            it.forEach { item -> if (item == null) generator.writeNull() else offsetMapper.serialize(item, generator, true) }
            generator.writeEndArray()
        }

        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
