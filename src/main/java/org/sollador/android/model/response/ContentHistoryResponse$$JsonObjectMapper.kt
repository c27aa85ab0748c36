/*
 * Converts between JSON and ContentHistoryResponse. "History" becomes a list of Content items,
 * each read through the Content mapper, and "TotalPage" becomes an optional long. parse enters the
 * object and sends each key and its value to parseField. serialize writes the array and then the
 * count, leaving out either property when it is null.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import org.sollador.android.model.response.content.Content

class `ContentHistoryResponse$$JsonObjectMapper` : JsonMapper<ContentHistoryResponse>() {
    /**
     * One instance serves all history elements in both directions.
     */
    private val CONTENT_MAPPER = LoganSquare.mapperFor(Content::class.java)

    override fun parse(jsonParser: JsonParser): ContentHistoryResponse? {
        val instance = ContentHistoryResponse()
        // A top-level call starts with no token, while a nested call is already on its value.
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
            parseField(instance, fieldName, jsonParser)
            // Keeps the parser in step after unknown keys that hold arrays or objects.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(
        objectToMap: ContentHistoryResponse,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        if ("History" == fieldName) {
            // Any value that is not an array, including JSON null, sets history to null; "[]"
            // gives an empty list.
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val collection = ArrayList<Content>()
                // Each step puts the parser on one element's first token; the loop stops at the
                // closing bracket.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val mapped = CONTENT_MAPPER.parse(jsonParser)
                    collection.add(mapped)
                }
                objectToMap.history = collection
            } else {
                objectToMap.history = null
            }
        } else if ("TotalPage" == fieldName) {
            objectToMap.totalPage = if (jsonParser.currentToken != JsonToken.VALUE_NULL)
                // Read as a long, unlike the int page count in ContentByCategoryResponse, so
                // values above 2147483647 are kept.
                jsonParser.valueAsLong
            else
                null
        }
    }

    override fun serialize(
        contentHistoryResponse: ContentHistoryResponse,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val lslist = contentHistoryResponse.history
        if (lslist != null) {
            jsonGenerator.writeFieldName("History")
            jsonGenerator.writeStartArray()
            for (lslistItem in lslist) {
                // Null items are skipped, so the written array can be shorter than history.
                if (lslistItem != null) {
                    CONTENT_MAPPER.serialize(lslistItem, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (contentHistoryResponse.totalPage != null) {
            // The Long is written as a plain JSON integer.
            jsonGenerator.writeNumberField("TotalPage", contentHistoryResponse.totalPage!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
