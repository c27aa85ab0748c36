/*
 * Reads and writes CafeBazaarVerifyRequest as a JSON object with Jackson's streaming API. parse
 * creates an empty request, walks the object's keys and lets parseField copy each known string
 * value onto it. serialize writes only the non-null properties, in alphabetical key order, so a
 * request with every field null becomes {} when wrapped.
 */
package org.sollador.android.model.request

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CafeBazaarVerifyRequest$$JsonObjectMapper` : JsonMapper<CafeBazaarVerifyRequest>() {

    /**
     * Input that is not an object, such as an array or a bare string, is skipped as a whole and
     * gives null rather than an empty request.
     */
    override fun parse(jsonParser: JsonParser): CafeBazaarVerifyRequest? {
        val request = CafeBazaarVerifyRequest()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(request, fieldName, jsonParser)
            // Consumes any nested object or array left under a key, so the loop stays on the next
            // key.
            jsonParser.skipChildren()
        }
        return request
    }

    override fun parseField(request: CafeBazaarVerifyRequest?, fieldName: String?, jsonParser: JsonParser) {
        if ("cafeBazaarOrderId" == fieldName) {
            // getValueAsString(null) leaves the property null for a JSON null or a non-scalar
            // value. Numbers and booleans arrive as their text, so purchaseTime 12345 becomes
            // "12345".
            request!!.cafeBazaarOrderId = jsonParser.getValueAsString(null)
        } else if ("developerPayLoad" == fieldName) {
            request!!.developerPayLoad = jsonParser.getValueAsString(null)
        } else if ("purchaseTime" == fieldName) {
            request!!.purchaseTime = jsonParser.getValueAsString(null)
        } else if ("purchaseToken" == fieldName) {
            request!!.purchaseToken = jsonParser.getValueAsString(null)
        } else if ("sku" == fieldName) {
            request!!.sku = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(request: CafeBazaarVerifyRequest, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (request.cafeBazaarOrderId != null) {
            jsonGenerator.writeStringField("cafeBazaarOrderId", request.cafeBazaarOrderId)
        }
        if (request.developerPayLoad != null) {
            jsonGenerator.writeStringField("developerPayLoad", request.developerPayLoad)
        }
        if (request.purchaseTime != null) {
            jsonGenerator.writeStringField("purchaseTime", request.purchaseTime)
        }
        if (request.purchaseToken != null) {
            jsonGenerator.writeStringField("purchaseToken", request.purchaseToken)
        }
        if (request.sku != null) {
            jsonGenerator.writeStringField("sku", request.sku)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
