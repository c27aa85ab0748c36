/*
 * Converts GetContentListResponse to and from JSON with the Jackson streaming API, reading and
 * writing the "GetContentList" array and the "TotalPages" number. parse loops over the fields of a
 * single object and gives each value token to parseField, which fills the matching property and
 * passes over names it does not know. Each array element goes through the shared Content mapper.
 * serialize leaves out null properties.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import org.sollador.android.model.response.content.Content

class `GetContentListResponse$$JsonObjectMapper` : JsonMapper<GetContentListResponse>() {

    companion object {
        /**
         * Fetched once per class load and shared by every element parse and write.
         */
        private val CONTENT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Content::class.java)
    }

    override fun parse(
        parser: JsonParser
    ): GetContentListResponse? {
        val getContentListResponse = GetContentListResponse()
        // Before any read, the current token is null; advancing places the parser on the first
        // token.
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        if (parser.currentToken != JsonToken.START_OBJECT) {
            // Input that is not an object is skipped entirely, and null is returned.
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            // Moves onto the field's value before dispatching to parseField.
            parser.nextToken()
            parseField(getContentListResponse, fieldName, parser)
            // Skips any object or array value that parseField did not read, such as an unknown
            // field or a non-array "GetContentList", so the loop stays aligned on field names.
            parser.skipChildren()
        }
        return getContentListResponse
    }

    override fun parseField(
        gclResponse: GetContentListResponse,
        fieldName: String?,
        parser: JsonParser
    ) {
        when (fieldName) {
            "GetContentList" -> {
                var collection: ArrayList<Content>?

                if (parser.currentToken == JsonToken.START_ARRAY) {
                    collection = ArrayList<Content>()
                    // Each element is read by the Content mapper until the matching END_ARRAY. An
                    // empty array [] gives an empty list, not null.
                    while (parser.nextToken() != JsonToken.END_ARRAY) {
                        collection.add(CONTENT__JSONOBJECTMAPPER.parse(parser))
                    }
                } else {
                    // A non-array value, including JSON null, gives a null list.
                    collection = null
                }
                gclResponse.contentList = collection
            }

            "TotalPages" -> {
                // JSON null maps to null, not 0. Otherwise Jackson coerces the value, so the
                // string "7" gives 7.
                gclResponse.totalPages = if (parser.currentToken != JsonToken.VALUE_NULL) parser.valueAsLong else null
            }
        }
    }

    override fun serialize(
        gclResponse: GetContentListResponse,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val list: List<Content?>? = gclResponse.contentList
        if (list != null) {
            jsonGenerator.writeFieldName("GetContentList")
            jsonGenerator.writeStartArray()
            for (item in list) {
                // Null entries are skipped on output, so [a, null] is written as [a].
                if (item != null) {
                    CONTENT__JSONOBJECTMAPPER.serialize(
                        item,
                        jsonGenerator,
                        true
                    )
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (gclResponse.totalPages != null) {
            jsonGenerator.writeNumberField("TotalPages", gclResponse.totalPages!!)
        }
        // The caller passes false to write only the fields into an object it already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
