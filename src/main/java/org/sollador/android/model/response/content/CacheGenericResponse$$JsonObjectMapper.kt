/*
 * Converts CacheGenericResponse to and from JSON, handing the nested Result object to a shared
 * Content mapper in both directions. parse walks the outer object, and parseField matches the keys
 * Message, Result and Status exactly. serialize writes each property only when it is non-null.
 */
package org.sollador.android.model.response.content

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `CacheGenericResponse$$JsonObjectMapper` : JsonMapper<CacheGenericResponse>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): CacheGenericResponse? {
        val instance = CacheGenericResponse()
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // skipChildren discards an unread nested value under an unknown key. A Result object is
        // already consumed by the Content mapper, so the parser sits on its END_OBJECT and
        // skipChildren does nothing.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: CacheGenericResponse, fieldName: String?, jsonParser: JsonParser) {
        if ("Message" == fieldName) {
            instance.message = jsonParser.getValueAsString(null)
        } else if ("Result" == fieldName) {
            // The Content mapper returns null when the value is not an object, so a JSON null or a
            // scalar under Result leaves result null.
            instance.result = contentMapper.parse(jsonParser)
        } else if ("Status" == fieldName) {
            instance.status = if (jsonParser.getCurrentToken() === JsonToken.VALUE_NULL) null else jsonParser.valueAsInt
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: CacheGenericResponse, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (instance.message != null) {
            jsonGenerator.writeStringField("Message", instance.message!!)
        }
        if (instance.result != null) {
            // The field name is written here, and the nested mapper opens and closes its own
            // object because writeStartAndEnd is true.
            jsonGenerator.writeFieldName("Result")
            contentMapper.serialize(instance.result!!, jsonGenerator, true)
        }
        if (instance.status != null) {
            jsonGenerator.writeNumberField("Status", instance.status!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        private val contentMapper = LoganSquare.mapperFor(Content::class.java)
    }
}
