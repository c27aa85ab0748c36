/*
 * Converts ShoppingMarketPayOrderRequest to and from a JSON object with the string keys SKU and
 * SKUToken. parse moves to the opening brace and returns null for anything else, then passes each
 * field to parseField. serialize writes only the strings that are not null.
 */
package org.sollador.android.model.request

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

import java.io.IOException

class `ShoppingMarketPayOrderRequest$$JsonObjectMapper` : JsonMapper<ShoppingMarketPayOrderRequest>() {
	
	@Throws(IOException::class)
	override fun parse(jp: JsonParser): ShoppingMarketPayOrderRequest? {
		val instance = ShoppingMarketPayOrderRequest()
		if (jp.getCurrentToken() == null) {
			jp.nextToken()
		}
		if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
			jp.skipChildren()
			return null
		}
		while (jp.nextToken() != JsonToken.END_OBJECT) {
			val fieldName = jp.getCurrentName()
			jp.nextToken()
			parseField(instance, fieldName, jp)
			// Skips a nested object or array under an unrecognised key, so the next nextToken
			// lands on the following field name.
			jp.skipChildren()
		}
		return instance
	}

	@Throws(IOException::class)
	override fun parseField(instance: ShoppingMarketPayOrderRequest, fieldName: String?, jp: JsonParser) {
		if ("SKU" == fieldName) {
			instance.sku = jp.getValueAsString(null)
		} else if ("SKUToken" == fieldName) {
			instance.skuToken = jp.getValueAsString(null)
		}
	}

	@Throws(IOException::class)
	override fun serialize(`object`: ShoppingMarketPayOrderRequest, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jgen.writeStartObject()
		}
		if (`object`.sku != null) {
			// A null property is left out entirely instead of being written as a JSON null.
			jgen.writeStringField("SKU", `object`.sku)
		}
		if (`object`.skuToken != null) {
			jgen.writeStringField("SKUToken", `object`.skuToken)
		}
		if (writeStartAndEnd) {
			jgen.writeEndObject()
		}
	}
	
}
