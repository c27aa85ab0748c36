/*
 * Maps CustomerFavoritesRequest to and from one JSON object together with the PaginationRequest
 * mapper. parse fills a fresh instance key by key through parseField, which handles RequestType
 * and RequestSearch itself and forwards every other key to the parent. serialize writes the two
 * own fields when set and then the parent's fields in the same object.
 */
package org.sollador.android.model.request

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import org.sollador.android.core.di.modules.data.network.utils.PaginationRequest

class `CustomerFavoritesRequest$$JsonObjectMapper` : JsonMapper<CustomerFavoritesRequest>() {
	private val parentObjectMapper = LoganSquare.mapperFor(PaginationRequest::class.java)

	override fun parse(jp: JsonParser): CustomerFavoritesRequest? {
		var instance: CustomerFavoritesRequest? = CustomerFavoritesRequest()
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
            // Keeps an object or array under an unread key from throwing the key loop off track.
            jp.skipChildren()
        }
		return instance
	}

	override fun serialize(obj: CustomerFavoritesRequest, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (obj.requestType != null) {
            jsonGenerator.writeNumberField("RequestType", obj.requestType!!)
        }
        if (obj.requestSearch != null) {
            jsonGenerator.writeStringField("RequestSearch", obj.requestSearch)
        }
        // Runs after the own fields, so the paging keys come last in the output.
        parentObjectMapper.serialize(obj, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
	}

	override fun parseField(obj: CustomerFavoritesRequest, fieldName: String?, jp: JsonParser) {
		// RequestType checks for a JSON null before reading an int, since valueAsInt would give 0
		// there; RequestSearch gets null from getValueAsString(null) instead.
		when (fieldName) {
			"RequestType" -> obj.requestType = if (jp.currentToken !== JsonToken.VALUE_NULL) jp.valueAsInt else null
			"RequestSearch" -> obj.requestSearch = jp.getValueAsString(null)
			else -> {
				parentObjectMapper.parseField(obj, fieldName, jp)
			}
		}
	}
}
