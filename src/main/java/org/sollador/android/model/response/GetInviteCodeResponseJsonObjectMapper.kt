/*
 * Reads and writes GetInviteCodeResponse as JSON over a streaming Jackson parser and generator.
 * parse confirms that the input opens an object and passes each key and its value to parseField,
 * which sets code, status or statusMessage. serialize writes those three keys back and leaves out
 * any that are null.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

// LoganSquare resolves this mapper by the "$$JsonObjectMapper" class name suffix.
class `GetInviteCodeResponse$$JsonObjectMapper` : JsonMapper<GetInviteCodeResponse>() {
    @Throws(IOException::class)
    override fun parse(parser: JsonParser): GetInviteCodeResponse? {
        var `instance`: GetInviteCodeResponse? = null
        `instance` = GetInviteCodeResponse()
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }
        // Input that is not an object gives null; an array or object in that position is skipped
        // past first.
        if (parser.getCurrentToken() !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName: String = parser.getCurrentName()
            parser.nextToken()
            parseField(`instance`, fieldName, parser)
            // Keeps the contents of an ignored object or array value from being read as further
            // keys.
            parser.skipChildren()
        }
        return `instance`
    }

    @Throws(IOException::class)
    override fun parseField(
        `instance`: GetInviteCodeResponse,
        fieldName: String?,
        parser: JsonParser
    ) {
        if ("Code" == fieldName) {
            `instance`.code = parser.getValueAsString(null)
        } else if ("Status" == fieldName) {
            // JSON null stays null; other tokens are converted by getValueAsInt, so 200 becomes
            // 200.
            `instance`.status =
                (if (parser.getCurrentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null)
        } else if ("StatusMessage" == fieldName) {
            `instance`.statusMessage = parser.getValueAsString(null)
        }
    }

    /**
     * The braces are written only when writeStartAndEnd is true.
     */
    @Throws(IOException::class)
    override fun serialize(
        `object`: GetInviteCodeResponse,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.code != null) {
            jsonGenerator.writeStringField("Code", `object`.code)
        }
        if (`object`.status != null) {
            jsonGenerator.writeNumberField("Status", `object`.status!!)
        }
        if (`object`.statusMessage != null) {
            jsonGenerator.writeStringField("StatusMessage", `object`.statusMessage)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
