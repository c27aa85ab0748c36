/*
 * Maps MainContent to and from JSON with the same parse loop as the other mappers. Unlike those,
 * its three counts are non-nullable Ints. They are always written on output and are read without a
 * JSON null check.
 */
package org.sollador.android.model.response.collectionResponse

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

class `MainContent$$JsonObjectMapper` : JsonMapper<MainContent>() {
    override fun parse(jsonParser: JsonParser): MainContent? {
        val instance = MainContent()
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken()
		}
		// A non-object value returns null, which CollectionMainContent's mapper then stores as a
		// null mainContent.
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

	override fun parseField(instance: MainContent, fieldName: String?, jsonParser: JsonParser) {
		if ("ContentID" == fieldName) {
			// getValueAsInt returns 0 for JSON null or for text that is not a number, so such
			// counts become 0 rather than failing.
			instance.contentId = jsonParser.getValueAsInt()
		} else if ("DisLikeCount" == fieldName) {
			instance.disLikeCount = jsonParser.getValueAsInt()
		} else if ("EnglishBody" == fieldName) {
			instance.englishBody = jsonParser.getValueAsString(null)
		} else if ("LikeCount" == fieldName) {
			instance.likeCount = jsonParser.getValueAsInt()
		} else if ("Title" == fieldName) {
			instance.title = jsonParser.getValueAsString(null)
        }
	}

	override fun serialize(
        content: MainContent,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject()
		}
		// Counts are always written, even when 0, because an Int property has no absent state.
		// Only englishBody and title can be left out.
		jsonGenerator.writeNumberField("ContentID", (content.contentId))
		jsonGenerator.writeNumberField("DisLikeCount", (content.disLikeCount))
        if ((content.englishBody) != null) {
			jsonGenerator.writeStringField("EnglishBody", (content.englishBody))
		}
		jsonGenerator.writeNumberField("LikeCount", (content.likeCount))
        if ((content.title) != null) {
			jsonGenerator.writeStringField("Title", (content.title))
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject()
		}
	}
}
