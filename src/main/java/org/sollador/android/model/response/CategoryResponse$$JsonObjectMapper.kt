/*
 * Converts between JSON and CategoryResponse, whose only content is the "GetCategoryList" array.
 * Each element of that array is handed to the CategoryListItem mapper that LoganSquare supplies.
 * Both parse and serialize use the same object-walking pattern as the item mapper.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.util.ArrayList

class `CategoryResponse$$JsonObjectMapper` : JsonMapper<CategoryResponse>() {

	override fun parse(jp: JsonParser): CategoryResponse? {
		val instance = CategoryResponse()
		if (jp.currentToken == null) {
			jp.nextToken()
		}
		if (jp.currentToken != JsonToken.START_OBJECT) {
			jp.skipChildren()
			return null
		}
		while (jp.nextToken() != JsonToken.END_OBJECT) {
			val fieldName = jp.currentName
			jp.nextToken()
			parseField(instance, fieldName, jp)
			jp.skipChildren()
		}
		return instance
	}

	override fun parseField(instance: CategoryResponse, fieldName: String, jp: JsonParser) {
		if ("GetCategoryList" == fieldName) {
			// An empty array gives an empty list. Any value that is not an array, including JSON
			// null, sets the list to null. The item mapper reads each element up to its end token,
			// so the next nextToken lands on the following element or on END_ARRAY.
			if (jp.currentToken == JsonToken.START_ARRAY) {
				val collection = ArrayList<CategoryListItem>()
				while (jp.nextToken() != JsonToken.END_ARRAY) {
					collection.add(categoryListItemMapper.parse(jp))
				}
				instance.categoryList = collection
			} else {
				instance.categoryList = null
			}
		}
	}

	override fun serialize(instance: CategoryResponse, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jgen.writeStartObject()
		}
		val list_categoryList = instance.categoryList
		if (list_categoryList != null) {
			jgen.writeFieldName("GetCategoryList")
			jgen.writeStartArray()
			// Null entries are skipped, so the written array can be shorter than the list. Each
			// item is written with its own braces.
			for (categoryListItemElement in list_categoryList) {
				if (categoryListItemElement != null) {
					categoryListItemMapper.serialize(categoryListItemElement, jgen, true)
				}
			}
			jgen.writeEndArray()
		}
		if (writeStartAndEnd) {
			jgen.writeEndObject()
		}
	}

	companion object {

		/**
		 * The mapper is looked up once, when the companion is initialised, and is then shared by
		 * every call.
		 */
		private val categoryListItemMapper = LoganSquare.mapperFor(CategoryListItem::class.java)
	}
}
