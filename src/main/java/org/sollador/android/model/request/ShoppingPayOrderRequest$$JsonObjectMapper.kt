/*
 * Converts ShoppingPayOrderRequest to and from JSON with Jackson's streaming API, in the shape
 * LoganSquare's JsonMapper expects. parse walks the tokens of one object and hands each key, with
 * its value token, to parseField, which sets the matching property. serialize writes back only the
 * properties that are not null, so a null property and an absent key look the same on the wire.
 * The purchaseToken property travels under the key "SKUToken".
 */
package org.sollador.android.model.request

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by the model's class name plus "$$JsonObjectMapper".
class `ShoppingPayOrderRequest$$JsonObjectMapper` : JsonMapper<ShoppingPayOrderRequest>() {
    override fun parse(jsonParser: JsonParser): ShoppingPayOrderRequest? {
        val instance = ShoppingPayOrderRequest()
        // At top level the parser has no current token yet and is advanced once; when an enclosing
        // mapper calls in, it already sits on START_OBJECT.
        var token = jsonParser.currentToken
        if (token == null) {
            token = jsonParser.nextToken()
        }
        // Any other first token, such as a JSON null or an array, yields null instead of an empty
        // request.
        if (token != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // skipChildren jumps past an object or array value left unread by parseField, so the
            // next nextToken lands on a key or the closing brace.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ShoppingPayOrderRequest?, fieldName: String?, jsonParser: JsonParser?) {
        // Keys match exactly and case-sensitively; unknown keys are ignored. A JSON null for
        // OrderID stores null instead of reading intValue.
        when {
            "OrderID" == fieldName -> instance!!.orderID = if (jsonParser!!.currentToken != JsonToken.VALUE_NULL) jsonParser.intValue else null
            "SKUToken" == fieldName -> instance!!.purchaseToken = jsonParser!!.getValueAsString(null)
            "SKU" == fieldName -> instance!!.sku = jsonParser!!.getValueAsString(null)
        }
    }

    override fun serialize(`object`: ShoppingPayOrderRequest?, jsonGenerator: JsonGenerator?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator!!.writeStartObject()
        }
        if (`object`!!.orderID != null) {
            jsonGenerator!!.writeNumberField("OrderID", `object`.orderID!!)
        }
        if (`object`.purchaseToken != null) {
            jsonGenerator!!.writeStringField("SKUToken", `object`.purchaseToken)
        }
        if (`object`.sku != null) {
            jsonGenerator!!.writeStringField("SKU", `object`.sku)
        }
        if (writeStartAndEnd) {
            jsonGenerator!!.writeEndObject()
        }
    }
}
