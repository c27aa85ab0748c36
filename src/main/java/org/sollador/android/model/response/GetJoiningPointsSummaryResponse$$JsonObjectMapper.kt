/*
 * Converts between JSON objects and GetJoiningPointsSummaryResponse through LoganSquare's
 * JsonMapper contract. parse walks the tokens of one object and hands each value to parseField,
 * which fills a property when the key matches one of three names exactly. serialize writes the
 * same three keys back from the instance's non-null properties. The parser must stand on the
 * object's start token or before any token at all.
 */
package org.sollador.android.model.response

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

class `GetJoiningPointsSummaryResponse$$JsonObjectMapper` :
	JsonMapper<GetJoiningPointsSummaryResponse>() {
	// Reads the fields of one JSON object; anything that is not an object is skipped and yields null.
	override fun parse(parser: JsonParser): GetJoiningPointsSummaryResponse? {
		val instance = GetJoiningPointsSummaryResponse()
		// A fresh parser has no current token yet, so it is stepped once to reach the opening
		// brace.
		if (parser.getCurrentToken() === null) {
			parser.nextToken()
		}
		if (parser.getCurrentToken() !== JsonToken.START_OBJECT) {
			parser.skipChildren()
			return null
		}
		// Each pass reads a key, moves onto its value and hands it over; skipChildren then jumps
		// past any object or array value left unread, such as one under an unknown key, so the
		// next nextToken lands on the following key.
		while (parser.nextToken() !== JsonToken.END_OBJECT) {
			var fieldName = parser.getCurrentName()
			parser.nextToken()
			parseField(instance, fieldName, parser)
			parser.skipChildren()
		}
		return instance
	}

	override fun parseField(instance: GetJoiningPointsSummaryResponse, fieldName: String, parser: JsonParser) {
		if ("CanUseInviteCode" == fieldName) {
			// JSON null stays null instead of false; other tokens go through Jackson's conversion,
			// so 1 gives true and "true" gives true.
			instance.canUseInviteCode = if (parser.getCurrentToken() == JsonToken.VALUE_NULL) null else parser.getValueAsBoolean()
		} else if ("SpentPoint" == fieldName) {
			// A numeric string such as "12" becomes 12, and a value that cannot be converted
			// becomes 0.
			instance.spentPoint = if (parser.getCurrentToken() == JsonToken.VALUE_NULL) null else parser.getValueAsInt()
		} else if ("TotalPoint" == fieldName) {
			instance.totalPoint = if (parser.getCurrentToken() == JsonToken.VALUE_NULL) null else parser.getValueAsInt()
		}
	}

	override fun serialize(
		`object`: GetJoiningPointsSummaryResponse,
		generator: JsonGenerator,
		writeStartAndEnd: Boolean
	) {
		// With writeStartAndEnd false, the caller writes the braces and these fields join an
		// object it already opened.
		if (writeStartAndEnd) {
			generator.writeStartObject()
		}
		// A null property is left out rather than written as JSON null; parsing that output leaves
		// the property null again.
		if (`object`.canUseInviteCode != null) {
			generator.writeBooleanField("CanUseInviteCode", `object`.canUseInviteCode!!)
		}
		if (`object`.spentPoint != null) {
			generator.writeNumberField("SpentPoint", `object`.spentPoint!!.toInt())
		}
		if (`object`.totalPoint != null) {
			generator.writeNumberField("TotalPoint", `object`.totalPoint!!.toInt())
		}
		if (writeStartAndEnd) {
			generator.writeEndObject()
		}
	}
}
