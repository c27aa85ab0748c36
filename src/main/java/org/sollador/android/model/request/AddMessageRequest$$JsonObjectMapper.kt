/*
 * Converts AddMessageRequest to and from JSON, where all five fields are strings. parse reads one
 * object and passes each key and its value to parseField, and serialize writes the non-null
 * properties back under the same keys.
 */
package org.sollador.android.model.request

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

class `AddMessageRequest$$JsonObjectMapper` : JsonMapper<AddMessageRequest>() {
    override fun parse(parser: JsonParser): AddMessageRequest? {
        val instance = AddMessageRequest()
        if (parser.currentToken == null) {
            parser.nextToken()
        }

        // Input that is not an object is skipped and returns null.
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }

        // skipChildren after parseField steps over any object or array value left unread, such as
        // one under an unknown key, so the loop stays on key boundaries.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            parser.nextToken()

            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }

        return instance
    }

    /**
     * Keys must match exactly. Unknown keys are ignored, and a JSON null leaves the property null.
     */
    override fun parseField(instance: AddMessageRequest, fieldName: String?, parser: JsonParser) {
        if ("Comment" == fieldName) {
            instance.comment = parser.getValueAsString(null)
        } else if ("Email" == fieldName) {
            instance.email = parser.getValueAsString(null)
        } else if ("Mobile" == fieldName) {
            instance.mobile = parser.getValueAsString(null)
        } else if ("Name" == fieldName) {
            instance.name = parser.getValueAsString(null)
        } else if ("Title" == fieldName) {
            instance.title = parser.getValueAsString(null)
        }
    }

    /**
     * Null properties are left out of the output. Passing writeStartAndEnd as false writes only
     * the fields, into an object the caller has already opened.
     */
    override fun serialize(
        instance: AddMessageRequest,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        if (null != instance.comment) {
            jsonGenerator.writeStringField("Comment", instance.comment)
        }

        if (null != instance.email) {
            jsonGenerator.writeStringField("Email", instance.email)
        }

        if (null != instance.mobile) {
            jsonGenerator.writeStringField("Mobile", instance.mobile)
        }

        if (null != instance.name) {
            jsonGenerator.writeStringField("Name", instance.name)
        }

        if (null != instance.title) {
            jsonGenerator.writeStringField("Title", instance.title)
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
