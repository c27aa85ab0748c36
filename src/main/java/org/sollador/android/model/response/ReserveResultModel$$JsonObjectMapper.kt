/*
 * Converts ReserveResultModel to and from JSON with six optional fields. Every field is read with
 * a null check or as nullable text, so a JSON null always reads as null. Every field is written
 * only when set, so a round trip drops nulls instead of writing them.
 */
package org.sollador.android.model.response

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

// LoganSquare finds this mapper by its "$$JsonObjectMapper" class name.
class `ReserveResultModel$$JsonObjectMapper` : JsonMapper<ReserveResultModel>() {

    override fun parse(parser: JsonParser): ReserveResultModel? {
        val response = ReserveResultModel()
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
     * status is read with Jackson's boolean coercion: 1 gives true, 0 gives false, and the string
     * "true" gives true.
     */
    override fun parseField(response: ReserveResultModel, fieldName: String?, parser: JsonParser) {
        // Key names are case sensitive and mixed: "Step" starts with a capital while the others do
        // not, so a payload using "step" leaves the field untouched.
        when (fieldName) {
            "returnCode" -> response.returnCode = if (parser.currentToken == JsonToken.VALUE_NULL) null else parser.valueAsInt
            "returnMsg" -> response.returnMsg = parser.getValueAsString(null)
            "referenceNumber" -> response.referenceNumber = if (parser.currentToken == JsonToken.VALUE_NULL) null else parser.valueAsInt
            "description" -> response.description = parser.getValueAsString(null)
            "Step" -> response.step = if (parser.currentToken == JsonToken.VALUE_NULL) null else parser.valueAsInt
            "status" -> response.status = if (parser.currentToken == JsonToken.VALUE_NULL) null else parser.valueAsBoolean
        }
    }

    override fun serialize(`object`: ReserveResultModel, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }

        `object`.returnCode?.let { generator.writeNumberField("returnCode", it) }
        `object`.returnMsg?.let { generator.writeStringField("returnMsg", it) }
        `object`.referenceNumber?.let { generator.writeNumberField("referenceNumber", it) }
        `object`.description?.let { generator.writeStringField("description", it) }
        // Step is written under the same capitalised key it is read from, so written output parses
        // back into the same field.
        `object`.step?.let { generator.writeNumberField("Step", it) }
        `object`.status?.let { generator.writeBooleanField("status", it) }

        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
