/*
 * Reads and writes PaginationRequest as a JSON object with the keys PageSize, PageIndex, OrderBy
 * and Order. parse walks the object's fields and hands each one to parseField. serialize writes
 * only the fields that are set, so a null property leaves its key out rather than writing a JSON
 * null.
 */
package org.sollador.android.core.di.modules.data.network.utils

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `PaginationRequest$$JsonObjectMapper` : JsonMapper<PaginationRequest>() {

    override fun parse(jsonParser: JsonParser): PaginationRequest? {
        val instance = PaginationRequest()
        // A parser that has not been advanced yet has no current token, so it is moved onto the
        // first one.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Any top-level value other than an object, such as null or an array, is skipped whole and
        // gives null.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass reads a key and steps onto its value; skipChildren then jumps over any object
        // or array that value opens, so an unknown structured field is passed over as a whole.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * A JSON null clears pageSize or pageNumber instead of being read as 0. Keys not listed are
     * ignored.
     */
    override fun parseField(instance: PaginationRequest, fieldName: String?, jsonParser: JsonParser) {
        when (fieldName) {
            "PageSize" -> instance.pageSize = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
            "PageIndex" -> instance.pageNumber = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
            "OrderBy" -> instance.orderBy = jsonParser.getValueAsString(null)
            "Order" -> instance.order = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(instance: PaginationRequest, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // With writeStartAndEnd false, a caller that has already opened an object gets these
        // fields written into it.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        instance.pageSize?.let { jsonGenerator.writeNumberField("PageSize", it) }
        instance.pageNumber?.let { jsonGenerator.writeNumberField("PageIndex", it) }
        instance.orderBy?.let { jsonGenerator.writeStringField("OrderBy", it) }
        instance.order?.let { jsonGenerator.writeStringField("Order", it) }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
