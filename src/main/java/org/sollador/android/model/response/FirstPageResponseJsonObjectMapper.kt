/*
 * Reads and writes FirstPageResponse as JSON through Jackson's streaming API. parse checks that it
 * is positioned on an object, then loops over its fields and hands each value to parseField.
 * parseField builds the lists through the element mappers kept in the companion object. serialize
 * writes the fields in a fixed order (Banners, PlatformSummaryInfos, Sections, TotalPage) and
 * leaves out the null ones. parseField ignores unknown field names and parse skips their nested
 * values, so extra fields in the input do not stop parsing.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import org.sollador.android.model.response.banner.BannerV3

// LoganSquare finds this mapper by its class name
class `FirstPageResponse$$JsonObjectMapper` : JsonMapper<FirstPageResponse>() {
    companion object {
        /**
         * The three element mappers are fetched once from LoganSquare and reused for every call.
         */
        private val ORG_TECHNICAL_ANDROID_MODEL_RESPONSE_BANNER_BANNERV3__JSONOBJECTMAPPER =
                LoganSquare.mapperFor(BannerV3::class.java)
        private val ORG_TECHNICAL_ANDROID_MODEL_RESPONSE_GENRE__JSONOBJECTMAPPER =
                LoganSquare.mapperFor(Genre::class.java)
        private val ORG_TECHNICAL_ANDROID_MODEL_RESPONSE_SECTIONS__JSONOBJECTMAPPER =
                LoganSquare.mapperFor(Sections::class.java)
    }

    override fun parse(jsonParser: JsonParser): FirstPageResponse? {
        val instance = FirstPageResponse()
        // Advances only when nothing has been read yet. This lets the method work on a new parser
        // and also when an enclosing mapper calls it while already on START_OBJECT.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            // A non-object value such as null gives a null result. skipChildren first moves past
            // an array so the caller stays in step.
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Does nothing for scalars and for arrays that parseField consumed. It skips the whole
            // value when that value is an object, or an array under an unknown name.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(
        instance: FirstPageResponse,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        // Names match exactly, with case. The TotalPage branch maps JSON null to null and reads
        // anything else through valueAsInt, so a numeric string like "4" gives 4 and a value that
        // cannot be converted gives 0.
        when {
            "Banners" == fieldName -> {
                // Each loop pass leaves the parser at the end of one element, so the next
                // nextToken lands on the next element or on END_ARRAY. "Banners": [] gives an
                // empty list, while "Banners": null gives null.
                if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                    val collection = ArrayList<BannerV3>()
                    while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                        val item =
                                ORG_TECHNICAL_ANDROID_MODEL_RESPONSE_BANNER_BANNERV3__JSONOBJECTMAPPER.parse(
                                    jsonParser
                                )
                        collection.add(item)
                    }
                    instance.banners = collection
                } else {
                    instance.banners = null
                }
            }
            "PlatformSummaryInfos" == fieldName -> {
                if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                    val collection = ArrayList<Genre>()
                    while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                        val item =
                                ORG_TECHNICAL_ANDROID_MODEL_RESPONSE_GENRE__JSONOBJECTMAPPER.parse(
                                    jsonParser
                                )
                        collection.add(item)
                    }
                    instance.genres = collection
                } else {
                    instance.genres = null
                }
            }
            "Sections" == fieldName -> {
                if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                    val collection = ArrayList<Sections>()
                    while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                        val item =
                                ORG_TECHNICAL_ANDROID_MODEL_RESPONSE_SECTIONS__JSONOBJECTMAPPER.parse(
                                    jsonParser
                                )
                        collection.add(item)
                    }
                    instance.sections = collection
                } else {
                    instance.sections = null
                }
            }
            "TotalPage" == fieldName -> instance.totalPage = if (jsonParser.currentToken == JsonToken.VALUE_NULL) null else jsonParser.valueAsInt
        }
    }

    override fun serialize(
        `object`: FirstPageResponse,
        jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean
    ) {
        // When writeStartAndEnd is false, only the fields are written, so a caller can add them to
        // an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.banners != null) {
            jsonGenerator.writeFieldName("Banners")
            jsonGenerator.writeStartArray()
            for (element in `object`.banners!!) {
                // Null list entries are dropped, so a list of three with one null is written as an
                // array of two.
                if (element != null) {
                    ORG_TECHNICAL_ANDROID_MODEL_RESPONSE_BANNER_BANNERV3__JSONOBJECTMAPPER.serialize(
                        element, jsonGenerator, true
                    )
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`.genres != null) {
            jsonGenerator.writeFieldName("PlatformSummaryInfos")
            jsonGenerator.writeStartArray()
            for (element in `object`.genres!!) {
                if (element != null) {
                    ORG_TECHNICAL_ANDROID_MODEL_RESPONSE_GENRE__JSONOBJECTMAPPER.serialize(
                        element, jsonGenerator, true
                    )
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`.sections != null) {
            jsonGenerator.writeFieldName("Sections")
            jsonGenerator.writeStartArray()
            for (element in `object`.sections!!) {
                if (element != null) {
                    ORG_TECHNICAL_ANDROID_MODEL_RESPONSE_SECTIONS__JSONOBJECTMAPPER.serialize(
                        element, jsonGenerator, true
                    )
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`.totalPage != null) {
            jsonGenerator.writeNumberField("TotalPage", `object`.totalPage!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
