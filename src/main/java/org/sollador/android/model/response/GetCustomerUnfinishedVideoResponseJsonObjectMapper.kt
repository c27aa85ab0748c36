/*
 * Converts GetCustomerUnfinishedVideoResponse to and from JSON with Jackson's streaming parser and
 * generator. parse walks the object's keys and hands each value to parseField, which builds the
 * Contents list by passing every element to the shared Content mapper. serialize mirrors this and
 * writes only the fields that are not null.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException
import org.sollador.android.model.response.content.Content

class `GetCustomerUnfinishedVideoResponse$$JsonObjectMapper` : JsonMapper<GetCustomerUnfinishedVideoResponse>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): GetCustomerUnfinishedVideoResponse? {
        val instance = GetCustomerUnfinishedVideoResponse()
        // A fresh parser has no current token yet, so it is advanced once onto the opening brace.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        // Any non-object value, such as null or an array, is skipped and yields null.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }

        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips the nested value of an unknown key; after a handled array the parser sits on
            // END_ARRAY, where this does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: GetCustomerUnfinishedVideoResponse, fieldName: String?, jsonParser: JsonParser) {
        if ("Contents" == fieldName) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                val list = ArrayList<Content>()
                // Each step lands on an element's first token, so the Content mapper starts on its
                // opening brace and leaves the parser on the matching closing one.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val item = contentMapper.parse(jsonParser)
                    list.add(item)
                }
                instance.contents = list
            } else {
                instance.contents = null
            }
        } else if ("TotalPage" == fieldName) {
            instance.totalPage = if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL)
                null
            else
                jsonParser.getValueAsInt()
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        `object`: GetCustomerUnfinishedVideoResponse,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        val contents = `object`.contents
        // A null list omits the Contents key entirely, while an empty list writes [].
        if (contents != null) {
            jsonGenerator.writeFieldName("Contents")
            jsonGenerator.writeStartArray()
            contents.forEach {
                if (it != null) {
                    contentMapper.serialize(it, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`.totalPage != null) {
            jsonGenerator.writeNumberField("TotalPage", `object`.totalPage!!)
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /**
         * Looked up once and shared by parse and serialize for every element.
         */
        private val contentMapper = LoganSquare.mapperFor(Content::class.java)
    }
}
