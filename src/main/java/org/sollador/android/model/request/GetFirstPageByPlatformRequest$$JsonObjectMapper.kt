package org.sollador.android.model.request

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import java.io.IOException

import org.sollador.android.core.di.modules.data.network.utils.PaginationRequest

class `GetFirstPageByPlatformRequest$$JsonObjectMapper` : JsonMapper<GetFirstPageByPlatformRequest>() {

    companion object {
        private val parentObjectMapper = LoganSquare.mapperFor(PaginationRequest::class.java)
    }

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): GetFirstPageByPlatformRequest? {
        val instance = GetFirstPageByPlatformRequest()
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
    override fun parseField(instance: GetFirstPageByPlatformRequest, fieldName: String?, jsonParser: JsonParser) {
        if ("PageType" == fieldName) {
            instance.pageType = if (jsonParser.p() != JsonToken.VALUE_NULL)
                jsonParser.W()
            else
                null
        } else if ("parentEntityId" == fieldName) {
            instance.parentEntityId = if (jsonParser.p() != JsonToken.VALUE_NULL)
                jsonParser.W()
            else
                null
        } else if ("ParentType" == fieldName) {
            instance.parentType = if (jsonParser.p() != JsonToken.VALUE_NULL)
                jsonParser.W()
            else
                null
        } else if ("platformId" == fieldName) {
            instance.platformId = if (jsonParser.p() != JsonToken.VALUE_NULL)
                jsonParser.W()
            else
                null
        } else {
            parentObjectMapper.parseField(instance, fieldName, jsonParser)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: GetFirstPageByPlatformRequest, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.b0()
        }
        if (`object`.pageType != null) {
            jsonGenerator.O("PageType", `object`.pageType!!)
        }
        if (`object`.parentEntityId != null) {
            jsonGenerator.O("parentEntityId", `object`.parentEntityId!!)
        }
        if (`object`.parentType != null) {
            jsonGenerator.O("ParentType", `object`.parentType!!)
        }
        if (`object`.platformId != null) {
            jsonGenerator.O("platformId", `object`.platformId!!)
        }
        parentObjectMapper.serialize(`object`, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator.p()
        }
    }
}
