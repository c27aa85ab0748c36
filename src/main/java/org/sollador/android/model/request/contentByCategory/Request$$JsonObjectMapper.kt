/*
 * Maps the contentByCategory Request to a flat JSON object of seven optional fields. "Order",
 * "OrderBy" and "RequestSearch" are strings, and "PageIndex", "PageSize", "RequestID" and
 * "RequestType" are integers. parse hands each key to parseField, which matches it against these
 * names and ignores any other key. serialize writes the fields in that fixed order, each only when
 * it is non-null.
 */
package org.sollador.android.model.request.contentByCategory

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

class `Request$$JsonObjectMapper` : JsonMapper<Request>() {

    override fun parse(jsonParser: JsonParser): Request? {
        val instance = Request()
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass reads a key, moves to its value, fills the matching field and then skips any
        // nested array or object. Without that skip, the inside of an unknown structured value
        // could be read as the next key.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: Request, fieldName: String, jsonParser: JsonParser) {
        if ("Order" == fieldName) {
            instance.order = jsonParser.getValueAsString(null)
        } else if ("OrderBy" == fieldName) {
            instance.orderBy = jsonParser.getValueAsString(null)
        } else if ("PageIndex" == fieldName) {
            // The explicit null check keeps a JSON null as null, because getValueAsInt would turn
            // it into 0. For example, "PageIndex": "2" becomes 2, while "PageIndex": null stays
            // null.
            instance.pageIndex = if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
                null
            } else {
                jsonParser.getValueAsInt()
            }
        } else if ("PageSize" == fieldName) {
            instance.pageSize = if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
                null
            } else {
                jsonParser.getValueAsInt()
            }
        } else if ("RequestID" == fieldName) {
            instance.requestID = if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
                null
            } else {
                jsonParser.getValueAsInt()
            }
        } else if ("RequestSearch" == fieldName) {
            // getValueAsString(null) gives null for a JSON null or for an array or object value,
            // and returns a number as its text.
            instance.requestSearch = jsonParser.getValueAsString(null)
        } else if ("RequestType" == fieldName) {
            instance.requestType = if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
                null
            } else {
                jsonParser.getValueAsInt()
            }
        }
    }

    override fun serialize(`object`: Request, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.order != null) {
            jsonGenerator.writeStringField("Order", `object`.order)
        }
        if (`object`.orderBy != null) {
            jsonGenerator.writeStringField("OrderBy", `object`.orderBy)
        }
        if (`object`.pageIndex != null) {
            // Integers are written as JSON numbers, not strings, so a pageIndex of 2 comes out as
            // "PageIndex":2 and reads back as 2.
            jsonGenerator.writeNumberField("PageIndex", `object`.pageIndex!!)
        }
        if (`object`.pageSize != null) {
            jsonGenerator.writeNumberField("PageSize", `object`.pageSize!!)
        }
        if (`object`.requestID != null) {
            jsonGenerator.writeNumberField("RequestID", `object`.requestID!!)
        }
        if (`object`.requestSearch != null) {
            jsonGenerator.writeStringField("RequestSearch", `object`.requestSearch)
        }
        if (`object`.requestType != null) {
            jsonGenerator.writeNumberField("RequestType", `object`.requestType!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

}
