/*
 * Converts GetContentByTagResponse to and from JSON using the Jackson streaming API, covering the
 * "GetContentByTag" array and the "TotalPages" number. parse walks the fields of one object and
 * passes each value token to parseField, which sets the matching property and ignores unknown
 * names. Array elements are handled by the shared Content mapper in both directions. serialize
 * writes only non-null properties, so a missing field and a null field read back the same way.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import org.sollador.android.model.response.content.Content

class `GetContentByTagResponse$$JsonObjectMapper` : JsonMapper<GetContentByTagResponse>() {

    companion object {
        /**
         * Looked up once when the class loads and reused for every element.
         */
        private val CONTENT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Content::class.java)
    }

    override fun parse(
        parser: JsonParser
    ): GetContentByTagResponse? {
        val getContentByTagResponse = GetContentByTagResponse()
        // A fresh parser has no current token yet, so it is advanced first so that the
        // START_OBJECT check sees real input.
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        if (parser.currentToken != JsonToken.START_OBJECT) {
            // Non-object input, such as a top-level array, is skipped whole and gives null rather
            // than a half-filled object.
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            // Steps from the field name onto its value, which is the token parseField expects.
            parser.nextToken()
            parseField(getContentByTagResponse, fieldName, parser)
            // If parseField left a nested object or array unread, this skips past it so the next
            // loop step lands on a field name. Examples are an unknown field or a non-array
            // "GetContentByTag". After a scalar or a fully read array it does nothing.
            parser.skipChildren()
        }
        return getContentByTagResponse
    }

    override fun parseField(
        gcbtResponse: GetContentByTagResponse,
        fieldName: String?,
        parser: JsonParser
    ) {
        when (fieldName) {
            "GetContentByTag" -> {
                var collection: ArrayList<Content>?

                if (parser.currentToken == JsonToken.START_ARRAY) {
                    collection = ArrayList<Content>()
                    while (parser.nextToken() != JsonToken.END_ARRAY) {
                        collection.add(CONTENT__JSONOBJECTMAPPER.parse(parser))
                    }
                } else {
                    // Any non-array value, JSON null included, leaves the list null.
                    collection = null
                }
                gcbtResponse.contentByTag = collection
            }

            "TotalPages" -> {
                // JSON null is checked first so it stays null rather than becoming 0. Other tokens
                // go through Jackson's long coercion, so the string "12" gives 12.
                gcbtResponse.totalPages = if (parser.currentToken != JsonToken.VALUE_NULL) parser.valueAsLong else null
            }
        }
    }

    override fun serialize(
        gcbtResponse: GetContentByTagResponse,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val list: List<Content?>? = gcbtResponse.contentByTag
        if (list != null) {
            jsonGenerator.writeFieldName("GetContentByTag")
            jsonGenerator.writeStartArray()
            for (item in list) {
                // Null elements are dropped, so a list [a, null, b] is written as a two-element
                // array.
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
        if (gcbtResponse.totalPages != null) {
            jsonGenerator.writeNumberField("TotalPages", gcbtResponse.totalPages!!)
        }
        // With writeStartAndEnd false, the fields go into an object the caller has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
