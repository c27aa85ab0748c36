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
    override fun parseField(instance: GetPageRequest, fieldName: String?, jsonParser: JsonParser) {
        if ("RequestSearch" == fieldName) {
            instance.requestSearch = jsonParser.f0(null as String?)
        } else {
            parentObjectMapper.parseField(instance, fieldName, jsonParser)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: GetPageRequest, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.b0()
        }
        if (`object`.requestSearch != null) {
            jsonGenerator.d0("RequestSearch", `object`.requestSearch)
        }
        parentObjectMapper.serialize(`object`, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator.p()
        }
    }
}
