/*
 * Converts ReportItemResponse to and from JSON. The JSON array "types" fills itemList through the
 * ReportItem mapper and "totalPage" fills totalPage. serialize writes the same two keys back,
 * leaving out any that are null.
 */
package org.sollador.android.model.response

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

// LoganSquare finds this mapper by its "$$JsonObjectMapper" class name.
class `ReportItemResponse$$JsonObjectMapper` : JsonMapper<ReportItemResponse>() {

    companion object {
        /**
         * Fetched once and reused for every element, both when parsing and when writing.
         */
        private val reportItemMapper = LoganSquare.mapperFor(ReportItem::class.java)
    }

    override fun parse(parser: JsonParser): ReportItemResponse? {
        val response = ReportItemResponse()
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }

        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }

        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            parser.nextToken()
            parseField(response, fieldName, parser)
            parser.skipChildren()
        }
        return response
    }

    override fun parseField(response: ReportItemResponse, fieldName: String?, parser: JsonParser) {
        // Only an array builds a list. For "types": null the list is null. For an object the
        // result is also null, and the skipChildren in parse then steps over the object.
        when (fieldName) {
            "types" -> response.itemList = if (parser.currentToken == JsonToken.START_ARRAY) {
                ArrayList<ReportItem>().also {
                    while (parser.nextToken() != JsonToken.END_ARRAY) {
                        // Each nextToken puts the parser on the next element. The ReportItem
                        // mapper reads an object element up to its END_OBJECT. For a non-object
                        // element it returns null and leaves the token to be passed over by the
                        // next step.
                        it.add(reportItemMapper.parse(parser))
                    }
                }
            } else null
            "totalPage" -> response.totalPage = if (parser.currentToken == JsonToken.VALUE_NULL) null else parser.valueAsInt
        }
    }

    override fun serialize(`object`: ReportItemResponse, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }

        `object`.itemList?.let {
            generator.writeFieldName("types")
            generator.writeStartArray()
            // Each element is written as a complete object, braces included, inside the array.
            it.forEach { item -> reportItemMapper.serialize(item, generator, true) }
            generator.writeEndArray()
        }
        `object`.totalPage?.let { generator.writeNumberField("totalPage", it) }

        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
