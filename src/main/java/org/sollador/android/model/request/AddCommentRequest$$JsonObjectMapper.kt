/*
 * Converts AddCommentRequest to and from JSON through Jackson's streaming parser and generator,
 * following LoganSquare's JsonMapper contract. parse walks one JSON object token by token and
 * hands each key to parseField, which sets the matching property and ignores unknown keys.
 * serialize writes only non-null properties, so a null is left out rather than sent as JSON null.
 */
package org.sollador.android.model.request

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

class `AddCommentRequest$$JsonObjectMapper` : JsonMapper<AddCommentRequest>() {
    override fun parse(parser: JsonParser): AddCommentRequest? {
        val instance = AddCommentRequest()
        // A fresh parser has no current token yet, so it is advanced once to reach the first
        // token. A parser that a caller has already positioned is used as it is.
        if (parser.currentToken == null) {
            parser.nextToken()
        }

        // Input other than an object, such as an array or a bare value, is skipped and gives null
        // instead of an empty request.
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }

        // Each pass reads a key, steps onto its value and parses it. skipChildren then jumps past
        // any nested object or array value, so the next nextToken lands on the following key.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            parser.nextToken()

            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }

        return instance
    }

    /**
     * Key matching is exact and case-sensitive, so "ContentID" and "TemplateId" must keep their
     * differing casing. Integer fields map JSON null to null. For example, "ParentID": 7 sets 7,
     * and "ParentID": null sets null.
     */
    override fun parseField(instance: AddCommentRequest, fieldName: String?, parser: JsonParser) {
        if ("Comment" == fieldName) {
            instance.comment = parser.getValueAsString(null)
        } else if ("ContentID" == fieldName) {
            instance.contentId = if (parser.currentToken == JsonToken.VALUE_NULL) null else parser.intValue
        } else if ("Email" == fieldName) {
            instance.email = parser.getValueAsString(null)
        } else if ("Mobile" == fieldName) {
            instance.mobile = parser.getValueAsString(null)
        } else if ("Name" == fieldName) {
            instance.name = parser.getValueAsString(null)
        } else if ("ParentID" == fieldName) {
            instance.parentId = if (parser.currentToken == JsonToken.VALUE_NULL) null else parser.intValue
        } else if ("Session" == fieldName) {
            instance.session = parser.getValueAsString(null)
        } else if ("SourcePlatform" == fieldName) {
            instance.sourcePlatform = parser.getValueAsString(null)
        } else if ("TemplateId" == fieldName) {
            instance.templateId = if (parser.currentToken == JsonToken.VALUE_NULL) null else parser.intValue
        } else if ("Title" == fieldName) {
            instance.title = parser.getValueAsString(null)
        }
    }

    /**
     * Passing writeStartAndEnd as false lets a caller write these fields into an object it has
     * already opened.
     */
    override fun serialize(
        instance: AddCommentRequest,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        if (null != instance.comment) {
            jsonGenerator.writeStringField("Comment", instance.comment)
        }

        // The !! is needed because Kotlin cannot smart-cast a mutable property after the null
        // check.
        if (null != instance.contentId) {
            jsonGenerator.writeNumberField("ContentID", instance.contentId!!)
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

        if (null != instance.parentId) {
            jsonGenerator.writeNumberField("ParentID", instance.parentId!!)
        }

        if (null != instance.session) {
            jsonGenerator.writeStringField("Session", instance.session)
        }

        if (null != instance.sourcePlatform) {
            jsonGenerator.writeStringField("SourcePlatform", instance.sourcePlatform)
        }

        if (null != instance.templateId) {
            jsonGenerator.writeNumberField("TemplateId", instance.templateId!!)
        }

        if (null != instance.title) {
            jsonGenerator.writeStringField("Title", instance.title)
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
