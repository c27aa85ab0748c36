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
	override fun parseField(instance: ShoppingBankPaymentRequest, fieldName: String?, jp: JsonParser) {
		if ("BankGatewayType" == fieldName) {
			instance.bankGatewayType = if (jp.p() != JsonToken.VALUE_NULL) jp.W() else null
		} else if ("ClientType" == fieldName) {
			instance.clientType = jp.getValueAsString(null)
		} else if ("OrderID" == fieldName) {
			instance.orderID = if (jp.p() != JsonToken.VALUE_NULL) jp.W() else null
		} else if ("PaymentAmount" == fieldName) {
			instance.paymentAmount = jp.getValueAsString(null)
		}
	}

	@Throws(IOException::class)
	override fun serialize(`object`: ShoppingBankPaymentRequest, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jgen.b0()
		}
		if (`object`.bankGatewayType != null) {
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
			jgen.p()
		}
	}
	
}
