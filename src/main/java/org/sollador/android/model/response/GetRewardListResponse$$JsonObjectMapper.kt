/*
 * Converts JSON to and from GetRewardListResponse with LoganSquare's streaming Jackson parser and
 * generator. parse checks that the stream sits on an object, then moves to each key's value and
 * hands it to parseField, which matches exact, case-sensitive key names and sets the matching
 * property. Unknown keys are ignored and their nested content is skipped. RewardList elements are
 * passed one by one to a RewardListItem mapper held in the companion. serialize writes only
 * non-null properties and, if asked, wraps them in braces.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `GetRewardListResponse$$JsonObjectMapper` : JsonMapper<GetRewardListResponse>() {

	override fun parse(jsonParser: JsonParser): GetRewardListResponse? {
		val instance = GetRewardListResponse()
		// A fresh parser has no current token yet, so it is advanced once; when an enclosing
		// mapper calls this, the parser already sits on the value.
		if (jsonParser.currentToken == null) {
			jsonParser.nextToken()
		}
		// Any value that is not an object, JSON null included, yields null; skipChildren first
		// steps past an array's contents so the caller stays in sync.
		if (jsonParser.currentToken != JsonToken.START_OBJECT) {
			jsonParser.skipChildren()
			return null
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			val fieldName = jsonParser.currentName
			jsonParser.nextToken()
			parseField(instance, fieldName, jsonParser)
			// After parseField, this moves past the end of an unknown nested object or array so
			// the next nextToken lands on the following key; for scalar values it does nothing.
			jsonParser.skipChildren()
		}
		return instance
	}

	override fun parseField(instance: GetRewardListResponse, fieldName: String?, jsonParser: JsonParser) {
		if ("RemainingPoints" == fieldName) {
			// JSON null gives null; other tokens are read with intValue.
			instance.remainingPoints = if (jsonParser.currentToken == JsonToken.VALUE_NULL) null else jsonParser.intValue
		} else if ("RewardList" == fieldName) {
			// A value that is not an array, JSON null included, sets the list to null rather than
			// leaving the old value.
			if (jsonParser.currentToken == JsonToken.START_ARRAY) {
				val collection = ArrayList<RewardListItem>()
				// Each nextToken moves onto an element's start token, and the item mapper then
				// consumes that element through its closing token.
				while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
					val item = rewardListItemMapper.parse(jsonParser)
					collection.add(item)
				}
				instance.rewardList = collection
			} else {
				instance.rewardList = null
			}
		} else if ("Status" == fieldName) {
			instance.status = if (jsonParser.currentToken == JsonToken.VALUE_NULL) null else jsonParser.intValue
		} else if ("StatusMessage" == fieldName) {
			// getValueAsString(null) gives null for JSON null and for objects or arrays, and gives
			// numbers and booleans as text.
			instance.statusMessage = jsonParser.getValueAsString(null)
		} else if ("TotalPoints" == fieldName) {
			instance.totalPoints = if (jsonParser.currentToken == JsonToken.VALUE_NULL) null else jsonParser.intValue
		}
	}

	override fun serialize(`object`: GetRewardListResponse, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
		// When false, a caller that has already opened an object can embed these fields in it.
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject()
		}
		// Null properties are left out, not written as JSON null, so parsing the output leaves
		// them null again.
		if (`object`.remainingPoints != null) {
			jsonGenerator.writeNumberField("RemainingPoints", `object`.remainingPoints!!)
		}
		val collection = `object`.rewardList
		if (collection != null) {
			jsonGenerator.writeFieldName("RewardList")
			jsonGenerator.writeStartArray()
			for (rewardListElement in collection) {
				// Null elements are dropped, so a list of a, null, b is written as two objects.
				if (rewardListElement != null) {
					rewardListItemMapper.serialize(rewardListElement, jsonGenerator, true)
				}
			}
			jsonGenerator.writeEndArray()
		}
		if (`object`.status != null) {
			jsonGenerator.writeNumberField("Status", `object`.status!!)
		}
		if (`object`.statusMessage != null) {
			jsonGenerator.writeStringField("StatusMessage", `object`.statusMessage)
		}
		if (`object`.totalPoints != null) {
			jsonGenerator.writeNumberField("TotalPoints", `object`.totalPoints!!)
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject()
		}
	}

	companion object {
		private val rewardListItemMapper = LoganSquare.mapperFor(RewardListItem::class.java)
	}
}
