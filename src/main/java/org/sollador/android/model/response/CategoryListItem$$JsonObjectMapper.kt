/*
 * Reads a JSON object into a CategoryListItem and writes one back, working token by token on a
 * Jackson stream. parse checks that the input is an object. For each key it moves the parser onto
 * the value and passes key and value to parseField, which sets the matching property. Several keys
 * feed the same property, so the last such key in the input wins. serialize writes only the first
 * name of each property and leaves out null properties.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CategoryListItem$$JsonObjectMapper` : JsonMapper<CategoryListItem>() {

	/**
	 * If the parser has no current token yet, it is advanced first. A value that is not an object,
	 * such as a bare number or an array, is skipped whole and yields null rather than an empty
	 * item.
	 */
	override fun parse(jp: JsonParser): CategoryListItem? {
		val instance = CategoryListItem()
		if (jp.currentToken == null) {
			jp.nextToken()
		}
		if (jp.currentToken != JsonToken.START_OBJECT) {
			jp.skipChildren()
			return null
		}
		// Each pass starts on a field name. The extra nextToken moves onto its value, so
		// parseField always sees the value token, not the key.
		while (jp.nextToken() != JsonToken.END_OBJECT) {
			val fieldName = jp.currentName
			jp.nextToken()
			parseField(instance, fieldName, jp)
			// For scalar values this does nothing. For an object or array value it jumps to the
			// matching end token, so the next nextToken reads the following key rather than
			// something nested.
			jp.skipChildren()
		}
		return instance
	}

	/**
	 * Matching is case-sensitive, and unlisted keys are ignored. Example:
	 * {"CategoryID":5,"GroupId":9} leaves categoryId at 9, because GroupId is read later.
	 */
	override fun parseField(instance: CategoryListItem, fieldName: String, jp: JsonParser) {
		if ("IsFollowed" == fieldName) {
			// An explicit JSON null becomes null rather than false.
			instance.isFollowed = if (jp.currentToken != JsonToken.VALUE_NULL) jp.booleanValue else null
		} else if ("IsSelected" == fieldName) {
			instance.isSelected = if (jp.currentToken != JsonToken.VALUE_NULL) jp.booleanValue else null
		} else if ("CategoryID" == fieldName || "PlatformId" == fieldName || "GroupId" == fieldName) {
			// valueAsInt coerces the value, so "12" as a string gives 12 and text that is not
			// numeric gives 0.
			instance.categoryId = if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null
		} else if ("DefaultImage" == fieldName) {
			// getValueAsString(null) returns null for JSON null and for objects or arrays, and
			// returns numbers and booleans as text.
			instance.defaultImage = jp.getValueAsString(null)
		} else if ("GroupType" == fieldName) {
			instance.groupType = if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null
		} else if ("HasCopyRight" == fieldName) {
			instance.hasCopyRight = if (jp.currentToken != JsonToken.VALUE_NULL) jp.booleanValue else null
		} else if ("Image" == fieldName || "ImageUrl" == fieldName) {
			instance.image = jp.getValueAsString(null)
		} else if ("ParentID" == fieldName) {
			instance.parentId = if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null
		} else if ("SectionPriority" == fieldName) {
			instance.sectionPriority = if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null
		} else if ("Title" == fieldName || "Name" == fieldName || "GroupTitle" == fieldName) {
			instance.title = jp.getValueAsString(null)
		} else if ("ZoneID" == fieldName) {
			instance.zoneId = if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null
		}
	}

	/**
	 * Passing false lets a caller write these fields into an object it has already opened. An item
	 * read from "PlatformId" or "Name" is written back as "CategoryID" or "Title".
	 */
	override fun serialize(instance: CategoryListItem, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jgen.writeStartObject()
		}
		if (instance.isFollowed != null) {
			jgen.writeBooleanField("IsFollowed", instance.isFollowed!!)
		}
		if (instance.isSelected != null) {
			jgen.writeBooleanField("IsSelected", instance.isSelected!!)
		}
		if (instance.categoryId != null) {
			jgen.writeNumberField("CategoryID", instance.categoryId!!)
		}
		if (instance.defaultImage != null) {
			jgen.writeStringField("DefaultImage", instance.defaultImage)
		}
		if (instance.groupType != null) {
			jgen.writeNumberField("GroupType", instance.groupType!!)
		}
		if (instance.hasCopyRight != null) {
			jgen.writeBooleanField("HasCopyRight", instance.hasCopyRight!!)
		}
		if (instance.image != null) {
			jgen.writeStringField("Image", instance.image)
		}
		if (instance.parentId != null) {
			jgen.writeNumberField("ParentID", instance.parentId!!)
		}
		if (instance.sectionPriority != null) {
			jgen.writeNumberField("SectionPriority", instance.sectionPriority!!)
		}
		if (instance.title != null) {
			jgen.writeStringField("Title", instance.title)
		}
		if (instance.zoneId != null) {
			jgen.writeNumberField("ZoneID", instance.zoneId!!)
		}
		if (writeStartAndEnd) {
			jgen.writeEndObject()
		}
	}

}
