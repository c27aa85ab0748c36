/*
 * Converts ShoppingBankPaymentRequest to and from JSON with the keys BankGatewayType, ClientType,
 * OrderID and PaymentAmount. parse requires an opening brace, loops over the fields and routes
 * each value to parseField. serialize emits only the non-null properties, as numbers for the two
 * Int fields and as strings for the other two.
 */
package org.sollador.android.model.request

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

import java.io.IOException

class `ShoppingBankPaymentRequest$$JsonObjectMapper` : JsonMapper<ShoppingBankPaymentRequest>() {
	
	@Throws(IOException::class)
	override fun parse(jp: JsonParser): ShoppingBankPaymentRequest? {
		val instance = ShoppingBankPaymentRequest()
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
			jp.skipChildren()
		}
		return instance
	}

	@Throws(IOException::class)
	override fun parseField(instance: ShoppingBankPaymentRequest, fieldName: String?, jp: JsonParser) {
		if ("BankGatewayType" == fieldName) {
			// A JSON null stays null. Any other token goes through getValueAsInt, which gives 0
			// when the value cannot be read as an integer.
			instance.bankGatewayType = if (jp.getCurrentToken() != JsonToken.VALUE_NULL) jp.getValueAsInt() else null
		} else if ("ClientType" == fieldName) {
			instance.clientType = jp.getValueAsString(null)
		} else if ("OrderID" == fieldName) {
			instance.orderID = if (jp.getCurrentToken() != JsonToken.VALUE_NULL) jp.getValueAsInt() else null
		} else if ("PaymentAmount" == fieldName) {
			// PaymentAmount is read as text, so both "12500" and 12500 end up as the string
			// "12500".
			instance.paymentAmount = jp.getValueAsString(null)
		}
	}

	@Throws(IOException::class)
	override fun serialize(`object`: ShoppingBankPaymentRequest, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jgen.writeStartObject()
		}
		if (`object`.bankGatewayType != null) {
			// The !! is needed because this mutable property cannot be smart-cast after the null
			// check.
			jgen.writeNumberField("BankGatewayType", `object`.bankGatewayType!!)
		}
		if (`object`.clientType != null) {
			jgen.writeStringField("ClientType", `object`.clientType)
		}
		if (`object`.orderID != null) {
			jgen.writeNumberField("OrderID", `object`.orderID!!)
		}
		if (`object`.paymentAmount != null) {
			jgen.writeStringField("PaymentAmount", `object`.paymentAmount)
		}
		if (writeStartAndEnd) {
			jgen.writeEndObject()
		}
	}
	
}
