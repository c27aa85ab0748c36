/*
 * Reads and writes History as JSON with the Jackson streaming parser, using the same key names as
 * the annotations on History. parse steps through one object and hands each key to parseField,
 * which sets the matching property and ignores unknown keys. serialize writes only the properties
 * that are not null.
 */
package org.sollador.android.model.response

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

import java.io.IOException

class `History$$JsonObjectMapper` : JsonMapper<History>() {
    @Throws(IOException::class)
    override fun parse(p: JsonParser): History? {
        val out_ = History()
        // A fresh parser has no current token yet, so it is advanced once to reach the opening
        // token.
        if (p.getCurrentToken() == null) {
            p.nextToken()
        }
        // Any input that is not an object, JSON null included, is skipped whole and yields null
        // instead of a History.
        if (p.getCurrentToken() != JsonToken.START_OBJECT) {
            p.skipChildren()
            return null
        }
        while (p.nextToken() !== JsonToken.END_OBJECT) {


            val textField = p.getCurrentName()
            p.nextToken()

            // field value
            parseField(out_, textField, p)
            // If the current token still opens an object or array, such as one under an unknown
            // key, this skips to its end so the next nextToken reaches the following key or the
            // closing brace.
            p.skipChildren()
        }
        return out_
    }

    @Throws(IOException::class)
    override fun parseField(obj: History, fieldName: String?, p: JsonParser) {
        if ("CommentBody" == fieldName)
            obj.commentBody = p.getValueAsString(null)
        else if ("CommentId" == fieldName)
            // Numeric keys store null only for a JSON null. Other tokens go through getValueAsInt,
            // so the string "12" becomes 12 and non-numeric text becomes 0.
            obj.commentId = if (p.getCurrentToken() != JsonToken.VALUE_NULL) p.getValueAsInt() else null
        else if ("ContentId" == fieldName)
            obj.contentId = if (p.getCurrentToken() != JsonToken.VALUE_NULL) p.getValueAsInt() else null
        else if ("CreateDate" == fieldName)
            obj.createDate = if (p.getCurrentToken() != JsonToken.VALUE_NULL) p.getValueAsInt() else null
        else if ("Title" == fieldName)
            obj.title = p.getValueAsString(null)
        else if ("TypeId" == fieldName)
            // TypeId is narrowed from Int to Byte, keeping the low 8 bits: 300 becomes 44.
            obj.typeId = if (p.getCurrentToken() != JsonToken.VALUE_NULL) p.getValueAsInt().toByte() else null
        else if ("ZoneId" == fieldName)
            obj.zoneId = if (p.getCurrentToken() != JsonToken.VALUE_NULL) p.getValueAsInt() else null

    }

    @Throws(IOException::class)
    override fun serialize(objectToSerialize: History, g: JsonGenerator, writeStartAndEnd: Boolean) {
        // With writeStartAndEnd false, the fields go into an object the caller has already opened.
        if (writeStartAndEnd) {
            g.writeStartObject()
        }
        if (objectToSerialize.commentBody != null) {
            g.writeStringField("CommentBody", objectToSerialize.commentBody)
        }
        if (objectToSerialize.commentId != null) {
            g.writeNumberField("CommentId", objectToSerialize.commentId ?: 0)
        }
        if (objectToSerialize.contentId != null) {
            g.writeNumberField("ContentId", objectToSerialize.contentId ?: 0)
        }
        if (objectToSerialize.createDate != null) {
            g.writeNumberField("CreateDate", objectToSerialize.createDate ?: 0)
        }
        if (objectToSerialize.title != null) {
            g.writeStringField("Title", objectToSerialize.title)
        }
        if (objectToSerialize.typeId != null) {
            g.writeNumberField("TypeId", objectToSerialize.typeId?.toInt() ?: 0)
        }
        if (objectToSerialize.zoneId != null) {
            g.writeNumberField("ZoneId", objectToSerialize.zoneId ?: 0)
        }

        if (writeStartAndEnd) {
            g.writeEndObject()
        }
    }
}
