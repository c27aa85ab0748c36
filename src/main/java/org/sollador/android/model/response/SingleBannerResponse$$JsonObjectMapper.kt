/*
 * Maps SingleBannerResponse to and from JSON for LoganSquare, where the single "banner" key holds
 * a nested BannerV3 object. parse walks the object's keys, and parseField hands the banner value
 * to the BannerV3 mapper. serialize writes the key and passes the value to that same mapper, but
 * only when banner is set.
 */
package org.sollador.android.model.response

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import java.io.IOException

import org.sollador.android.model.response.banner.BannerV3

class `SingleBannerResponse$$JsonObjectMapper` : JsonMapper<SingleBannerResponse>() {

	@Throws(IOException::class)
	override fun parse(jsonParser: JsonParser): SingleBannerResponse? {
		val instance = SingleBannerResponse()
		if (jsonParser.currentToken == null) {
			jsonParser.nextToken()
		}
		// A document that is not an object is skipped and returns null.
		if (jsonParser.currentToken != JsonToken.START_OBJECT) {
			jsonParser.skipChildren()
			return null
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			val fieldName = jsonParser.currentName
			jsonParser.nextToken()
			parseField(instance, fieldName, jsonParser)
			// Skips any nested value that parseField left unread, such as an object under an
			// unknown key.
			jsonParser.skipChildren()
		}
		return instance
	}

	@Throws(IOException::class)
	override fun parseField(instance: SingleBannerResponse, fieldName: String?, jsonParser: JsonParser) {
		if ("banner" == fieldName) {
			// Key matching is exact, so "Banner" would be ignored.
			instance.banner = bannerV3Mapper.parse(jsonParser)
		}
	}

	@Throws(IOException::class)
	override fun serialize(obj: SingleBannerResponse, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) jsonGenerator.writeStartObject()
		if (obj.banner != null) {
			jsonGenerator.writeFieldName("banner")
			bannerV3Mapper.serialize(obj.banner, jsonGenerator, true)
		}
		if (writeStartAndEnd) jsonGenerator.writeEndObject()
	}

	companion object {
		/**
		 * Looked up once and reused for every parse and serialize call.
		 */
		private val bannerV3Mapper: JsonMapper<BannerV3> = LoganSquare.mapperFor(BannerV3::class.java)
	}
}
