/*
 * Reads and writes ContentByCategoryResponse as JSON. "GetContentByCategoryList" becomes a list of
 * Content objects, each built through the Content mapper, and "TotalPages" becomes an optional
 * int. parse walks the keys of one object and calls parseField for each. serialize writes the list
 * as a JSON array and then the page count, leaving out either one when it is null.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import org.sollador.android.model.response.content.Content

class `ContentByCategoryResponse$$JsonObjectMapper` : JsonMapper<ContentByCategoryResponse>() {
    /**
     * One instance is shared by every list element, both when reading and when writing.
     */
    private val CONTENT_MAPPER = LoganSquare.mapperFor(Content::class.java)

    override fun parse(jsonParser: JsonParser): ContentByCategoryResponse? {
        val instance = ContentByCategoryResponse()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // A value that is not an object, such as a JSON array or null, makes parse return null.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(
        objectToMap: ContentByCategoryResponse,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        if ("GetContentByCategoryList" == fieldName) {
            // Any value that is not an array, including JSON null, sets contents to null rather
            // than to an empty list. An empty array "[]" gives an empty list.
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val collection = ArrayList<Content>()
                // Each step lands on the start of one element, which the Content mapper then reads
                // up to its own closing token. The loop ends on the array's closing bracket.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val mapped = CONTENT_MAPPER.parse(jsonParser)
                    collection.add(mapped)
                }
                objectToMap.contents = collection
            } else {
                objectToMap.contents = null
            }
        } else if ("TotalPages" == fieldName) {
            // A JSON null keeps totalPages null, which is kept apart from a count of 0 pages.
            objectToMap.totalPages = if (jsonParser.currentToken != JsonToken.VALUE_NULL)
                jsonParser.valueAsInt
            else
                null
        }
    }

    override fun serialize(
        contentByCategoryResponse: ContentByCategoryResponse,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val lslist = contentByCategoryResponse.contents
        if (lslist != null) {
            jsonGenerator.writeFieldName("GetContentByCategoryList")
            jsonGenerator.writeStartArray()
            for (lslistItem in lslist) {
                // Null items are left out, so the written array can be shorter than contents.
                if (lslistItem != null) {
                    CONTENT_MAPPER.serialize(lslistItem, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (contentByCategoryResponse.totalPages != null) {
            jsonGenerator.writeNumberField("TotalPages", contentByCategoryResponse.totalPages!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
