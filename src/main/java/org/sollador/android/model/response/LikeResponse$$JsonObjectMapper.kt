/*
 * Maps the two counters of LikeResponse to and from the keys TotalDisLike and TotalLike. serialize
 * writes only the counters that are set.
 */
package org.sollador.android.model.response

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

// LoganSquare finds this mapper by its "$$JsonObjectMapper" class name.
class `LikeResponse$$JsonObjectMapper` : JsonMapper<LikeResponse>() {

    override fun parse(parser: JsonParser): LikeResponse? {
        val response = LikeResponse()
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

    override fun parseField(response: LikeResponse, fieldName: String?, parser: JsonParser) {
        // The value is read as an int before the key is checked, for any key. JSON null gives
        // null, a number or numeric string gives its int (e.g. "7" becomes 7), and anything that
        // cannot be read as an int gives 0.
        val value = if (parser.currentToken == JsonToken.VALUE_NULL) null else parser.valueAsInt
        when (fieldName) {
            "TotalDisLike" -> response.totalDisLike = value
            "TotalLike" -> response.totalLike = value
        }
    }

    /**
     * With writeStartAndEnd false, the two fields go straight into an object the caller has
     * already opened.
     */
    override fun serialize(`object`: LikeResponse, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }

        `object`.totalDisLike?.let { generator.writeNumberField("TotalDisLike", it) }
        `object`.totalLike?.let { generator.writeNumberField("TotalLike", it) }

        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
