/*
 * Converts ShoppingAddToOrderResponse to and from JSON for LoganSquare using Jackson's streaming
 * tokens. parse walks one JSON object key by key and hands each value to parseField. parseField
 * matches the key exactly, case included, fills the matching property, and ignores unknown keys.
 * serialize writes only the non-null properties and passes nested item, package and status objects
 * to the mappers held in the companion. When parse is called, the parser must be on the object's
 * opening brace or just before it.
 */
package org.sollador.android.model.response

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import java.io.IOException

class `ShoppingAddToOrderResponse$$JsonObjectMapper` : JsonMapper<ShoppingAddToOrderResponse>() {

	@Throws(IOException::class)
	override fun parse(jsonParser: JsonParser): ShoppingAddToOrderResponse? {
		// The instance is created before the token check, so input that is not an object throws it
		// away and returns null rather than an empty response.
		val instance = ShoppingAddToOrderResponse()
		// A fresh parser has no current token yet, and advancing once puts it on the first token
		// of the document.
		if (jsonParser.currentToken == null) {
			jsonParser.nextToken()
		}
		if (jsonParser.currentToken != JsonToken.START_OBJECT) {
			// skipChildren moves past a whole array or object, so the caller's parser stays in
			// step after a null return; on a scalar it does nothing.
			jsonParser.skipChildren()
			return null
		}
		// Each pass starts on a field name, moves to its value, and lets parseField consume that
		// value.
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			val fieldName = jsonParser.currentName
			jsonParser.nextToken()
			parseField(instance, fieldName, jsonParser)
			// If parseField did not read a structured value, such as an object under an unknown
			// key, this jumps to its closing token so the next nextToken lands on the following
			// field name. After an array that was read in full, the parser already sits on
			// END_ARRAY and this does nothing.
			jsonParser.skipChildren()
		}
		return instance
	}

	@Throws(IOException::class)
	override fun parseField(instance: ShoppingAddToOrderResponse, fieldName: String?, jsonParser: JsonParser) {
		if ("Contents" == fieldName) {
			// Any value that is not an array, including JSON null or a single string, sets
			// contents to null; an empty array [] gives an empty list instead.
			if (jsonParser.currentToken == JsonToken.START_ARRAY) {
				val collection28 = ArrayList<String?>()
				while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
					// A JSON null element becomes a null entry, so ["a", null] yields a
					// two-element list.
					val item28 = jsonParser.getValueAsString(null)
					collection28.add(item28)
				}
				instance.contents = collection28
			} else {
				instance.contents = null
			}
		}
		else if ("CreateDate" == fieldName) {
			// A null token gives null; any other token is read as a long, and Jackson throws if
			// that token is not numeric.
			instance.createDate = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.longValue else null
		}
		else if ("ItemRefrence" == fieldName) {
			if (jsonParser.currentToken == JsonToken.START_ARRAY) {
				val collection31 = ArrayList<ItemRefrenceItem?>()
				while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
					// The loop's nextToken has already put the parser on the element's own start
					// token, which is where the shared nested mapper expects it.
					val item31 = itemRefrenceItemMapper.parse(jsonParser)
					collection31.add(item31)
				}
				instance.itemRefrence = collection31
			} else {
				instance.itemRefrence = null
			}
		}
		else if ("DiscountCodeId" == fieldName) {
			instance.discountCodeId = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.intValue else null
		}
		else if ("OrderId" == fieldName) {
			instance.orderId = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.intValue else null
		}
		else if ("Packages" == fieldName) {
			if (jsonParser.currentToken == JsonToken.START_ARRAY) {
				val collection30 = ArrayList<PackagesItem?>()
				while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
					val item30 = packagesItemMapper.parse(jsonParser)
					collection30.add(item30)
				}
				instance.packages = collection30
			} else {
				instance.packages = null
			}
		}
		else if ("Status" == fieldName) {
			// Unlike the numeric fields, there is no null check here, so the nested Status mapper
			// decides what a JSON null produces.
			instance.status = statusMapper.parse(jsonParser)
		}
		else if ("StatusCode" == fieldName) {
			instance.statusCode = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.intValue else null
		}
		else if ("StatusMessage" == fieldName) {
			// getValueAsString(null) returns null for a JSON null and returns text for scalar
			// values, so a number arrives in its string form.
			instance.statusMessage = jsonParser.getValueAsString(null)
		}
		else if ("TotalPrice" == fieldName) {
			instance.totalPrice = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.intValue else null
		}
	}

	@Throws(IOException::class)
	override fun serialize(obj: ShoppingAddToOrderResponse, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
		// When writeStartAndEnd is false, the caller has already opened the object and these
		// fields are written inside it.
		if (writeStartAndEnd) jsonGenerator.writeStartObject()
		val contents = obj.contents
		if (contents != null) {
			jsonGenerator.writeFieldName("Contents")
			jsonGenerator.writeStartArray()

			for (value28 in contents) {
				// Null elements are dropped, so a list parsed from ["a", null] is written back as
				// ["a"] and the positions shift.
				if (value28 != null) {
					jsonGenerator.writeString(value28)
				}
			}

			jsonGenerator.writeEndArray()
		}
		if (obj.createDate != null) {
			// A property that is null produces no key at all, not a JSON null.
			jsonGenerator.writeNumberField("CreateDate", obj.createDate!!)
		}
		val itemRefrence = obj.itemRefrence
		if (itemRefrence != null) {
			jsonGenerator.writeFieldName("ItemRefrence")
			jsonGenerator.writeStartArray()
			for (value31 in itemRefrence) {
				if (value31 != null) {
					itemRefrenceItemMapper.serialize(value31, jsonGenerator, true)
				}
			}
			jsonGenerator.writeEndArray()
		}
		if (obj.orderId != null) {
			jsonGenerator.writeNumberField("OrderId", obj.orderId!!)
		}
		val packages = obj.packages
		if (packages != null) {
			jsonGenerator.writeFieldName("Packages")
			jsonGenerator.writeStartArray()

			for (value30 in packages) {
				if (value30 != null) {
					packagesItemMapper.serialize(value30, jsonGenerator, true)
				}
			}
			jsonGenerator.writeEndArray()
		}
		if (obj.status != null) {
			jsonGenerator.writeFieldName("Status")
			statusMapper.serialize(obj.status, jsonGenerator, true)
		}
		if (obj.statusCode != null) {
			jsonGenerator.writeNumberField("StatusCode", obj.statusCode!!)
		}
		if (obj.statusMessage != null) {
			jsonGenerator.writeStringField("StatusMessage", obj.statusMessage)
		}
		if (obj.totalPrice != null) {
			jsonGenerator.writeNumberField("TotalPrice", obj.totalPrice!!)
		}
		if (writeStartAndEnd) jsonGenerator.writeEndObject()
	}

	companion object {
		/**
		 * The nested mappers are looked up once, when the companion is initialised, and every
		 * parse and serialize call shares them.
		 */
		private val itemRefrenceItemMapper: JsonMapper<ItemRefrenceItem> = LoganSquare.mapperFor(ItemRefrenceItem::class.java)
		private val packagesItemMapper: JsonMapper<PackagesItem> = LoganSquare.mapperFor(PackagesItem::class.java)
		private val statusMapper: JsonMapper<Status> = LoganSquare.mapperFor(Status::class.java)
	}
}
