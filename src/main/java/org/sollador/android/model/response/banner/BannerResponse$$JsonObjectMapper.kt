/*
 * Reads and writes a page of banners: a JSON object whose "BannerListV3" array is handed element
 * by element to the BannerV3 mapper and whose "TotalPages" is an integer. parse drives the field
 * loop, parseField decides per key, and serialize writes the list and count back, leaving out
 * whichever is null.
 */
package org.sollador.android.model.response.banner

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `BannerResponse$$JsonObjectMapper` : JsonMapper<BannerResponse>() {
    /**
     * Looked up once per mapper instance and reused for every element parsed and written.
     */
    private val bannerV3Mapper = LoganSquare.mapperFor(BannerV3::class.java)

    override fun parse(jsonParser: JsonParser): BannerResponse? {
        var instance: BannerResponse? = BannerResponse()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance!!, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(bannerResponse: BannerResponse, fieldName: String?, jsonParser: JsonParser): Unit {
        when {
            "BannerListV3" == fieldName -> {
                // Only an array is read; a JSON null or any other value under this key sets the
                // list to null rather than to an empty list.
                if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                    val collection = ArrayList<BannerV3>()
                    // Each nextToken moves onto the next element, so for an object element the
                    // BannerV3 mapper starts on its opening brace; the loop ends on the closing
                    // bracket.
                    while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                        collection.add(bannerV3Mapper.parse(jsonParser))
                    }
                    bannerResponse.BannerListV3 = collection
                } else {
                    bannerResponse.BannerListV3 = null
                }
            }
            "TotalPages" == fieldName -> bannerResponse.TotalPages = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        }
    }

    override fun serialize(bannerResponse: BannerResponse, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean): Unit {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val bannerV3ListCollection = bannerResponse.BannerListV3
        // A null list omits the key entirely, whereas an empty list is written as an empty array;
        // null elements are dropped from the output.
        if (bannerV3ListCollection != null) {
            jsonGenerator.writeFieldName("BannerListV3")
            jsonGenerator.writeStartArray()
            for (bannerV3 in bannerV3ListCollection) {
                if (bannerV3 != null) {
                    bannerV3Mapper.serialize(bannerV3, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        bannerResponse.TotalPages?.let {
            jsonGenerator.writeNumberField("TotalPages", it)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
