/*
 * Reads and writes ContentListRequest JSON, sharing one object with the PaginationRequest mapper.
 * parse builds an empty instance and feeds each key to parseField, which sets the three own fields
 * and passes every other key to the parent mapper. serialize writes the own fields that are set,
 * then lets the parent append its fields inside the same braces.
 */
package org.sollador.android.model.request

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import org.sollador.android.core.di.modules.data.network.utils.PaginationRequest

class `ContentListRequest$$JsonObjectMapper` : JsonMapper<ContentListRequest>() {
	/**
	 * Obtained from LoganSquare once and reused for the inherited paging fields.
	 */
	private val parentObjectMapper = LoganSquare.mapperFor(PaginationRequest::class.java)

	override fun parse(jp: JsonParser): ContentListRequest? {
		var instance: ContentListRequest? = ContentListRequest()
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        if (jp.currentToken !== JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            parseField(instance!!, fieldName, jp)
            // Skips any object or array value left unread by parseField so the loop resumes on the
            // next key.
            jp.skipChildren()
        }
		return instance
	}

	override fun serialize(obj: ContentListRequest, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (obj.ageRangeId != null) {
            jsonGenerator.writeNumberField("AgeRangeId", obj.ageRangeId!!)
        }
        if (obj.requestId != null) {
            jsonGenerator.writeNumberField("requestId", obj.requestId!!)
        }
        if (obj.requestType != null) {
            jsonGenerator.writeNumberField("RequestType", obj.requestType!!)
        }
        // false keeps the parent from opening a second object, so its fields sit beside AgeRangeId
        // and the rest.
        parentObjectMapper.serialize(obj, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
	}

	override fun parseField(obj: ContentListRequest, fieldName: String?, jp: JsonParser) {
		// A JSON null sets the field to null, so serialize later omits it; e.g.
		// {"RequestType":null,"AgeRangeId":3} gives requestType null and ageRangeId 3.
		when (fieldName) {
			"AgeRangeId" -> obj.ageRangeId = if (jp.currentToken !== JsonToken.VALUE_NULL) jp.valueAsInt else null
			"requestId" -> obj.requestId = if (jp.currentToken !== JsonToken.VALUE_NULL) jp.valueAsInt else null
			"RequestType" -> obj.requestType = if (jp.currentToken !== JsonToken.VALUE_NULL) jp.valueAsInt else null
			else -> {
				parentObjectMapper.parseField(obj, fieldName, jp)
			}
		}
	}
}
