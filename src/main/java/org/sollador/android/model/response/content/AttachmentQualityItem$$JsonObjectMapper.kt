/*
 * Converts AttachmentQualityItem to and from JSON. parse walks one object and passes each value to
 * parseField, which fills id from "ID" and title from "Title". serialize writes back only the
 * non-null properties under the same keys.
 */
package org.sollador.android.model.response.content

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `AttachmentQualityItem$$JsonObjectMapper` : JsonMapper<AttachmentQualityItem>() {
    /**
     * Returns null for a non-object value. The skipChildren after each field discards nested
     * values under unknown keys, so the loop stays on field names.
     */
    override fun parse(jsonParser: JsonParser): AttachmentQualityItem? {
        val instance = AttachmentQualityItem()
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: AttachmentQualityItem, fieldName: String?, jsonParser: JsonParser) {
        if ("ID" == fieldName) {
            // JSON null gives a null id; Jackson coerces other tokens, so "7" gives 7 and a
            // non-numeric string gives 0.
            instance.id = if (jsonParser.getCurrentToken() === JsonToken.VALUE_NULL) null else jsonParser.valueAsInt
        } else if ("Title" == fieldName) {
            instance.title = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: AttachmentQualityItem, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (instance.id != null) {
            jsonGenerator.writeNumberField("ID", instance.id!!)
        }
        if (instance.title != null) {
            jsonGenerator.writeStringField("Title", instance.title!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
