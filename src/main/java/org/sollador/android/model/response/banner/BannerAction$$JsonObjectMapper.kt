/*
 * Converts BannerAction to and from a JSON object with keys "Id" and "Title"; parse reads one
 * object from a Jackson parser, dispatching each field to parseField, and serialize emits the
 * non-null fields.
 */
package org.sollador.android.model.response.banner

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `BannerAction$$JsonObjectMapper` : JsonMapper<BannerAction>() {
    override fun parse(jsonParser: JsonParser): BannerAction? {
        var instance: BannerAction? = BannerAction()
        // The null check lets parse work on a fresh parser as well as on one already positioned at
        // the object's opening brace.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance!!, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: BannerAction, fieldName: String?, jsonParser: JsonParser): Unit {
        // Title is read with getValueAsString(null), so a JSON null, object or array under "Title"
        // leaves Title null, while a number is kept as its text.
        when {
            "Id" == fieldName -> instance.Id = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
            "Title" == fieldName -> instance.Title = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(bannerAction: BannerAction, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean): Unit {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        bannerAction.Id?.let {
            jsonGenerator.writeNumberField("Id", it)
        }
        bannerAction.Title?.let {
            jsonGenerator.writeStringField("Title", it)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
