/*
 * Converts AppUpdateLinkResponse to and from JSON for LoganSquare using Jackson streaming calls.
 * parse walks one JSON object key by key and hands each value to parseField. parseField passes the
 * three store entries to the shared StoreInfo mapper. serialize writes the same three keys back
 * and leaves out any that are null.
 */
package org.sollador.android.model.response

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

// LoganSquare finds this mapper by its "$$JsonObjectMapper" class name.
class `AppUpdateLinkResponse$$JsonObjectMapper` : JsonMapper<AppUpdateLinkResponse>() {

    companion object {
        /**
         * Looked up once and reused by parseField and serialize for all three store fields.
         */
        private val storeInfoMapper = LoganSquare.mapperFor(StoreInfo::class.java)
    }

    override fun parse(parser: JsonParser): AppUpdateLinkResponse? {
        val response = AppUpdateLinkResponse()
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }

        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            // A value that is not an object, such as a JSON null or an array, is stepped over
            // whole and gives null.
            parser.skipChildren()
            return null
        }

        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            parser.nextToken()
            parseField(response, fieldName, parser)
            // Skips a nested object or array under a key that parseField did not match. After a
            // matched store entry the parser already sits on its END_OBJECT, so this call does
            // nothing.
            parser.skipChildren()
        }
        return response
    }

    override fun parseField(response: AppUpdateLinkResponse, fieldName: String?, parser: JsonParser) {
        // The key "cafeBaazar" fills cafeBazaar. Any key other than these three is ignored.
        when (fieldName) {
            "cafeBaazar" -> response.cafeBazaar = storeInfoMapper.parse(parser)
            "googlePlay" -> response.googlePlay = storeInfoMapper.parse(parser)
            "myket" -> response.myket = storeInfoMapper.parse(parser)
        }
    }

    override fun serialize(`object`: AppUpdateLinkResponse, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }

        // A null store is omitted rather than written as JSON null, so parsing this output leaves
        // it null again.
        if (`object`.cafeBazaar != null) {
            generator.writeFieldName("cafeBaazar")
            storeInfoMapper.serialize(`object`.cafeBazaar, generator, true)
        }

        if (`object`.googlePlay != null) {
            generator.writeFieldName("googlePlay")
            storeInfoMapper.serialize(`object`.googlePlay, generator, true)
        }

        if (`object`.myket != null) {
            generator.writeFieldName("myket")
            storeInfoMapper.serialize(`object`.myket, generator, true)
        }

        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
