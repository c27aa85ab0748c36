/*
 * Maps Type to and from a JSON object keyed "Id" and "Title", walking a Jackson parser field by
 * field and writing only the fields that are not null.
 */
package org.sollador.android.model.response.appMessage

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `Type$$JsonObjectMapper` : JsonMapper<Type>() {
    override fun parse(jsonParser: JsonParser): Type? {
        var instance: Type? = Type()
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

    /**
     * Unknown keys fall through the when and are ignored; an Id of JSON null becomes null, while
     * getValueAsInt turns a numeric string like "7" into 7 and an unconvertible value into 0.
     */
    override fun parseField(instance: Type, fieldName: String?, jsonParser: JsonParser): Unit {
        when {
            "Id" == fieldName -> instance.id = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
            "Title" == fieldName -> instance.title = jsonParser.getValueAsString(null)
        }
    }


    /**
     * With writeStartAndEnd false only the fields are written, letting a caller place them inside
     * an object it has already opened.
     */
    override fun serialize(type: Type, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean): Unit {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        type.id?.let {
            jsonGenerator.writeNumberField("Id", it)
        }
        type.title?.let {
            jsonGenerator.writeStringField("Title", it)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
