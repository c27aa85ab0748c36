/*
 * Reads and writes LoginGuestRequest as a JSON object whose keys SourcePlatform,
 * SourcePlatformAgentType and SourcePlatformVersion each carry a string. parse checks for an
 * opening brace, then loops key by key, stepping onto each value before parseField assigns it.
 * serialize emits one string field per non-null property.
 */
package org.sollador.android.model.request

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

// LoganSquare finds this mapper by its class name
class `LoginGuestRequest$$JsonObjectMapper` : JsonMapper<LoginGuestRequest>() {

    override fun parse(parser: JsonParser): LoginGuestRequest? {
        val request = LoginGuestRequest()
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        if (parser.currentToken !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {

            val fieldName = parser.currentName ?: ""

            // Moves from the key to its value, which is where parseField expects the parser to
            // sit.
            parser.nextToken()

            parseField(request, fieldName, parser)
            parser.skipChildren()
        }
        return request
    }

    /**
     * Keys match case-sensitively and unknown keys are ignored; getValueAsString(null) gives null
     * for JSON null, and for a number gives its text, so 3 becomes "3".
     */
    override fun parseField(request: LoginGuestRequest, fieldName: String, parser: JsonParser) {
        if ("SourcePlatform" == fieldName) {
            request.sourcePlatform = parser.getValueAsString(null)
        } else if ("SourcePlatformAgentType" == fieldName) {
            request.sourcePlatformAgentType = parser.getValueAsString(null)
        } else if ("SourcePlatformVersion" == fieldName) {
            request.sourcePlatformVersion = parser.getValueAsString(null)
        }
    }

    /**
     * With writeStartAndEnd false only the fields are written, for a caller that opened the
     * enclosing object itself.
     */
    override fun serialize(request: LoginGuestRequest, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        if (request.sourcePlatform != null) {
            generator.writeStringField("SourcePlatform", request.sourcePlatform)
        }
        if (request.sourcePlatformAgentType != null) {
            generator.writeStringField("SourcePlatformAgentType", request.sourcePlatformAgentType)
        }
        if (request.sourcePlatformVersion != null) {
            generator.writeStringField("SourcePlatformVersion", request.sourcePlatformVersion)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
