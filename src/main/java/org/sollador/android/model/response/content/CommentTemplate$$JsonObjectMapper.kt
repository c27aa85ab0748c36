/*
 * Reads and writes CommentTemplate as JSON for LoganSquare on Jackson's streaming API. parse steps
 * through one object's keys and delegates each value to parseField, and serialize emits the
 * properties that are not null. extraId has no JSON key here, so it never appears in output and is
 * always null after parse.
 */
package org.sollador.android.model.response.content

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CommentTemplate$$JsonObjectMapper` : JsonMapper<CommentTemplate>() {
    override fun parse(jp: JsonParser): CommentTemplate? {
        val instance = CommentTemplate()

        // Moves a fresh parser onto its first token. A parser that is already positioned is not
        // advanced.
        if (jp.currentToken == null) {
            jp.nextToken()
        }

        // A non-object value is skipped and yields null.
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }

        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val tokenName: String? = jp.currentName
            jp.nextToken()

            parseField(instance, tokenName, jp)

            // Skips the remainder of any nested object or array, so unknown structured keys don't
            // derail the loop.
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: CommentTemplate, fieldName: String?, jp: JsonParser) {
        // An int given as JSON null stays null. Other values are coerced by Jackson and end as 0
        // if they can't be converted. Strings fall back to null.
        when {
            "Body" == fieldName -> instance.body = jp.getValueAsString(null)
            "Id" == fieldName -> instance.id = if (jp.currentToken != JsonToken.VALUE_NULL) {jp.getValueAsInt()} else {null}
            "Title" == fieldName -> instance.title = jp.getValueAsString(null)
            "TypeId" == fieldName -> instance.typeId = if (jp.currentToken != JsonToken.VALUE_NULL) {jp.getValueAsInt()} else {null}
            "TypeTitle" == fieldName -> instance.typeTitle = jp.getValueAsString(null)
        }
    }

    /**
     * Null properties are omitted entirely. writeStartAndEnd decides whether braces are written
     * around the fields.
     */
    override fun serialize(instance: CommentTemplate, jg: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) jg.writeStartObject()

        if (instance.body != null) jg.writeStringField("Body", instance.body!!)
        if (instance.id != null) jg.writeNumberField("Id", instance.id!!)
        if (instance.title != null) jg.writeStringField("Title", instance.title!!)
        if (instance.typeId != null) jg.writeNumberField("TypeId", instance.typeId!!)
        if (instance.typeTitle != null) jg.writeStringField("TypeTitle", instance.typeTitle!!)

        if (writeStartAndEnd) jg.writeEndObject()
    }
}
