/*
 * Converts ContentRequest to and from JSON with a streaming parser. parse creates an empty
 * instance and passes each key's value to parseField, and serialize writes back only the non-null
 * fields. There is no parent mapper, so unknown keys are simply skipped.
 */
package org.sollador.android.model.request

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ContentRequest$$JsonObjectMapper` : JsonMapper<ContentRequest>() {

	override fun parse(jp: JsonParser): ContentRequest? {
		var instance: ContentRequest? = ContentRequest()
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        // A non-object value, for example a bare null, is skipped and parses to null.
        if (jp.currentToken !== JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            parseField(instance!!, fieldName, jp)
            jp.skipChildren()
        }
		return instance
	}

	override fun serialize(obj: ContentRequest, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null ids are left out entirely; an instance with only requestID 7 serializes as
        // {"RequestID":7}.
        if (obj.requestID != null) {
            jsonGenerator.writeNumberField("RequestID", obj.requestID!!)
        }
        if (obj.requestType != null) {
            jsonGenerator.writeNumberField("RequestType", obj.requestType!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
	}

	override fun parseField(obj: ContentRequest, fieldName: String?, jp: JsonParser) {
		// Unknown keys match no branch and leave the instance unchanged.
		when (fieldName) {
			"RequestID" -> obj.requestID = if (jp.currentToken !== JsonToken.VALUE_NULL) jp.valueAsInt else null
			"RequestType" -> obj.requestType = if (jp.currentToken !== JsonToken.VALUE_NULL) jp.valueAsInt else null
		}
	}
}
