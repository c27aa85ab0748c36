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
	override fun parseField(instance: SetWatchVideoHistoryRequest, fieldName: String?, jp: JsonParser) {
		if ("IsFinished" == fieldName) {
			instance.IsFinished = if (jp.p() != JsonToken.VALUE_NULL) jp.K() else null
		} else if ("AttachmentId" == fieldName) {
			instance.attachmentId = if (jp.p() != JsonToken.VALUE_NULL) jp.W() else null
		} else if ("EndSeconds" == fieldName) {
			instance.endSeconds = if (jp.p() != JsonToken.VALUE_NULL) jp.c0() else null
		}
	}

	@Throws(IOException::class)
	override fun serialize(`object`: SetWatchVideoHistoryRequest, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jgen.b0()
		}
		if (`object`.IsFinished != null) {
			jgen.writeBooleanField("IsFinished", `object`.IsFinished!!)
		}
		if (`object`.attachmentId != null) {
			jgen.writeNumberField("AttachmentId", `object`.attachmentId!!)
		}
		if (`object`.endSeconds != null) {
			jgen.writeNumberField("EndSeconds", `object`.endSeconds!!)
		}
		if (writeStartAndEnd) {
			jgen.p()
		}
	}
	
}
