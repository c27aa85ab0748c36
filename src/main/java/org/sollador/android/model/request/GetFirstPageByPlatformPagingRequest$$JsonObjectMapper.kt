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
        if (jsonParser.p() == null) {
            jsonParser.j0()
        }
        if (jsonParser.p() != JsonToken.START_OBJECT) {
            jsonParser.k0()
            return null
        }
        while (jsonParser.j0() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.k()
            jsonParser.j0()
            parseField(instance, fieldName, jsonParser)
            jsonParser.k0()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: GetFirstPageByPlatformPagingRequest, fieldName: String?, jsonParser: JsonParser) {
        if ("AgeRangeId" == fieldName) {
            instance.ageRangeId = if (jsonParser.p() != JsonToken.VALUE_NULL)
                jsonParser.W()
            else
                null
        } else if ("EntityId" == fieldName) {
            instance.entityId = if (jsonParser.p() != JsonToken.VALUE_NULL)
                jsonParser.W()
            else
                null
        } else if ("EntityType" == fieldName) {
            instance.entityType = if (jsonParser.p() != JsonToken.VALUE_NULL)
                jsonParser.W()
            else
                null
        } else if ("pageIndex" == fieldName) {
            instance.pageIndex = if (jsonParser.p() != JsonToken.VALUE_NULL)
                jsonParser.W()
            else
                null
        } else if ("pageSize" == fieldName) {
            instance.pageSize = if (jsonParser.p() != JsonToken.VALUE_NULL)
                jsonParser.W()
            else
                null
        } else if ("PageType" == fieldName) {
            instance.pageType = if (jsonParser.p() != JsonToken.VALUE_NULL)
                jsonParser.W()
            else
                null
        } else if ("ZoneId" == fieldName) {
            instance.zoneId = if (jsonParser.p() != JsonToken.VALUE_NULL)
                jsonParser.W()
            else
                null
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: GetFirstPageByPlatformPagingRequest, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.b0()
        }
        if (`object`.ageRangeId != null) {
            jsonGenerator.O("AgeRangeId", `object`.ageRangeId!!)
        }
        if (`object`.entityId != null) {
            jsonGenerator.O("EntityId", `object`.entityId!!)
        }
        if (`object`.entityType != null) {
            jsonGenerator.O("EntityType", `object`.entityType!!)
        }
        if (`object`.pageIndex != null) {
            jsonGenerator.O("pageIndex", `object`.pageIndex!!)
        }
        if (`object`.pageSize != null) {
            jsonGenerator.O("pageSize", `object`.pageSize!!)
        }
        if (`object`.pageType != null) {
            jsonGenerator.O("PageType", `object`.pageType!!)
        }
        if (`object`.zoneId != null) {
            jsonGenerator.O("ZoneId", `object`.zoneId!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.p()
        }
    }
}
