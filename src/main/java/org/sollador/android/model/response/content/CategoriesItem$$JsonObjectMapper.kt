/*
 * Converts CategoriesItem to and from JSON for LoganSquare's JsonMapper contract, using Jackson's
 * streaming parser and generator. parse walks one JSON object token by token and hands each key
 * and its value to parseField, which fills the matching property. serialize writes the same keys
 * back. The key strings are hardcoded here and match the model's @JsonField names, so renaming a
 * key means changing it in both places.
 */
package org.sollador.android.model.response.content

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CategoriesItem$$JsonObjectMapper` : JsonMapper<CategoriesItem>() {
    override fun parse(jp: JsonParser): CategoriesItem? {
        val instance = CategoriesItem()

        // A fresh parser has no current token yet, so it is advanced once. A parser that an
        // enclosing mapper has already positioned is left where it is.
        if (jp.currentToken == null) {
            jp.nextToken()
        }

        // Anything other than an object, such as a JSON null or an array, is skipped whole and
        // yields null rather than an empty item.
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }

        // Each pass starts on a key. The name is read first, then the parser is moved onto its
        // value before parseField sees it.
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val tokenName: String? = jp.currentName
            jp.nextToken()

            parseField(instance, tokenName, jp)

            // After parseField, skipChildren steps past the rest of an object or array value, so
            // an unknown nested key like {"Extra":[1,2]} can't leave the parser inside the array.
            // For scalar values it does nothing.
            jp.skipChildren()
        }
        return instance
    }

    /**
     * Keys match case-sensitively and unknown keys are ignored. An explicit JSON null becomes a
     * null property. Otherwise Jackson coerces the value, so "7" gives 7, and a value it can't
     * convert gives 0 for ints and false for booleans.
     */
    override fun parseField(instance: CategoriesItem, fieldName: String?, jp: JsonParser) {
        when {
            "IsFollowed" == fieldName -> instance.isFollowed = if (jp.currentToken != JsonToken.VALUE_NULL) {jp.getValueAsBoolean()} else {null}
            "IsSelected" == fieldName -> instance.isSelected = if (jp.currentToken != JsonToken.VALUE_NULL) {jp.getValueAsBoolean()} else { null }
            "CategoryID" == fieldName -> instance.categoryId = if (jp.currentToken != JsonToken.VALUE_NULL) {jp.getValueAsInt()} else {null}
            "Image" == fieldName -> instance.image = jp.getValueAsString(null)
            "ParentID" == fieldName -> instance.parentId = if (jp.currentToken != JsonToken.VALUE_NULL) {jp.getValueAsInt()} else {null}
            "SectionPriority" == fieldName -> instance.sectionPriority = if (jp.currentToken != JsonToken.VALUE_NULL) {jp.getValueAsInt()} else {null}
            "Title" == fieldName -> instance.title = jp.getValueAsString(null)
            "ZoneID" == fieldName -> instance.zoneId = if (jp.currentToken != JsonToken.VALUE_NULL) {jp.getValueAsInt()} else {null}
        }
    }

    /**
     * Null properties are left out instead of written as JSON null. With writeStartAndEnd false
     * only the fields are written, for a caller that has already opened the enclosing object.
     */
    override fun serialize(instance: CategoriesItem, jg: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) jg.writeStartObject()

        if (instance.isFollowed != null) jg.writeBooleanField("IsFollowed", instance.isFollowed!!)
        if (instance.isSelected != null) jg.writeBooleanField("IsSelected", instance.isSelected!!)
        if (instance.categoryId != null) jg.writeNumberField("CategoryID", instance.categoryId!!)
        if (instance.image != null) jg.writeStringField("Image", instance.image!!)
        if (instance.parentId != null) jg.writeNumberField("ParentID", instance.parentId!!)
        if (instance.sectionPriority != null) jg.writeNumberField("SectionPriority", instance.sectionPriority!!)
        if (instance.title != null) jg.writeStringField("Title", instance.title!!)
        if (instance.zoneId != null) jg.writeNumberField("ZoneID", instance.zoneId!!)

        if (writeStartAndEnd) jg.writeEndObject()
    }
}
