/*
 * Reads and writes ShoppingAddToOrderRequest, whose three list properties travel as JSON arrays
 * alongside a single DiscountCode string. parse steps through the object's fields and delegates
 * each one to parseField, which builds a new ArrayList for each array it meets. serialize writes
 * each non-null list as an array and the code as a string field. Keys it does not recognise are
 * skipped in both directions.
 */
package org.sollador.android.model.request

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

import java.io.IOException
import java.util.ArrayList

class `ShoppingAddToOrderRequest$$JsonObjectMapper` : JsonMapper<ShoppingAddToOrderRequest>() {
	
	@Throws(IOException::class)
	override fun parse(jp: JsonParser): ShoppingAddToOrderRequest? {
		val instance = ShoppingAddToOrderRequest()
		if (jp.getCurrentToken() == null) {
			jp.nextToken()
		}
		if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
			jp.skipChildren()
			return null
		}
		while (jp.nextToken() != JsonToken.END_OBJECT) {
			val fieldName = jp.getCurrentName()
			jp.nextToken()
			parseField(instance, fieldName, jp)
			jp.skipChildren()
		}
		return instance
	}

	@Throws(IOException::class)
	override fun parseField(instance: ShoppingAddToOrderRequest, fieldName: String?, jp: JsonParser) {
		if ("ContentsId" == fieldName) {
			// A value that is not an array, including JSON null, sets the list to null rather than
			// to an empty list, so "ContentsId": null and "ContentsId": 5 both give null.
			if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
				val collection = ArrayList<Int?>()
				while (jp.nextToken() != JsonToken.END_ARRAY) {
					// JSON null elements are kept as null entries, so [3, null, 7] parses to a
					// list of three items.
					val item = (if (jp.getCurrentToken() == JsonToken.VALUE_NULL) null else jp.getValueAsInt())
					collection.add(item)
				}
				instance.contentsId = collection
			} else {
				instance.contentsId = null
			}
		} else if ("DiscountCode" == fieldName) {
			instance.discountCode = jp.getValueAsString(null)
		} else if ("PackagesId" == fieldName) {
			if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
				val collection = ArrayList<Int?>()
				while (jp.nextToken() != JsonToken.END_ARRAY) {
					val item = (if (jp.getCurrentToken() == JsonToken.VALUE_NULL) null else jp.getValueAsInt())
					collection.add(item)
				}
				instance.packagesId = collection
			} else {
				instance.packagesId = null
			}
		} else if ("PackagesSKU" == fieldName) {
			if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
				val collection = ArrayList<String?>()
				while (jp.nextToken() != JsonToken.END_ARRAY) {
					// getValueAsString(null) turns a JSON null item into a null entry.
					val item: String? = (jp.getValueAsString(null))
					collection.add(item)
				}
				instance.packagesSku = collection
			} else {
				instance.packagesSku = null
			}
		}
	}

	@Throws(IOException::class)
	override fun serialize(`object`: ShoppingAddToOrderRequest, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jgen.writeStartObject()
		}
		if (`object`.contentsId != null) {
			jgen.writeFieldName("ContentsId")
			jgen.writeStartArray()
			// Null elements are dropped on output, so a list holding 3, null and 7 is written as
			// [3, 7], and an empty list is written as [].
			for (item in `object`.contentsId!!) {
				if (item != null) {
					jgen.writeNumber(item)
				}
			}
			jgen.writeEndArray()
		}
		if (`object`.discountCode != null) {
			jgen.writeStringField("DiscountCode", `object`.discountCode)
		}
		if (`object`.packagesId != null) {
			jgen.writeFieldName("PackagesId")
			jgen.writeStartArray()
			for (item in `object`.packagesId!!) {
				if (item != null) {
					jgen.writeNumber(item)
				}
			}
			jgen.writeEndArray()
		}
		if (`object`.packagesSku != null) {
			// The key is written as PackagesSKU, the same casing that parseField matches on input.
			jgen.writeFieldName("PackagesSKU")
			jgen.writeStartArray()
			for (item in `object`.packagesSku!!) {
				if (item != null) {
					jgen.writeString(item)
				}
			}
			jgen.writeEndArray()
		}
		if (writeStartAndEnd) {
			jgen.writeEndObject()
		}
	}
	
}
