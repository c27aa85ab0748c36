/*
 * Reads and writes ContentCollection as a flat JSON object holding an id, a title and a body. It
 * uses the same token loop as the other mappers: parse checks for an object, passes each key's
 * value to parseField and skips whatever that leaves. Three spellings of the id key are accepted
 * on input, but serialize always writes "ContentID".
 */
package org.sollador.android.model.response.collectionResponse

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

class `ContentCollection$$JsonObjectMapper` : JsonMapper<ContentCollection>() {
    override fun parse(jsonParser: JsonParser): ContentCollection? {
        val instance = ContentCollection()
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken()
		}
		if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
			jsonParser.skipChildren()
			return null
		}
		while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
			val fieldName: String? = jsonParser.getCurrentName()
			jsonParser.nextToken()
			parseField(instance, fieldName, jsonParser)
			jsonParser.skipChildren()
		}
		return instance
	}

	override fun parseField(instance: ContentCollection, fieldName: String?, jsonParser: JsonParser) {
		// Each of the three keys sets contentId, so if more than one appears the last one read
		// wins. JSON null gives null, and other values are coerced by getValueAsInt, which gives 0
		// for text that is not a number.
		if ("ContentID" == fieldName || "ContentId" == fieldName || "Id" == fieldName) {
			instance.contentId = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("EnglishBody" == fieldName) {
			// getValueAsString(null) returns null for JSON null, objects and arrays, and returns
			// numbers and booleans as text.
			instance.englishBody = jsonParser.getValueAsString(null)
		} else if ("Title" == fieldName) {
			instance.title = jsonParser.getValueAsString(null)
        }
	}

	override fun serialize(collection: ContentCollection, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject()
		}
		// Null properties are left out rather than written as JSON null, so parsing the output
		// restores them as null.
		if ((collection.contentId) != null) {
			jsonGenerator.writeNumberField("ContentID", (collection.contentId)!!)
		}
		if ((collection.englishBody) != null) {
			jsonGenerator.writeStringField("EnglishBody", (collection.englishBody))
		}
		if ((collection.title) != null) {
			jsonGenerator.writeStringField("Title", (collection.title))
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject()
		}
	}
}
