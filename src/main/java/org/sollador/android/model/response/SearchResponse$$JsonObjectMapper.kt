/*
 * Reads and writes a SearchResponse as a JSON object with Contents and SimilarContents arrays of
 * content objects and a TotalPages count. parse steps through the object's fields and hands each
 * value to parseField, which fills the matching property and skips any other key. Both arrays go
 * through the one Content mapper, for parsing and serializing alike. serialize leaves out each
 * property that is null.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import org.sollador.android.model.response.content.Content

class `SearchResponse$$JsonObjectMapper` : JsonMapper<SearchResponse>() {

    private companion object {

        /**
         * Fetched from LoganSquare once and shared by both arrays for reading and writing.
         */
        val contentMapper: JsonMapper<Content> = LoganSquare.mapperFor(Content::class.java)

    }

    override fun parse(jsonParser: JsonParser): SearchResponse? {
        var searchResponse: SearchResponse? = SearchResponse()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // skipChildren after parseField steps over any unread object or array, such as the value
        // of an unknown key, so the loop resumes at the next field name.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(searchResponse!!, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return searchResponse
    }

    override fun parseField(searchResponse: SearchResponse, fieldName: String?, jsonParser: JsonParser) {
        if ("Contents" == fieldName) {
            // A non-array value, null included, sets contents to null, while an empty array gives
            // an empty list. The Content mapper parses each element starting from its first token.
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val list = ArrayList<Content>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    list.add(contentMapper.parse(jsonParser))
                }
                searchResponse.contents = list
            } else {
                searchResponse.contents = null
            }
        } else if ("SimilarContents" == fieldName) {
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val list = ArrayList<Content>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    list.add(contentMapper.parse(jsonParser))
                }
                searchResponse.similarContents = list
            } else {
                searchResponse.similarContents = null
            }
        } else if ("TotalPages" == fieldName) {
            // JSON null gives null; other values go through Jackson's conversion to long.
            searchResponse.totalPages = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsLong else null
        }
    }

    override fun serialize(searchResponse: SearchResponse, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val lscontent = searchResponse.contents
        if (lscontent != null) {
            jsonGenerator.writeFieldName("Contents")
            jsonGenerator.writeStartArray()
            // Null items are left out of the written array. Each item is written as a complete
            // object because the third argument is true.
            for (lscontentItem in lscontent) {
                if (lscontentItem != null) {
                    contentMapper.serialize(lscontentItem, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        val lssimilarContent = searchResponse.similarContents
        if (lssimilarContent != null) {
            jsonGenerator.writeFieldName("SimilarContents")
            jsonGenerator.writeStartArray()
            for (lssimilarContentItem in lssimilarContent) {
                if (lssimilarContentItem != null) {
                    contentMapper.serialize(lssimilarContentItem, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (searchResponse.totalPages != null) {
            jsonGenerator.writeNumberField("TotalPages", searchResponse.totalPages!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
