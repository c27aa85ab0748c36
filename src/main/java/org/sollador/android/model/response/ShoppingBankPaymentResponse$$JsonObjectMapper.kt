/*
 * Reads and writes ShoppingBankPaymentResponse as JSON for LoganSquare using Jackson's streaming
 * tokens. parse steps through one object and passes each key and its value to parseField.
 * parseField fills the payment id, URL or SKU token on an exact, case-sensitive key match and
 * ignores other keys. serialize writes only the non-null properties, wrapped in the object's
 * braces when asked.
 */
package org.sollador.android.model.response

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

import java.io.IOException

class `ShoppingBankPaymentResponse$$JsonObjectMapper` : JsonMapper<ShoppingBankPaymentResponse>() {

	@Throws(IOException::class)
	override fun parse(jsonParser: JsonParser): ShoppingBankPaymentResponse? {
		val instance = ShoppingBankPaymentResponse()
		if (jsonParser.currentToken == null) {
			jsonParser.nextToken()
		}
		// Input that is not an object is skipped whole and returns null.
		if (jsonParser.currentToken != JsonToken.START_OBJECT) {
			jsonParser.skipChildren()
			return null
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			val fieldName = jsonParser.currentName
			jsonParser.nextToken()
			parseField(instance, fieldName, jsonParser)
			// Skips nested content that parseField did not read, so the loop stays on field names.
			jsonParser.skipChildren()
		}
		return instance
	}

	@Throws(IOException::class)
	override fun parseField(instance: ShoppingBankPaymentResponse, fieldName: String?, jsonParser: JsonParser) {
		if ("PaymentId" == fieldName) {
			// A JSON null gives a null id; other values go through intValue, which throws on a
			// token that is not numeric.
			instance.paymentId = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.intValue else null
		}
		else if ("PaymentUrl" == fieldName) {
			instance.paymentUrl = jsonParser.getValueAsString(null)
		}
		else if ("SkuToken" == fieldName) {
			instance.skuToken = jsonParser.getValueAsString(null)
		}
	}

	@Throws(IOException::class)
	override fun serialize(obj: ShoppingBankPaymentResponse, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) jsonGenerator.writeStartObject()
		if (obj.paymentId != null) {
			jsonGenerator.writeNumberField("PaymentId", obj.paymentId!!)
		}
		if (obj.paymentUrl != null) {
			jsonGenerator.writeStringField("PaymentUrl", obj.paymentUrl)
		}
		if (obj.skuToken != null) {
			jsonGenerator.writeStringField("SkuToken", obj.skuToken)
		}
		if (writeStartAndEnd) jsonGenerator.writeEndObject()
	}
}
