/*
 * Converts Notification to and from JSON with Jackson's streaming API. parse reads one object and
 * passes each value token to parseField. parseField copies the recognised string keys onto the
 * model and ignores the rest, and skipChildren afterwards steps over any nested value. serialize
 * writes the same keys back and leaves out null fields.
 */
package org.sollador.android.model

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

/**
 * Json parser for Notification model.
 * @see Notification for data class.
 */
class `Notification$$JsonObjectMapper` : JsonMapper<Notification>() {

    /**
     * Returns null and skips the whole value when the input is not an object. Keys missing from
     * the JSON keep the constructor defaults, such as "open" for action and the empty string for
     * subText.
     */
    override fun parse(parser: JsonParser): Notification? {
        val instance = Notification()
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    /**
     * Both "image" and "mainImage" fill the same field, so if both appear, the later one in the
     * input wins. getValueAsString(null) gives null for JSON null, objects and arrays, and the
     * text form for numbers and booleans.
     */
    override fun parseField(obj: Notification, fieldName: String?, jsonParser: JsonParser) {
        when (fieldName) {
            "action" -> obj.action = jsonParser.getValueAsString(null)
            "actionUrl" -> obj.actionUrl = jsonParser.getValueAsString(null)
            "extra" -> obj.extra = jsonParser.getValueAsString(null)
            "image", "mainImage" -> obj.image = jsonParser.getValueAsString(null)
            "link" -> obj.link = jsonParser.getValueAsString(null)
            "message" -> obj.message = jsonParser.getValueAsString(null)
            "subText" -> obj.subText = jsonParser.getValueAsString(null)
            "title" -> obj.title = jsonParser.getValueAsString(null)
            "type" -> obj.type = jsonParser.getValueAsString(null)
        }
    }

    /**
     * Only the key "image" is written, so a value read from "mainImage" comes back out under
     * "image". Each field is emitted only when it is non-null.
     */
    override fun serialize(obj: Notification, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (obj.action != null) {
            jsonGenerator.writeStringField("action", obj.action)
        }
        if (obj.actionUrl != null) {
            jsonGenerator.writeStringField("actionUrl", obj.actionUrl)
        }
        if (obj.extra != null) {
            jsonGenerator.writeStringField("extra", obj.extra)
        }
        if (obj.image != null) {
            jsonGenerator.writeStringField("image", obj.image)
        }
        if (obj.link != null) {
            jsonGenerator.writeStringField("link", obj.link)
        }
        if (obj.message != null) {
            jsonGenerator.writeStringField("message", obj.message)
        }
        if (obj.subText != null) {
            jsonGenerator.writeStringField("subText", obj.subText)
        }
        if (obj.title != null) {
            jsonGenerator.writeStringField("title", obj.title)
        }
        if (obj.type != null) {
            jsonGenerator.writeStringField("type", obj.type)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
