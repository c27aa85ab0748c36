/*
 * Maps ReportSpoilCommentRequest to and from JSON with a single "CommentId" integer. The parse
 * loop checks for an object, passes each key to parseField and skips nested values. serialize
 * leaves out the key when commentId is null, so an unset id sends an empty object.
 */
package org.sollador.android.model.request

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ReportSpoilCommentRequest$$JsonObjectMapper` : JsonMapper<ReportSpoilCommentRequest>() {
    override fun parse(jp: JsonParser): ReportSpoilCommentRequest? {
        val instance = ReportSpoilCommentRequest()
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

    override fun parseField(
        instance: ReportSpoilCommentRequest,
        fieldName: String?,
        jp: JsonParser
    ) {
        // Checking VALUE_NULL keeps JSON null as null instead of the 0 that valueAsInt returns for
        // it. Any other key is ignored.
        when (fieldName) {
            "CommentId" -> instance.commentId =
                if (jp.currentToken == JsonToken.VALUE_NULL) null else jp.valueAsInt
            else -> {
            }
        }
    }

    override fun serialize(
        reportSpoilCommentRequest: ReportSpoilCommentRequest,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (reportSpoilCommentRequest.commentId != null) {
            // The !! follows the null check because the mutable property cannot be smart-cast.
            jsonGenerator.writeNumberField("CommentId", reportSpoilCommentRequest.commentId!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
