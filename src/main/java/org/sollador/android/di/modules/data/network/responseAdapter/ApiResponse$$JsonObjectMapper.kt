/*
 * Converts ApiResponse to and from JSON by walking a Jackson token stream field by field. parse
 * positions on the opening brace, then for each key advances to its value and hands it to
 * parseField, which matches the key case-sensitively and stores the value; unmatched keys are
 * skipped. The Result payload goes through the untyped companion mapper in both directions, and
 * serialize writes the same keys back, omitting null ones.
 */
package org.sollador.android.di.modules.data.network.responseAdapter

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `ApiResponse$$JsonObjectMapper` : JsonMapper<ApiResponse>() {
    companion object {
        // Mapper for the untyped result payload
        private val objectMapper = LoganSquare.mapperFor(
            Any::class.java
        )
    }

    /**
     * Returns null, after skipping the value, when the input is not a JSON object; a repeated key
     * overwrites the earlier value.
     */
    override fun parse(jsonParser: JsonParser): ApiResponse? {
        val apiResponse = ApiResponse()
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
            parseField(apiResponse, fieldName, jsonParser)
            // Steps over an object or array value that parseField did not consume, so the next
            // nextToken call lands on a key rather than inside the nested value.
            jsonParser.skipChildren()
        }
        return apiResponse
    }

    @Throws(IOException::class)
    override fun parseField(apiResponse: ApiResponse, fieldName: String, jsonParser: JsonParser) {
        val isEqual = fieldName == "Message"
        if (isEqual) {
            apiResponse.message = jsonParser.getValueAsString(null)
        } else if (fieldName == "Result" || fieldName == "result") {
            apiResponse.result = objectMapper.parse(jsonParser)
        } else if (fieldName == "status") {
            apiResponse.statusText = jsonParser.getValueAsString(null)
        } else if (fieldName == "Status") {
            apiResponse.status = jsonParser.valueAsInt
        } else if (fieldName == "Version") {
            apiResponse.version = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        apiResponse: ApiResponse,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (apiResponse.message != null) {
            jsonGenerator.writeStringField("Message", apiResponse.message)
        }
        if (apiResponse.result != null) {
            // Always written as Result, so a payload read from the lowercase result key comes back
            // capitalized.
            jsonGenerator.writeFieldName("Result")
            objectMapper.serialize(apiResponse.result, jsonGenerator, true)
        }
        if (apiResponse.statusText != null) {
            jsonGenerator.writeStringField("status", apiResponse.statusText)
        }
        // Written unconditionally, so an unset status appears as 0.
        jsonGenerator.writeNumberField("Status", apiResponse.status)
        if (apiResponse.version != null) {
            jsonGenerator.writeStringField("Version", apiResponse.version)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
