/*
 * Converts between JSON and CheckCustomerStatusResponse. Scalar keys are read directly. The
 * "Customer" and "TrafficInfo" objects are passed to the mappers LoganSquare supplies for
 * CustomerStatus and TrafficInfo. parse walks the object's keys and lets parseField set each
 * property. serialize leaves out null properties and writes the two nested objects in full.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CheckCustomerStatusResponse$$JsonObjectMapper` : JsonMapper<CheckCustomerStatusResponse>() {

	/**
	 * Input that is not an object returns null. Unknown keys are ignored, and skipChildren steps
	 * over any nested value that no branch reads.
	 */
	override fun parse(jp: JsonParser): CheckCustomerStatusResponse? {
		val instance = CheckCustomerStatusResponse()
		if (jp.currentToken == null) {
			jp.nextToken()
		}
		if (jp.currentToken != JsonToken.START_OBJECT) {
			jp.skipChildren()
			return null
		}
		while (jp.nextToken() != JsonToken.END_OBJECT) {
			val fieldName = jp.currentName
			jp.nextToken()
			parseField(instance, fieldName, jp)
			jp.skipChildren()
		}
		return instance
	}

	override fun parseField(instance: CheckCustomerStatusResponse, fieldName: String, jp: JsonParser) {
		if ("Customer" == fieldName) {
			// The parser sits on the value token, and the nested mapper reads that value as its
			// own object.
			instance.customer = customerStatusMapper.parse(jp)
		} else if ("CustomerStatus" == fieldName) {
			// An explicit JSON null keeps the property null. Other values are coerced by
			// valueAsInt, which gives 0 for text that is not numeric.
			instance.customerStatus = if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null
		} else if ("InviteCode" == fieldName) {
			instance.inviteCode = jp.getValueAsString(null)
		} else if ("Operator" == fieldName) {
			instance.operator = if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null
		} else if ("TrafficInfo" == fieldName) {
			instance.trafficInfo = trafficInfoMapper.parse(jp)
		}
	}

	/**
	 * Each nested object is written as a field name followed by a call with true, because the
	 * nested mapper must open and close its own braces after that name.
	 */
	override fun serialize(instance: CheckCustomerStatusResponse, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jgen.writeStartObject()
		}
		if (instance.customer != null) {
			jgen.writeFieldName("Customer")
			customerStatusMapper.serialize(instance.customer!!, jgen, true)
		}
		if (instance.customerStatus != null) {
			jgen.writeNumberField("CustomerStatus", instance.customerStatus!!)
		}
		if (instance.inviteCode != null) {
			jgen.writeStringField("InviteCode", instance.inviteCode)
		}
		if (instance.operator != null) {
			jgen.writeNumberField("Operator", instance.operator!!)
		}
		if (instance.trafficInfo != null) {
			jgen.writeFieldName("TrafficInfo")
			trafficInfoMapper.serialize(instance.trafficInfo!!, jgen, true)
		}
		if (writeStartAndEnd) {
			jgen.writeEndObject()
		}
	}

	/**
	 * Both mappers are fetched once and reused for every parse and serialize.
	 */
	companion object {

		private val trafficInfoMapper = LoganSquare.mapperFor(TrafficInfo::class.java)
		private val customerStatusMapper = LoganSquare.mapperFor(CustomerStatus::class.java)
	}
}
