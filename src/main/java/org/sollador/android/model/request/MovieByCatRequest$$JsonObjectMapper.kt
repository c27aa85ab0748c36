/*
 * Converts MovieByCatRequest to and from a JSON object whose string keys are Order, OrderBy and
 * RequestSearch and whose integer keys are PageIndex, PageSize, RequestID and RequestType. Every
 * property is nullable, so parsing keeps JSON null as null and serialize leaves out null
 * properties entirely. A null therefore round-trips as a missing key, which parse leaves at its
 * default of null.
 */
package org.sollador.android.model.request

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

// LoganSquare finds this mapper by its class name
class `MovieByCatRequest$$JsonObjectMapper` : JsonMapper<MovieByCatRequest>() {

    override fun parse(parser: JsonParser): MovieByCatRequest? {
        val request = MovieByCatRequest()
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        if (parser.currentToken !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {

            val fieldName = parser.currentName ?: ""

            parser.nextToken()

            parseField(request, fieldName, parser)
            // Skips any object or array under an unrecognised key, so the next nextToken lands on
            // a key again.
            parser.skipChildren()
        }
        return request
    }

    override fun parseField(request: MovieByCatRequest, fieldName: String, parser: JsonParser) {
        if ("Order" == fieldName) {
            request.order = parser.getValueAsString(null)
        } else if ("OrderBy" == fieldName) {
            request.orderBy = parser.getValueAsString(null)
        } else if ("PageIndex" == fieldName) {
            // The VALUE_NULL check comes first because valueAsInt would turn null into 0; for
            // example "PageIndex": null gives null, 3 gives 3, "7" gives 7 and "abc" gives 0.
            request.pageIndex = if (parser.currentToken == JsonToken.VALUE_NULL) null else parser.valueAsInt
        } else if ("PageSize" == fieldName) {
            request.pageSize = if (parser.currentToken == JsonToken.VALUE_NULL) null else parser.valueAsInt
        } else if ("RequestID" == fieldName) {
            // The JSON key is RequestID even though the property is requestId.
            request.requestId = if (parser.currentToken == JsonToken.VALUE_NULL) null else parser.valueAsInt
        } else if ("RequestSearch" == fieldName) {
            request.requestSearch = parser.getValueAsString(null)
        } else if ("RequestType" == fieldName) {
            request.requestType = if (parser.currentToken == JsonToken.VALUE_NULL) null else parser.valueAsInt
        }
    }

    override fun serialize(request: MovieByCatRequest, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        if (request.order != null) {
            generator.writeStringField("Order", request.order)
        }
        if (request.orderBy != null) {
            generator.writeStringField("OrderBy", request.orderBy)
        }
        if (request.pageIndex != null) {
            // The !! is required because the var property is not smart-cast after the null check;
            // the boxed Int is unboxed for writeNumberField.
            generator.writeNumberField("PageIndex", request.pageIndex!!)
        }
        if (request.pageSize != null) {
            generator.writeNumberField("PageSize", request.pageSize!!)
        }
        if (request.requestId != null) {
            generator.writeNumberField("RequestID", request.requestId!!)
        }
        if (request.requestSearch != null) {
            generator.writeStringField("RequestSearch", request.requestSearch)
        }
        if (request.requestType != null) {
            generator.writeNumberField("RequestType", request.requestType!!)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
