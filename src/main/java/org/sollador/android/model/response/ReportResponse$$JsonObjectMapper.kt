/*
 * Maps the statusCode of ReportResponse to and from the JSON key "Status". parse skips every other
 * key.
 */
package org.sollador.android.model.response

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

// LoganSquare finds this mapper by its "$$JsonObjectMapper" class name.
class `ReportResponse$$JsonObjectMapper` : JsonMapper<ReportResponse>() {

    override fun parse(parser: JsonParser): ReportResponse? {
        val response = ReportResponse()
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
            // skipChildren lets unknown keys hold objects or arrays: for
            // {"Status":1,"Extra":[1,2]} the array is passed over and the loop ends on the outer
            // brace.
            parser.skipChildren()
        }
        return response
    }

    override fun parseField(response: ReportResponse, fieldName: String?, parser: JsonParser) {
        // Keys must match exactly, so a lower-case "status" is ignored.
        when (fieldName) {
            "Status" -> response.statusCode = if (parser.currentToken == JsonToken.VALUE_NULL) null else parser.valueAsInt
        }
    }

    override fun serialize(`object`: ReportResponse, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }

        // A null statusCode writes no key at all, so with writeStartAndEnd true the output is {}.
        `object`.statusCode?.let { generator.writeNumberField("Status", it) }

        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
