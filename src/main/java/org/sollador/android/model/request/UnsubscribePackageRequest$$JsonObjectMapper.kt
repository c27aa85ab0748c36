/*
 * Reads and writes UnsubscribePackageRequest as a JSON object with the single string key "SKU",
 * using Jackson's streaming parser and generator. parse creates an empty instance and feeds every
 * key to parseField; serialize omits the key when sku is null.
 */
package org.sollador.android.model.request

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by the model's class name plus "$$JsonObjectMapper".
class `UnsubscribePackageRequest$$JsonObjectMapper` : JsonMapper<UnsubscribePackageRequest>() {
    override fun parse(jsonParser: JsonParser): UnsubscribePackageRequest? {
        val instance = UnsubscribePackageRequest()
        var token = jsonParser.currentToken
        if (token == null) {
            token = jsonParser.nextToken()
        }
        // A non-object value, such as a JSON null, gives null after any array or object is
        // skipped.
        if (token != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * getValueAsString(null) gives null for a JSON null or for an object or array value, and the
     * text for strings and other scalars.
     */
    override fun parseField(instance: UnsubscribePackageRequest?, fieldName: String?, jsonParser: JsonParser?) {
        when {
            "SKU" == fieldName -> instance!!.sku = jsonParser!!.getValueAsString(null)
        }
    }

    /**
     * With writeStartAndEnd false, only the field is written, into an object the caller has
     * already opened.
     */
    override fun serialize(`object`: UnsubscribePackageRequest?, jsonGenerator: JsonGenerator?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator!!.writeStartObject()
        }
        if (`object`!!.sku != null) {
            jsonGenerator!!.writeStringField("SKU", `object`.sku)
        }
        if (writeStartAndEnd) {
            jsonGenerator!!.writeEndObject()
        }
    }
}
