/*
 * Reads and writes the Id and Description of ReportSpoilCommentResponse. parse walks one JSON
 * object, parseField fills the two fields it knows, and serialize writes back only those that are
 * not null.
 */
package org.sollador.android.model.response

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

// LoganSquare finds this mapper by its "$$JsonObjectMapper" class name.
class `ReportSpoilCommentResponse$$JsonObjectMapper` : JsonMapper<ReportSpoilCommentResponse>() {

    override fun parse(parser: JsonParser): ReportSpoilCommentResponse? {
        val response = ReportSpoilCommentResponse()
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

    /**
     * An Id that is neither null nor a number, such as "abc", becomes 0 rather than null.
     */
    override fun parseField(response: ReportSpoilCommentResponse, fieldName: String?, parser: JsonParser) {
        // getValueAsString(null) returns the text of a string and also of a number or boolean, so
        // 12 becomes "12". It returns null for JSON null, an object or an array.
        when (fieldName) {
            "Id" -> response.id = if (parser.currentToken == JsonToken.VALUE_NULL) null else parser.valueAsInt
            "Description" -> response.description = parser.getValueAsString(null)
        }
    }

    override fun serialize(`object`: ReportSpoilCommentResponse, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }

        `object`.id?.let { generator.writeNumberField("Id", it) }
        `object`.description?.let { generator.writeStringField("Description", it) }

        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
