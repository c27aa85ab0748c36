/*
 * Maps CategoryRequest to and from a JSON object whose three integer keys are all optional. parse
 * starts from an instance with every id null and sets only the keys it finds. serialize leaves out
 * null ids, so a request built from JSON and written back keeps absent keys absent.
 */
package org.sollador.android.model.request

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CategoryRequest$$JsonObjectMapper` : JsonMapper<CategoryRequest>() {

    override fun parse(jsonParser: JsonParser): CategoryRequest? {
        val request = CategoryRequest()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // After parseField, skipChildren skips any nested structure under a key, so unknown or
        // nested entries do not break the loop.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(request, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return request
    }

    override fun parseField(request: CategoryRequest?, fieldName: String?, jsonParser: JsonParser) {
        if ("AgeRangeId" == fieldName) {
            // An explicit JSON null is checked first because getValueAsInt would turn it into 0,
            // which would then be written back as a real id.
            request!!.ageRangeId =
                if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("requestId" == fieldName) {
            request!!.requestId =
                if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("ZoneId" == fieldName) {
            request!!.zoneId =
                if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        }
    }

    override fun serialize(request: CategoryRequest, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Copied to a local so the null check smart-casts it to Int for writeNumberField.
        val ageRangeId = request.ageRangeId
        if (ageRangeId != null) {
            jsonGenerator.writeNumberField("AgeRangeId", ageRangeId)
        }
        val requestId = request.requestId
        if (requestId != null) {
            jsonGenerator.writeNumberField("requestId", requestId)
        }
        val zoneId = request.zoneId
        if (zoneId != null) {
            jsonGenerator.writeNumberField("ZoneId", zoneId)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
