/*
 * Maps SearchRequest, which extends PaginationRequest, to and from one flat JSON object. Its own
 * four keys are handled here, and every other key, along with the inherited fields, is delegated
 * to the mapper for PaginationRequest. Both mappers act on the same instance and write into the
 * same object, so pagination fields appear alongside the search fields rather than nested.
 */
package org.sollador.android.model.request

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import java.io.IOException

import org.sollador.android.core.di.modules.data.network.utils.PaginationRequest

class `SearchRequest$$JsonObjectMapper` : JsonMapper<SearchRequest>() {
    companion object {
        /**
         * Looked up once, when the companion object is first used, and then shared by every parse
         * and serialize call.
         */
        private val parentObjectMapper = LoganSquare.mapperFor(PaginationRequest::class.java)
    }

    @Throws(IOException::class)
    override fun parse(jp: JsonParser): SearchRequest? {
        val instance = SearchRequest()
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: SearchRequest, fieldName: String?, jp: JsonParser) {
        when (fieldName) {
            "AgeRangeId" -> instance.ageRangeId = if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null
            "RequestID" -> instance.requestId = if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null
            "RequestType" -> instance.requestType = if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null
            "Title" -> instance.title = jp.getValueAsString(null)
            else -> parentObjectMapper.parseField(instance, fieldName, jp)
        }
    }

    override fun serialize(
        searchRequest: SearchRequest,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (searchRequest.ageRangeId != null) {
            jsonGenerator.writeNumberField("AgeRangeId", searchRequest.ageRangeId!!)
        }
        if (searchRequest.requestId != null) {
            jsonGenerator.writeNumberField("RequestID", searchRequest.requestId!!)
        }
        if (searchRequest.requestType != null) {
            jsonGenerator.writeNumberField("RequestType", searchRequest.requestType!!)
        }
        if (searchRequest.title != null) {
            jsonGenerator.writeStringField("Title", searchRequest.title)
        }
        // false makes the parent write its fields into the object already opened here, after the
        // search fields, instead of opening a nested object.
        parentObjectMapper.serialize(searchRequest, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
