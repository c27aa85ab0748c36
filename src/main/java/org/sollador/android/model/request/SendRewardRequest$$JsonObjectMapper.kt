/*
 * Converts SendRewardRequest to and from a JSON object with the keys PhoneNumber and RewardId by
 * streaming over Jackson tokens. parse walks the object's fields and hands each value to
 * parseField, while serialize writes only the properties that are not null.
 */
package org.sollador.android.model.request

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

import java.io.IOException

class `SendRewardRequest$$JsonObjectMapper` : JsonMapper<SendRewardRequest>() {
	
	@Throws(IOException::class)
	override fun parse(jp: JsonParser): SendRewardRequest? {
		val instance = SendRewardRequest()
		// A fresh parser has no current token yet, so it is advanced once to reach the opening
		// brace.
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
			// Skips a nested object or array under an unknown key so the loop resumes at the next
			// field name; on a scalar it does nothing.
			jp.skipChildren()
		}
		return instance
	}

	@Throws(IOException::class)
	override fun parseField(instance: SendRewardRequest, fieldName: String?, jp: JsonParser) {
		if ("PhoneNumber" == fieldName) {
			instance.phoneNumber = jp.getValueAsString(null)
		} else if ("RewardId" == fieldName) {
			instance.rewardId = jp.getValueAsString(null)
		}
	}

	@Throws(IOException::class)
	override fun serialize(`object`: SendRewardRequest, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jgen.writeStartObject()
		}
		if (`object`.phoneNumber != null) {
			jgen.writeStringField("PhoneNumber", `object`.phoneNumber)
		}
		if (`object`.rewardId != null) {
			jgen.writeStringField("RewardId", `object`.rewardId)
		}
		if (writeStartAndEnd) {
			jgen.writeEndObject()
		}
	}
	
}
