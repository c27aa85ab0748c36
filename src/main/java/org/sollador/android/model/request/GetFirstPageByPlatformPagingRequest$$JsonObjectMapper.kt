/*
 * Maps GetFirstPageByPlatformPagingRequest to and from a JSON object of seven integer fields.
 * parse walks the object and lets parseField set each known key, while serialize writes the
 * non-null properties under the same keys. Key matching is exact and case-sensitive. pageIndex and
 * pageSize are lowercase here while the others are capitalised, so a payload sending PageIndex
 * leaves pageIndex null.
 */
package org.sollador.android.model.request

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

import java.io.IOException

class `GetFirstPageByPlatformPagingRequest$$JsonObjectMapper` : JsonMapper<GetFirstPageByPlatformPagingRequest>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): GetFirstPageByPlatformPagingRequest? {
        val instance = GetFirstPageByPlatformPagingRequest()
        // Advances a parser that has not started. When the current token is not an object start,
        // e.g. a JSON null, the value is skipped and null is returned instead of an instance.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass reads a field name, moves onto its value and lets parseField consume it.
        // skipChildren then passes over an object or array value that no branch read, so unknown
        // keys are ignored.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: GetFirstPageByPlatformPagingRequest, fieldName: String?, jsonParser: JsonParser) {
        // Every branch maps JSON null to null and otherwise uses getValueAsInt. That converts
        // numeric text ("7" gives 7) and yields 0 for values it cannot convert. A key matching no
        // branch leaves the instance unchanged.
        if ("AgeRangeId" == fieldName) {
            instance.ageRangeId = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL)
                jsonParser.getValueAsInt()
            else
                null
        } else if ("EntityId" == fieldName) {
            instance.entityId = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL)
                jsonParser.getValueAsInt()
            else
                null
        } else if ("EntityType" == fieldName) {
            instance.entityType = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL)
                jsonParser.getValueAsInt()
            else
                null
        } else if ("pageIndex" == fieldName) {
            instance.pageIndex = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL)
                jsonParser.getValueAsInt()
            else
                null
        } else if ("pageSize" == fieldName) {
            instance.pageSize = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL)
                jsonParser.getValueAsInt()
            else
                null
        } else if ("PageType" == fieldName) {
            instance.pageType = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL)
                jsonParser.getValueAsInt()
            else
                null
        } else if ("ZoneId" == fieldName) {
            instance.zoneId = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL)
                jsonParser.getValueAsInt()
            else
                null
        }
    }

    /**
     * With writeStartAndEnd false, only the fields are written, for a caller that has already
     * opened the enclosing object.
     */
    @Throws(IOException::class)
    override fun serialize(`object`: GetFirstPageByPlatformPagingRequest, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // A null property is omitted entirely, so it reads back as null, just as a JSON null
        // would.
        if (`object`.ageRangeId != null) {
            jsonGenerator.writeNumberField("AgeRangeId", `object`.ageRangeId!!)
        }
        if (`object`.entityId != null) {
            jsonGenerator.writeNumberField("EntityId", `object`.entityId!!)
        }
        if (`object`.entityType != null) {
            jsonGenerator.writeNumberField("EntityType", `object`.entityType!!)
        }
        if (`object`.pageIndex != null) {
            jsonGenerator.writeNumberField("pageIndex", `object`.pageIndex!!)
        }
        if (`object`.pageSize != null) {
            jsonGenerator.writeNumberField("pageSize", `object`.pageSize!!)
        }
        if (`object`.pageType != null) {
            jsonGenerator.writeNumberField("PageType", `object`.pageType!!)
        }
        if (`object`.zoneId != null) {
            jsonGenerator.writeNumberField("ZoneId", `object`.zoneId!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
