/*
 * Reads and writes a RequestContentByCategory, which carries one contentByCategory Request under
 * the key "request". The outer parse loop hands that key's value to the shared nested mapper and
 * skips every other key's value. serialize writes the key and lets the nested mapper write the
 * inner object with its own braces.
 */
package org.sollador.android.model.request.contentByCategory

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

class `RequestContentByCategory$$JsonObjectMapper` : JsonMapper<RequestContentByCategory>() {

    override fun parse(jsonParser: JsonParser): RequestContentByCategory? {
        val instance = RequestContentByCategory()
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: RequestContentByCategory, fieldName: String, jsonParser: JsonParser) {
        if ("request" == fieldName) {
            // If the value is not an object, for example a JSON null, the nested parse returns
            // null and request stays null.
            instance.request = requestMapper.parse(jsonParser)
        }
    }

    override fun serialize(`object`: RequestContentByCategory, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.request != null) {
            jsonGenerator.writeFieldName("request")
            requestMapper.serialize(`object`.request, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /**
         * Request here is the class in this package, not the confirmAge one. The mapper is fetched
         * once from LoganSquare when the companion object initializes.
         */
        private val requestMapper:JsonMapper<Request> =  LoganSquare.mapperFor<Request>(Request::class.java) as JsonMapper<Request>
    }

}
