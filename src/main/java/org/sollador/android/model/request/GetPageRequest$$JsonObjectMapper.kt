/*
 * Maps GetPageRequest to and from JSON. RequestSearch is handled here, and every other key goes to
 * the PaginationRequest mapper, which shares the same parser position and, on output, the same
 * JSON object. parse creates an empty instance and feeds it field by field to parseField.
 */
package org.sollador.android.model.request

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import java.io.IOException

import org.sollador.android.core.di.modules.data.network.utils.PaginationRequest

class `GetPageRequest$$JsonObjectMapper` : JsonMapper<GetPageRequest>() {

    companion object {
        private val parentObjectMapper = LoganSquare.mapperFor(PaginationRequest::class.java)
    }

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): GetPageRequest? {
        val instance = GetPageRequest()
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        // Any value other than an object, such as null or an array, is skipped and turned into a
        // null result.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: GetPageRequest, fieldName: String?, jsonParser: JsonParser) {
        if ("RequestSearch" == fieldName) {
            // getValueAsString with a null default gives null for JSON null and for object or
            // array values, and gives the text of a number or boolean.
            instance.requestSearch = jsonParser.getValueAsString(null as String?)
        } else {
            parentObjectMapper.parseField(instance, fieldName, jsonParser)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: GetPageRequest, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.requestSearch != null) {
            jsonGenerator.writeStringField("RequestSearch", `object`.requestSearch)
        }
        // Inherited fields are written after RequestSearch, inside the object this call opened
        // when writeStartAndEnd is true.
        parentObjectMapper.serialize(`object`, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
