/*
 * Converts JSON to and from GroupListItem with LoganSquare's streaming parser. parse requires an
 * object, then for each key moves onto the value and calls parseField, which sets GroupId,
 * GroupTitle or GroupType on an exact, case-sensitive key match. Other keys are ignored and their
 * nested content is skipped. serialize writes only non-null properties and wraps them in braces
 * when asked.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `GroupListItem$$JsonObjectMapper` : JsonMapper<GroupListItem>() {
	override fun parse(jsonParser: JsonParser): GroupListItem? {
		val instance = GroupListItem()
		if (jsonParser.currentToken == null) {
			jsonParser.nextToken()
		}
		if (jsonParser.currentToken != JsonToken.START_OBJECT) {
			jsonParser.skipChildren()
			return null
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			val fieldName = jsonParser.currentName
			jsonParser.nextToken()
			parseField(instance, fieldName, jsonParser)
			// This moves past any nested object or array of an ignored key so the next nextToken
			// reaches a key.
			jsonParser.skipChildren()
		}
		return instance
	}

	override fun parseField(instance: GroupListItem, fieldName: String?, jsonParser: JsonParser) {
		if ("GroupId" == fieldName) {
			// JSON null gives null; any other token is read with intValue.
			instance.groupId = if (jsonParser.currentToken == JsonToken.VALUE_NULL) null else jsonParser.intValue
		} else if ("GroupTitle" == fieldName) {
			// This gives null for JSON null or for an object or array, and gives numbers as text.
			instance.groupTitle = jsonParser.getValueAsString(null)
		} else if ("GroupType" == fieldName) {
			instance.groupType = if (jsonParser.currentToken == JsonToken.VALUE_NULL) null else jsonParser.intValue
		}
	}

	override fun serialize(`object`: GroupListItem, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject()
		}
		// Null properties are left out rather than written as JSON null.
		if (`object`.groupId != null) {
			jsonGenerator.writeNumberField("GroupId", `object`.groupId!!)
		}
		if (`object`.groupTitle != null) {
			jsonGenerator.writeStringField("GroupTitle", `object`.groupTitle)
		}
		if (`object`.groupType != null) {
			jsonGenerator.writeNumberField("GroupType", `object`.groupType!!)
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject()
		}
	}
}
