/*
 * Converts MyketVerifyRequest to and from JSON using Jackson's streaming parser and generator.
 * parse checks that the input is an object, then hands each key and its value to parseField, which
 * sets the matching string property and ignores any other key. serialize writes only the
 * properties that are not null, so an unset property is left out of the output rather than written
 * as JSON null.
 */
package org.sollador.android.model.request

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `MyketVerifyRequest$$JsonObjectMapper` : JsonMapper<MyketVerifyRequest>() {
    override fun parse(jp: JsonParser): MyketVerifyRequest? {
        val instance = MyketVerifyRequest()
        // A parser that has not been advanced yet has no current token, so it steps once to reach
        // the first token before the object check.
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        // A non-object input, such as a string, an array or JSON null, yields null. skipChildren
        // consumes a whole array so that the parser ends just past it.
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            // Moves from the field name to its value, because parseField reads the current token
            // as the value.
            jp.nextToken()
            parseField(instance, fieldName, jp)
            // Skips any nested object or array that parseField left unread. For example,
            // {"sku":{"a":1}} leaves sku null, because getValueAsString returns its default on
            // START_OBJECT, and the inner object is then passed over.
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: MyketVerifyRequest, fieldName: String?, jp: JsonParser) {
        when (fieldName) {
            "developerPayLoad" -> instance.developerPayLoad = jp.getValueAsString(null)
            "myketOrderId" -> instance.myketOrderId = jp.getValueAsString(null)
            "purchaseTime" -> instance.purchaseTime = jp.getValueAsString(null)
            "purchaseToken" -> instance.purchaseToken = jp.getValueAsString(null)
            "sku" -> instance.sku = jp.getValueAsString(null)
            else -> {
                // Do nothing
            }
        }
    }

    override fun serialize(
        myketVerifyRequest: MyketVerifyRequest,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // With false, the fields are written into an object that the caller has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (myketVerifyRequest.developerPayLoad != null) {
            jsonGenerator.writeStringField("developerPayLoad", myketVerifyRequest.developerPayLoad)
        }
        if (myketVerifyRequest.myketOrderId != null) {
            jsonGenerator.writeStringField("myketOrderId", myketVerifyRequest.myketOrderId)
        }
        if (myketVerifyRequest.purchaseTime != null) {
            jsonGenerator.writeStringField("purchaseTime", myketVerifyRequest.purchaseTime)
        }
        if (myketVerifyRequest.purchaseToken != null) {
            jsonGenerator.writeStringField("purchaseToken", myketVerifyRequest.purchaseToken)
        }
        if (myketVerifyRequest.sku != null) {
            jsonGenerator.writeStringField("sku", myketVerifyRequest.sku)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
