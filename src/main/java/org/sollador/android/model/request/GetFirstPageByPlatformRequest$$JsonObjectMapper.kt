/*
 * Maps GetFirstPageByPlatformRequest to and from JSON. It handles its four own integer keys itself
 * and passes everything else to the mapper registered for PaginationRequest. parse walks the
 * object field by field through parseField, and serialize writes the own fields and then the
 * parent's into the same object.
 */
package org.sollador.android.model.request

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import java.io.IOException

import org.sollador.android.core.di.modules.data.network.utils.PaginationRequest

class `GetFirstPageByPlatformRequest$$JsonObjectMapper` : JsonMapper<GetFirstPageByPlatformRequest>() {

    companion object {
        /**
         * Looked up once when the companion is initialised, then shared by every use of this
         * mapper.
         */
        private val parentObjectMapper = LoganSquare.mapperFor(PaginationRequest::class.java)
    }

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): GetFirstPageByPlatformRequest? {
        val instance = GetFirstPageByPlatformRequest()
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        // A parser not yet started is advanced first. A non-object value such as JSON null is
        // skipped and produces null.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Passes over any object or array value the field handler did not consume, keeping the
            // loop aligned on field names.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: GetFirstPageByPlatformRequest, fieldName: String?, jsonParser: JsonParser) {
        if ("PageType" == fieldName) {
            // JSON null gives null. Other values go through getValueAsInt, so "5" reads as 5 and
            // unconvertible text reads as 0.
            instance.pageType = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL)
                jsonParser.getValueAsInt()
            else
                null
        } else if ("parentEntityId" == fieldName) {
            instance.parentEntityId = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL)
                jsonParser.getValueAsInt()
            else
                null
        } else if ("ParentType" == fieldName) {
            instance.parentType = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL)
                jsonParser.getValueAsInt()
            else
                null
        } else if ("platformId" == fieldName) {
            instance.platformId = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL)
                jsonParser.getValueAsInt()
            else
                null
        } else {
            // Keys not handled above, including unknown ones, are offered to the parent mapper,
            // which receives this instance as a PaginationRequest.
            parentObjectMapper.parseField(instance, fieldName, jsonParser)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: GetFirstPageByPlatformRequest, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.pageType != null) {
            jsonGenerator.writeNumberField("PageType", `object`.pageType!!)
        }
        if (`object`.parentEntityId != null) {
            jsonGenerator.writeNumberField("parentEntityId", `object`.parentEntityId!!)
        }
        if (`object`.parentType != null) {
            jsonGenerator.writeNumberField("ParentType", `object`.parentType!!)
        }
        if (`object`.platformId != null) {
            jsonGenerator.writeNumberField("platformId", `object`.platformId!!)
        }
        // Passing false keeps the parent from opening or closing its own object, so its fields
        // join this one after the four own keys.
        parentObjectMapper.serialize(`object`, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
