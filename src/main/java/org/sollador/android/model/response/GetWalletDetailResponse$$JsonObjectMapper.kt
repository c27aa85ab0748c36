/*
 * Converts JSON to and from GetWalletDetailResponse with LoganSquare's streaming parser. parse
 * walks the top-level keys and passes each value to parseField, skipping the nested content of
 * keys it does not know. TotalPage is read as an Int, and WalletModel is handed to the WalletModel
 * mapper held in the companion. serialize writes only non-null properties.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `GetWalletDetailResponse$$JsonObjectMapper` : JsonMapper<GetWalletDetailResponse>() {

	override fun parse(jsonParser: JsonParser): GetWalletDetailResponse? {
		val instance = GetWalletDetailResponse()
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
			// This moves past the nested content of ignored keys so the loop stays on key tokens.
			jsonParser.skipChildren()
		}
		return instance
	}

	override fun parseField(instance: GetWalletDetailResponse, fieldName: String?, jsonParser: JsonParser) {
		// The JSON key is "TotalPage", while the property is totalPages; the key string must stay
		// exactly as the server sends it.
		if ("TotalPage" == fieldName) {
			instance.totalPages = if (jsonParser.currentToken == JsonToken.VALUE_NULL) null else jsonParser.intValue
		} else if ("WalletModel" == fieldName) {
			// The nested mapper starts on the value's token and reads the whole nested object
			// itself.
			instance.walletModel = walletModelMapper.parse(jsonParser)
		}
	}

	override fun serialize(`object`: GetWalletDetailResponse, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject()
		}
		if (`object`.totalPages != null) {
			jsonGenerator.writeNumberField("TotalPage", `object`.totalPages!!)
		}
		if (`object`.walletModel != null) {
			// The field name is written here, and the nested mapper is told to write its own
			// braces.
			jsonGenerator.writeFieldName("WalletModel")
			walletModelMapper.serialize(`object`.walletModel!!, jsonGenerator, true)
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject()
		}
	}

	companion object {
		private val walletModelMapper = LoganSquare.mapperFor(WalletModel::class.java)
	}
}
