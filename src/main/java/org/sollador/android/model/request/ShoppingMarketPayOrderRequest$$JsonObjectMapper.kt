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
		if (jp.p() == null) {
			jp.j0()
		}
		if (jp.p() != JsonToken.START_OBJECT) {
			jp.k0()
			return null
		}
		while (jp.j0() != JsonToken.END_OBJECT) {
			val fieldName = jp.k()
			jp.j0()
			parseField(instance, fieldName, jp)
			jp.k0()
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
			jgen.b0()
		}
		if (`object`.sku != null) {
			jgen.writeStringField("SKU", `object`.sku)
		}
		if (`object`.skuToken != null) {
			jgen.writeStringField("SKUToken", `object`.skuToken)
		}
		if (writeStartAndEnd) {
			jgen.p()
		}
	}
	
}
