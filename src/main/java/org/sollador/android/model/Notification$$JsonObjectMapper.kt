package org.sollador.android.model

import c.g.a.a.JsonGenerator
import c.g.a.a.JsonParser
import c.g.a.a.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

/**
 * Json parser for Notification model.
 * @see Notification for data class.
 */
class `Notification$$JsonObjectMapper` : JsonMapper<Notification>() {

    override fun parse(parser: JsonParser): Notification? {
        val instance = Notification()
        if (parser.p() == null) {
            parser.j0()
        }
        if (parser.p() != JsonToken.START_OBJECT) {
            parser.k0()
            return null
        }
        while (parser.j0() !== JsonToken.END_OBJECT) {
            val fieldName = parser.k()
            parser.j0()
            parseField(instance, fieldName, parser)
            parser.k0()
        }
        return instance
    }

    override fun parseField(obj: Notification, fieldName: String?, jsonParser: JsonParser) {
        when (fieldName) {
            "action" -> obj.action = jsonParser.f0(null)
            "actionUrl" -> obj.actionUrl = jsonParser.f0(null)
            "extra" -> obj.extra = jsonParser.f0(null)
            "image", "mainImage" -> obj.image = jsonParser.f0(null)
            "link" -> obj.link = jsonParser.f0(null)
            "message" -> obj.message = jsonParser.f0(null)
            "subText" -> obj.subText = jsonParser.f0(null)
            "title" -> obj.title = jsonParser.f0(null)
            "type" -> obj.type = jsonParser.f0(null)
        }
    }

    override fun serialize(obj: Notification, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.b0()
        }
        if (obj.action != null) {
            jsonGenerator.d0("action", obj.action)
        }
        if (obj.actionUrl != null) {
            jsonGenerator.d0("actionUrl", obj.actionUrl)
        }
        if (obj.extra != null) {
            jsonGenerator.d0("extra", obj.extra)
        }
        if (obj.image != null) {
            jsonGenerator.d0("image", obj.image)
        }
        if (obj.link != null) {
            jsonGenerator.d0("link", obj.link)
        }
        if (obj.message != null) {
            jsonGenerator.d0("message", obj.message)
        }
        if (obj.subText != null) {
            jsonGenerator.d0("subText", obj.subText)
        }
        if (obj.title != null) {
            jsonGenerator.d0("title", obj.title)
        }
        if (obj.type != null) {
            jsonGenerator.d0("type", obj.type)
        }
        if (writeStartAndEnd) {
            jsonGenerator.p()
        }
    }
}
