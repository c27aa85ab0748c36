/*
 * Reads and writes MovieByCat as JSON with Jackson's streaming API: a list under
 * GetContentByCategoryList, each element handled by the mapper for Content, and a TotalPages
 * number. parse walks the object's fields and passes each to parseField; unknown keys are ignored,
 * and their objects or arrays are skipped. serialize omits null properties rather than writing
 * JSON null.
 */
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
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }
        // A non-object value, including JSON null, yields null after any array or object is
        // skipped, so the parser stays aligned.
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // Skips an unread object or array value, such as an unknown key's, so the loop's next
            // token is the next key.
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: MovieByCat, fieldName: String?, parser: JsonParser) {
        when (fieldName) {
            "GetContentByCategoryList" ->
                if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
                    val collection = ArrayList<Content>()
                    while (parser.nextToken() != JsonToken.END_ARRAY) {
                        collection.add(contentMapper.parse(parser))
                    }
                    instance.contentList = collection
                } else {
                    instance.contentList = null
                }
            "TotalPages" ->
                if (parser.getCurrentToken() != JsonToken.VALUE_NULL) {
                    // JSON null gives null; a value Jackson cannot read as a number gives 0.
                    instance.totalPages = parser.getValueAsLong()
                } else {
                    instance.totalPages = null
                }
        }
    }

    /**
     * With writeStartAndEnd false, only the fields are written and the caller owns the enclosing
     * braces.
     */
    override fun serialize(`object`: MovieByCat, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val lstContentList = `object`.contentList
        if (lstContentList != null) {
            jsonGenerator.writeFieldName("GetContentByCategoryList")
            jsonGenerator.writeStartArray()
            for (content in lstContentList) {
                // Null entries are dropped, so the written array may be shorter than the list.
                if (content != null) {
                    contentMapper.serialize(content, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`.totalPages != null) {
            jsonGenerator.writeNumberField("TotalPages", `object`.totalPages!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
