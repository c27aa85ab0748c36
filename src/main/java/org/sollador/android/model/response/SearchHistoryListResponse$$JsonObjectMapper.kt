/*
 * Reads and writes a SearchHistoryListResponse as a JSON object. Its SerachHistoryList key holds
 * an array of search history objects, and its TotalPage key holds the page count. parse loops over
 * the object's fields and passes each one to parseField. Array elements are handed to the
 * SearchHistory mapper, which parses or writes each entry as its own object. Keys other than these
 * two are skipped, and null properties are left out on output.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `SearchHistoryListResponse$$JsonObjectMapper` : JsonMapper<SearchHistoryListResponse>() {

    private companion object {

        /**
         * Looked up once and shared by every parse and serialize call for the entries.
         */
        private val searchHistoryMapper: JsonMapper<SearchHistory> = LoganSquare.mapperFor(SearchHistory::class.java)

    }

    override fun parse(jsonParser: JsonParser): SearchHistoryListResponse? {
        var searchHistoryListResponse: SearchHistoryListResponse? = SearchHistoryListResponse()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(searchHistoryListResponse!!, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return searchHistoryListResponse
    }

    override fun parseField(searchHistoryListResponse: SearchHistoryListResponse, fieldName: String?, jsonParser: JsonParser) {
        if ("SerachHistoryList" == fieldName) {
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val list = ArrayList<SearchHistory>()
                // Each nextToken moves onto an element's first token, and the element mapper reads
                // it up to its END_OBJECT. A non-object element is skipped and parses to null. An
                // empty array [] leaves an empty list, not null.
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    list.add(searchHistoryMapper.parse(jsonParser))
                }
                searchHistoryListResponse.searchHistoryList = list
            } else {
                // Any non-array value, JSON null included, clears the list.
                searchHistoryListResponse.searchHistoryList = null
            }
        } else if ("TotalPage" == fieldName) {
            searchHistoryListResponse.totalPages = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsLong else null
        }
    }

    override fun serialize(searchHistoryListResponse: SearchHistoryListResponse, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val lslikedtracks = searchHistoryListResponse.searchHistoryList
        if (lslikedtracks != null) {
            jsonGenerator.writeFieldName("SerachHistoryList")
            jsonGenerator.writeStartArray()
            // Null entries are dropped, so a list of three with one null writes a two-element
            // array.
            for (lslikedtracksItem in lslikedtracks) {
                if (lslikedtracksItem != null) {
                    searchHistoryMapper.serialize(lslikedtracksItem, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (searchHistoryListResponse.totalPages != null) {
            jsonGenerator.writeNumberField("TotalPage", searchHistoryListResponse.totalPages!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
