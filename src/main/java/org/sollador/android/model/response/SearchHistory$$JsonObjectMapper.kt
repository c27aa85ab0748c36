/*
 * Reads and writes a SearchHistory as a JSON object with the keys CreateDate and KeyWord. parse
 * walks the object one field at a time and hands each value to parseField, which fills the
 * matching property and ignores any other key. serialize writes the same keys back and leaves out
 * each property that is null.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `SearchHistory$$JsonObjectMapper` : JsonMapper<SearchHistory>() {

    override fun parse(jsonParser: JsonParser): SearchHistory? {
        var searchHistory: SearchHistory? = SearchHistory()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // A JSON array or a bare value yields null after its contents are skipped.
        if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass starts on a field name and moves to its value. skipChildren then steps over
        // any object or array value that parseField did not read, so the next nextToken lands on
        // the following field or on END_OBJECT.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(searchHistory!!, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return searchHistory
    }

    override fun parseField(searchHistory: SearchHistory, fieldName: String?, jsonParser: JsonParser) {
        if ("CreateDate" == fieldName) {
            searchHistory.CreateDate = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsLong else null
        } else if ("KeyWord" == fieldName) {
            searchHistory.KeyWord = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(searchHistory: SearchHistory, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (searchHistory.CreateDate != null) {
            jsonGenerator.writeNumberField("CreateDate", searchHistory.CreateDate!!)
        }
        if (searchHistory.KeyWord != null) {
            jsonGenerator.writeStringField("KeyWord", searchHistory.KeyWord)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
