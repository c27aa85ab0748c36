/*
 * Maps ReportContent to and from JSON: three nullable integer ids and a message string. parse
 * steps through the object's keys and lets parseField convert each value. serialize writes only
 * non-null properties, using number fields for the ids.
 */
package org.sollador.android.model.request

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ReportContent$$JsonObjectMapper` : JsonMapper<ReportContent>() {
    override fun parse(jp: JsonParser): ReportContent? {
        val instance = ReportContent()
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ReportContent, fieldName: String?, jp: JsonParser) {
        // The ids check for VALUE_NULL explicitly because valueAsInt would turn JSON null into 0.
        // With this check, "ContentId": null stays null, while "ContentId": "7" is coerced to 7
        // and an unparseable string becomes 0.
        when (fieldName) {
            "AttachmentId" -> instance.attachmentId = if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null
            "ContentId" -> instance.contentId = if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null
            "Message" -> instance.message = jp.getValueAsString(null)
            "TypeID" -> instance.typeId = if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null
            else -> {
            }
        }
    }

    override fun serialize(
        reportContent: ReportContent,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // The !! is needed because a mutable property cannot be smart-cast after the null check.
        if (reportContent.attachmentId != null) {
            jsonGenerator.writeNumberField("AttachmentId", reportContent.attachmentId!!)
        }
        if (reportContent.contentId != null) {
            jsonGenerator.writeNumberField("ContentId", reportContent.contentId!!)
        }
        if (reportContent.message != null) {
            jsonGenerator.writeStringField("Message", reportContent.message)
        }
        if (reportContent.typeId != null) {
            jsonGenerator.writeNumberField("TypeID", reportContent.typeId!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
