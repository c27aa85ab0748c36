/*
 * Reads and writes ReportItemEntity as a JSON object with "Id" and "Title" keys, using Jackson's
 * streaming parser and generator for LoganSquare. parse walks the object's fields and hands each
 * one to parseField, while serialize writes only the non-null fields.
 */
package org.sollador.android.di.data.database.entity

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ReportItemEntity$$JsonObjectMapper` : JsonMapper<ReportItemEntity>() {

    override fun parse(jp: JsonParser): ReportItemEntity? {
        val instance = ReportItemEntity()
        // A fresh parser has no current token yet, so it is advanced once to reach the start of
        // the object.
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        // Any value that is not an object is skipped whole and yields null instead of an empty
        // entity.
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            parseField(instance, fieldName, jp)
            // Skips any nested object or array that parseField did not consume, so structured
            // fields that go unread do not derail the field loop.
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ReportItemEntity, fieldName: String?, jp: JsonParser) {
        // A JSON null Id becomes null rather than 0; unknown field names are ignored.
        when (fieldName) {
            "Id" -> instance.id = if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null
            "Title" -> instance.title = jp.getValueAsString(null)
        }
    }

    /**
     * With writeStartAndEnd false only the fields are written, so a caller can place them inside
     * an object it opens itself. A null id or title is left out, not written as null.
     */
    override fun serialize(`object`: ReportItemEntity, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }
        `object`.id?.let { jgen.writeNumberField("Id", it) }
        `object`.title?.let { jgen.writeStringField("Title", it) }
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }
}
