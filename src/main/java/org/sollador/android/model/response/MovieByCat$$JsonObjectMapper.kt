package org.sollador.android.model.response

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import org.sollador.android.model.response.content.Content

class `MovieByCat$$JsonObjectMapper` : JsonMapper<MovieByCat>() {
    companion object {
        private val contentMapper = LoganSquare.mapperFor(Content::class.java)
    }

    override fun parse(parser: JsonParser): MovieByCat? {
        val instance = MovieByCat()
        if (parser.p() == null) {
            parser.j0()
        }
        if (parser.p() != JsonToken.START_OBJECT) {
            parser.k0()
            return null
        }
        while (parser.j0() != JsonToken.END_OBJECT) {
            val fieldName = parser.k()
            parser.j0()
            parseField(instance, fieldName, parser)
            parser.k0()
        }
        return instance
    }

    override fun parseField(instance: MovieByCat, fieldName: String?, parser: JsonParser) {
        when (fieldName) {
            "GetContentByCategoryList" ->
                if (parser.p() == JsonToken.START_ARRAY) {
                    val collection = ArrayList<Content>()
                    while (parser.j0() != JsonToken.END_ARRAY) {
                        collection.add(contentMapper.parse(parser))
                    }
                    instance.contentList = collection
                } else {
                    instance.contentList = null
                }
            "TotalPages" ->
                if (parser.p() != JsonToken.VALUE_NULL) {
                    instance.totalPages = parser.c0()
                } else {
                    instance.totalPages = null
                }
        }
    }

    override fun serialize(`object`: MovieByCat, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.b0()
        }
        val lstContentList = `object`.contentList
        if (lstContentList != null) {
            jsonGenerator.q("GetContentByCategoryList")
            jsonGenerator.W()
            for (content in lstContentList) {
                if (content != null) {
                    contentMapper.serialize(content, jsonGenerator, true)
                }
            }
            jsonGenerator.k()
        }
        if (`object`.totalPages != null) {
            jsonGenerator.V("TotalPages", `object`.totalPages!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.p()
        }
    }
}
