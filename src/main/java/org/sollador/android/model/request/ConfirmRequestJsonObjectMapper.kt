/*
 * Converts ConfirmRequest to and from JSON through the Jackson streaming parser and generator.
 * parse creates a default instance, walks the object's keys and hands each value to parseField,
 * which matches the key name and assigns one property. serialize writes the properties back in
 * alphabetical key order. The nested AppLog object goes through the AppLogModel mapper held in a
 * field, in both directions.
 */
package org.sollador.android.model.request

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ConfirmRequest$$JsonObjectMapper` : JsonMapper<ConfirmRequest>() {
	/**
	 * Looked up once per mapper instance and reused for every nested AppLog value.
	 */
	private val appLogModelMapper = LoganSquare.mapperFor(AppLogModel::class.java)

	override fun parse(jp: JsonParser): ConfirmRequest? {
		var instance: ConfirmRequest? = ConfirmRequest()
        // A parser that has not been advanced has no current token; one step puts it on the
        // opening brace, while a caller nested in another object already sits there.
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        // Any other value, such as a JSON null or an array, is skipped whole and yields null
        // rather than a partly filled instance.
        if (jp.currentToken !== JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        // Each pass reads a key, steps onto its value and lets parseField consume it; the loop
        // ends at this object's own closing brace.
        while (jp.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            parseField(instance!!, fieldName, jp)
            // If the value was an object or array that parseField did not read, as with an unknown
            // key, this jumps past its closing token so the next nextToken lands on the following
            // key.
            jp.skipChildren()
        }
		return instance
	}

	override fun serialize(obj: ConfirmRequest, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
		// writeStartAndEnd is false when a caller wants these fields merged into an object it
		// opened itself.
		if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (obj.appLog != null) {
            jsonGenerator.writeFieldName("AppLog")
            // true gives AppLog its own braces as a nested object.
            appLogModelMapper.serialize(obj.appLog!!, jsonGenerator, true)
        }
        if (obj.code != null) {
            jsonGenerator.writeStringField("Code", obj.code)
        }
        // FreePackage and Type are primitives and appear in every output, e.g. false and 1 for a
        // fresh instance.
        jsonGenerator.writeBooleanField("FreePackage", obj.freePackage)
        if (obj.friendInviteCode != null) {
            jsonGenerator.writeStringField("FriendInviteCode", obj.friendInviteCode)
        }
        if (obj.giftCode != null) {
            jsonGenerator.writeStringField("GiftCode", obj.giftCode)
        }
        if (obj.orderId != null) {
            jsonGenerator.writeStringField("OrderId", obj.orderId)
        }
        if (obj.sku != null) {
            jsonGenerator.writeStringField("Sku", obj.sku)
        }
        if (obj.skuToken != null) {
            jsonGenerator.writeStringField("SkuToken", obj.skuToken)
        }
        if (obj.sourceChannel != null) {
            jsonGenerator.writeStringField("SourceChannel", obj.sourceChannel)
        }
        if (obj.sourcePlatform != null) {
            jsonGenerator.writeStringField("SourcePlatform", obj.sourcePlatform)
        }
        if (obj.sourcePlatformAgentType != null) {
            jsonGenerator.writeStringField("SourcePlatformAgentType", obj.sourcePlatformAgentType)
        }
        if (obj.sourcePlatformVersion != null) {
            jsonGenerator.writeStringField("SourcePlatformVersion", obj.sourcePlatformVersion)
        }
        jsonGenerator.writeNumberField("Type", obj.type)
        if (obj.username != null) {
            jsonGenerator.writeStringField("Username", obj.username)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
	}

	override fun parseField(obj: ConfirmRequest, fieldName: String?, jp: JsonParser) {
		// Keys match case-sensitively and unknown ones change nothing. getValueAsString(null)
		// turns a JSON null into null; valueAsBoolean and valueAsInt fall back to false and 0 when
		// the token cannot be converted.
		when (fieldName) {
			"AppLog" -> obj.appLog = appLogModelMapper.parse(jp)
			"Code" -> obj.code = jp.getValueAsString(null)
			"FreePackage" -> obj.freePackage = jp.valueAsBoolean
			"FriendInviteCode" -> obj.friendInviteCode = jp.getValueAsString(null)
			"GiftCode" -> obj.giftCode = jp.getValueAsString(null)
			"OrderId" -> obj.orderId = jp.getValueAsString(null)
			"Sku" -> obj.sku = jp.getValueAsString(null)
			"SkuToken" -> obj.skuToken = jp.getValueAsString(null)
			"SourceChannel" -> obj.sourceChannel = jp.getValueAsString(null)
			"SourcePlatform" -> obj.sourcePlatform = jp.getValueAsString(null)
			"SourcePlatformAgentType" -> obj.sourcePlatformAgentType = jp.getValueAsString(null)
			"SourcePlatformVersion" -> obj.sourcePlatformVersion = jp.getValueAsString(null)
			"Type" -> obj.type = jp.valueAsInt
			"Username" -> obj.username = jp.getValueAsString(null)
		}
	}
}
