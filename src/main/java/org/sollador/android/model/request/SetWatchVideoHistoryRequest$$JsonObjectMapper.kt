/*
 * Maps SetWatchVideoHistoryRequest to and from JSON with the keys IsFinished, AttachmentId and
 * EndSeconds. parse checks for an opening brace, loops over the field names and lets parseField
 * set the matching property. serialize writes each non-null property as a boolean or number field.
 */
package org.sollador.android.model.request

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

import java.io.IOException

class `SetWatchVideoHistoryRequest$$JsonObjectMapper` : JsonMapper<SetWatchVideoHistoryRequest>() {
	
	@Throws(IOException::class)
	override fun parse(jp: JsonParser): SetWatchVideoHistoryRequest? {
		val instance = SetWatchVideoHistoryRequest()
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
	override fun parseField(instance: SetWatchVideoHistoryRequest, fieldName: String?, jp: JsonParser) {
		if ("IsFinished" == fieldName) {
			// The VALUE_NULL check keeps a JSON null as a Kotlin null, where getValueAsBoolean
			// would otherwise give false.
			instance.IsFinished = if (jp.getCurrentToken() != JsonToken.VALUE_NULL) jp.getValueAsBoolean() else null
		} else if ("AttachmentId" == fieldName) {
			instance.attachmentId = if (jp.getCurrentToken() != JsonToken.VALUE_NULL) jp.getValueAsInt() else null
		} else if ("EndSeconds" == fieldName) {
			// EndSeconds is read as a long, so a value beyond the Int range, such as 3000000000,
			// is kept whole.
			instance.endSeconds = if (jp.getCurrentToken() != JsonToken.VALUE_NULL) jp.getValueAsLong() else null
		}
	}

	@Throws(IOException::class)
	override fun serialize(`object`: SetWatchVideoHistoryRequest, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jgen.writeStartObject()
		}
		if (`object`.IsFinished != null) {
			// The !! is needed because IsFinished is a mutable property, and Kotlin cannot
			// smart-cast it after the null check.
			jgen.writeBooleanField("IsFinished", `object`.IsFinished!!)
		}
		if (`object`.attachmentId != null) {
			jgen.writeNumberField("AttachmentId", `object`.attachmentId!!)
		}
		if (`object`.endSeconds != null) {
			jgen.writeNumberField("EndSeconds", `object`.endSeconds!!)
		}
		if (writeStartAndEnd) {
			jgen.writeEndObject()
		}
	}
	
}
