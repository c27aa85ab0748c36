package org.sollador.android.model.request

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

import java.io.IOException

class `GetContentByTagRequest$$JsonObjectMapper` : JsonMapper<GetContentByTagRequest>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): GetContentByTagRequest? {
        val instance = GetContentByTagRequest()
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
    override fun parseField(instance: GetContentByTagRequest, fieldName: String?, jsonParser: JsonParser) {
        if ("PageSize" == fieldName) {
            instance.pageSize = if (jsonParser.p() != JsonToken.VALUE_NULL)
                jsonParser.W()
            else
                null
        } else if ("RequestSearch" == fieldName) {
            instance.requestSearch = jsonParser.f0(null as String?)
        } else if ("PageIndex" == fieldName) {
            instance.pageIndex = if (jsonParser.p() != JsonToken.VALUE_NULL)
                jsonParser.W()
            else
                null
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: GetContentByTagRequest, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.b0()
        }
        if (`object`.pageSize != null) {
            jsonGenerator.O("PageSize", `object`.pageSize!!)
        }
        if (`object`.requestSearch != null) {
            jsonGenerator.d0("RequestSearch", `object`.requestSearch)
        }
        if (`object`.pageIndex != null) {
            jsonGenerator.O("PageIndex", `object`.pageIndex!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.p()
        }
    }
}
