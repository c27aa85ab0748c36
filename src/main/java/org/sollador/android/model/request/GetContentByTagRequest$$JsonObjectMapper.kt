/*
 * Maps GetContentByTagRequest to and from a JSON object keyed PageSize, RequestSearch and
 * PageIndex. parse steps through the object's fields and hands each one to parseField, with the
 * parser on the field's value. serialize writes the non-null properties back under the same keys.
 */
package org.sollador.android.model.request

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

import java.io.IOException

class `GetContentByTagRequest$$JsonObjectMapper` : JsonMapper<GetContentByTagRequest>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): GetContentByTagRequest? {
        val instance = GetContentByTagRequest()
        // A fresh parser has no current token yet, so it is advanced once. Anything but an object,
        // such as null or an array, is skipped and yields null.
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
            // Skips any object or array value that parseField left unread, such as one under an
            // unknown key, so the loop resumes at the next field name.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: GetContentByTagRequest, fieldName: String?, jsonParser: JsonParser) {
        if ("PageSize" == fieldName) {
            // JSON null gives null. Other scalars go through getValueAsInt, so "12" reads as 12
            // and "abc" reads as 0.
            instance.pageSize = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL)
                jsonParser.getValueAsInt()
            else
                null
        } else if ("RequestSearch" == fieldName) {
            instance.requestSearch = jsonParser.getValueAsString(null as String?)
        } else if ("PageIndex" == fieldName) {
            instance.pageIndex = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL)
                jsonParser.getValueAsInt()
            else
                null
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: GetContentByTagRequest, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null properties are omitted rather than written as null.
        if (`object`.pageSize != null) {
            jsonGenerator.writeNumberField("PageSize", `object`.pageSize!!)
        }
        if (`object`.requestSearch != null) {
            jsonGenerator.writeStringField("RequestSearch", `object`.requestSearch)
        }
        if (`object`.pageIndex != null) {
            jsonGenerator.writeNumberField("PageIndex", `object`.pageIndex!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
