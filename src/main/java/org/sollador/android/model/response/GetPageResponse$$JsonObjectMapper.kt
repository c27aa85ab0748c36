/*
 * Converts between JSON objects and GetPageResponse through LoganSquare's JsonMapper. parse moves
 * over one object's tokens and passes each value to parseField, which matches nine exact keys:
 * eight text fields and the numeric Type. serialize writes those keys back for the properties that
 * are not null. Strings are read with a null default, so a JSON null, object or array gives null.
 * Numbers and booleans are turned into their text.
 */
package org.sollador.android.model.response

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

class `GetPageResponse$$JsonObjectMapper` : JsonMapper<GetPageResponse>() {
	// Reads the fields of one JSON object; anything that is not an object is skipped and yields null.
	override fun parse(parser: JsonParser): GetPageResponse? {
		// The instance is built before the token check and is dropped if the input turns out not
		// to be an object.
		val instance = GetPageResponse()
		if (parser.getCurrentToken() === null) {
			parser.nextToken()
		}
		if (parser.getCurrentToken() !== JsonToken.START_OBJECT) {
			parser.skipChildren()
			return null
		}
		// For {"Title":"A","Extra":{"x":1}}, Title is set, Extra matches nothing, and skipChildren
		// jumps past its nested object.
		while (parser.nextToken() !== JsonToken.END_OBJECT) {
			var fieldName = parser.getCurrentName()
			parser.nextToken()
			parseField(instance, fieldName, parser)
			parser.skipChildren()
		}
		return instance
	}

	override fun parseField(instance: GetPageResponse, fieldName: String, parser: JsonParser) {
		// Keys are compared case-sensitively, so a key spelled "title" is ignored.
		if ("AssetDomain" == fieldName) {
			// A string value is kept as it is; "Body": 5 gives "5" and "Body": null gives null.
			instance.assetDomain = parser.getValueAsString(null)
		} else if ("Body" == fieldName) {
			instance.body = parser.getValueAsString(null)
		} else if ("LargeImageUrl" == fieldName) {
			instance.largeImageUrl = parser.getValueAsString(null)
		} else if ("SubTitle" == fieldName) {
			instance.subTitle = parser.getValueAsString(null)
		} else if ("Summary" == fieldName) {
			instance.summary = parser.getValueAsString(null)
		} else if ("ThumbnailImageUrl" == fieldName) {
			instance.thumbnailImageUrl = parser.getValueAsString(null)
		} else if ("Title" == fieldName) {
			instance.title = parser.getValueAsString(null)
		} else if ("Type" == fieldName) {
			// Type needs an explicit null check because getValueAsInt would turn null into 0.
			instance.type = if (parser.getCurrentToken() == JsonToken.VALUE_NULL) null else parser.getValueAsInt()
		} else if ("UpTitle" == fieldName) {
			instance.upTitle = parser.getValueAsString(null)
		}
	}

	override fun serialize(
		`object`: GetPageResponse,
		generator: JsonGenerator,
		writeStartAndEnd: Boolean
	) {
		if (writeStartAndEnd) {
			generator.writeStartObject()
		}
		// Each field is written only when it is set, so absent and null properties produce no key.
		if (`object`.assetDomain != null) {
			generator.writeStringField("AssetDomain", `object`.assetDomain!!)
		}
		if (`object`.body != null) {
			generator.writeStringField("Body", `object`.body!!)
		}
		if (`object`.largeImageUrl != null) {
			generator.writeStringField("LargeImageUrl", `object`.largeImageUrl!!)
		}
		if (`object`.subTitle != null) {
			generator.writeStringField("SubTitle", `object`.subTitle!!)
		}
		if (`object`.summary != null) {
			generator.writeStringField("Summary", `object`.summary!!)
		}
		if (`object`.thumbnailImageUrl != null) {
			generator.writeStringField("ThumbnailImageUrl", `object`.thumbnailImageUrl!!)
		}
		if (`object`.title != null) {
			generator.writeStringField("Title", `object`.title!!)
		}
		if (`object`.type != null) {
			// Type is the only field written as a JSON number.
			generator.writeNumberField("Type", `object`.type!!.toInt())
		}
		if (`object`.upTitle != null) {
			generator.writeStringField("UpTitle", `object`.upTitle!!)
		}
		if (writeStartAndEnd) {
			generator.writeEndObject()
		}
	}
}
