/*
 * Converts between JSON and CollectionMainContent using Jackson streaming tokens, and hands the
 * nested "MainContent" object and each "Collection" element to the MainContent and
 * ContentCollection mappers from LoganSquare. parse first checks that the parser is at an object.
 * For each key it then moves to the value and passes it to parseField, which sets the matching
 * property. serialize writes only non-null properties, so fields that were absent stay absent when
 * the output is parsed again.
 */
package org.sollador.android.model.response.collectionResponse

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import java.util.ArrayList

class `CollectionMainContent$$JsonObjectMapper` : JsonMapper<CollectionMainContent>() {
    override fun parse(jsonParser: JsonParser): CollectionMainContent? {
        val instance = CollectionMainContent()
		// A fresh parser has no current token yet, so step once so the START_OBJECT check sees the
		// first real token.
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken()
		}
		// An array or scalar value is skipped whole and yields null, not an empty instance.
		if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
			jsonParser.skipChildren()
			return null
		}
		while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
			val fieldName: String? = jsonParser.getCurrentName()
			jsonParser.nextToken()
			parseField(instance, fieldName, jsonParser)
			// After parseField returns, this discards any nested object or array it did not
			// consume, for example under an unknown key, so the next token read is the next field
			// name.
			jsonParser.skipChildren()
		}
		return instance
	}

	override fun parseField(instance: CollectionMainContent, fieldName: String?, jsonParser: JsonParser) {
	    if ("MainContent" == fieldName) {
			instance.mainContent = MAIN_CONTENT__JSONOBJECTMAPPER!!.parse(jsonParser)
		} else if ("Collection" == fieldName) {
			// A non-array value, including JSON null, sets collection to null, and an empty array
			// gives an empty list. Elements that parse to null are still added, so the list length
			// equals the array length.
			if (jsonParser.getCurrentToken() === JsonToken.START_ARRAY) {
				val collection: ArrayList<ContentCollection?> = ArrayList()
				while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
					val entry: ContentCollection? = CONTENTCOLLECTION__JSONOBJECTMAPPER!!.parse(jsonParser)
					collection.add(entry)
				}
					instance.collection = collection
			} else {
				instance.collection = null
			}
		} else if ("TotalPages" == fieldName) {
				// A JSON null keeps totalPages null. Any other value goes through getValueAsLong,
				// which gives 0 for text that is not a number.
				instance.totalPages = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
		}
	}

	override fun serialize(
        content: CollectionMainContent,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
	    // Passing false lets a caller write these fields inside an object it has already opened.
	    if (writeStartAndEnd) {
			jsonGenerator.writeStartObject()
		}
		if ((content.mainContent) != null) {
			jsonGenerator.writeFieldName("MainContent")
            MAIN_CONTENT__JSONOBJECTMAPPER!!.serialize((content.mainContent), jsonGenerator, true)
		}
		val collection: List<ContentCollection?>? = (content.collection)
        if (collection != null) {
			jsonGenerator.writeFieldName("Collection")
			jsonGenerator.writeStartArray()
			// Null elements are skipped, so a list holding nulls serializes to a shorter array.
			for (element: ContentCollection? in collection) {
				if (element != null) {
					CONTENTCOLLECTION__JSONOBJECTMAPPER!!.serialize(element, jsonGenerator, true)
				}
			}
			jsonGenerator.writeEndArray()
		}
        if ((content.totalPages) != null) {
			jsonGenerator.writeNumberField("TotalPages", (content.totalPages)!!)
		}
        if (writeStartAndEnd) {
			jsonGenerator.writeEndObject()
		}
	}

	companion object {
        private val MAIN_CONTENT__JSONOBJECTMAPPER = LoganSquare.mapperFor(MainContent::class.java)
        private val CONTENTCOLLECTION__JSONOBJECTMAPPER = LoganSquare.mapperFor(ContentCollection::class.java)
	}
}
