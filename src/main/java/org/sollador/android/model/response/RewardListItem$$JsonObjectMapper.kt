/*
 * Converts RewardListItem to and from JSON. Two string arrays are handled by private helpers:
 * parseStrings builds Titles and Images while reading, and writeStrings emits them while writing.
 * parse drives one pass over an object and parseField fills one property per key. serialize writes
 * each property in a fixed order, only when it is not null. viewType is neither read nor written.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `RewardListItem$$JsonObjectMapper` : JsonMapper<RewardListItem>() {
    override fun parse(jp: JsonParser): RewardListItem? {
        val instance = RewardListItem()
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

    override fun parseField(instance: RewardListItem, fieldName: String?, jp: JsonParser) {
        // Ints and booleans use an explicit null check, so a JSON null stays null, while a
        // non-numeric Id or RequiredScore such as "x" reads as 0. Strings use
        // getValueAsString(null), which gives null for JSON null and the text of a number, so
        // "Amount": 10 reads as "10".
        when (fieldName) {
            "Id" -> instance.id = if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null
            "Title" -> instance.title = jp.getValueAsString(null)
            "Titles" -> instance.titles = parseStrings(jp)
            "Description" -> instance.description = jp.getValueAsString(null)
            "Type" -> instance.type = jp.getValueAsString(null)
            "ImageUrl" -> instance.imageUrl = jp.getValueAsString(null)
            "Images" -> instance.images = parseStrings(jp)
            "IconUrl" -> instance.iconUrl = jp.getValueAsString(null)
            "Amount" -> instance.amount = jp.getValueAsString(null)
            "RequiredScore" -> instance.requiredScore = if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null
            "CanClaim" -> instance.canClaim = if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsBoolean else null
            "CanRedeem" -> instance.canRedeem = if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsBoolean else null
            "CashAmount" -> instance.cashAmount = jp.getValueAsString(null)
            "InternetVolume" -> instance.internetVolume = jp.getValueAsString(null)
            "InternetValidity" -> instance.internetValidity = jp.getValueAsString(null)
            "InternetOperator" -> instance.internetOperator = jp.getValueAsString(null)
        }
    }

    private fun parseStrings(jp: JsonParser): List<String>? {
        // Anything other than an array, JSON null included, leaves the list null rather than
        // empty. An empty array [] gives an empty list.
        if (jp.currentToken != JsonToken.START_ARRAY) return null
        val collection = ArrayList<String>()
        while (jp.nextToken() != JsonToken.END_ARRAY) {
            // Null elements are dropped and numbers are kept as text, so ["a", null, 3] gives
            // ["a", "3"].
            jp.getValueAsString(null)?.let { collection.add(it) }
        }
        // On return the parser sits on END_ARRAY, so the skipChildren in parse has nothing left to
        // skip.
        return collection
    }

    /**
     * Null properties produce no key, so a RewardListItem with every property null serializes as
     * {} when writeStartAndEnd is true.
     */
    override fun serialize(instance: RewardListItem, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        instance.id?.let { jsonGenerator.writeNumberField("Id", it) }
        instance.title?.let { jsonGenerator.writeStringField("Title", it) }
        // Titles and Images go through writeStrings, so each is written as a named array. An empty
        // list gives "Titles":[].
        instance.titles?.let { writeStrings(jsonGenerator, "Titles", it) }
        instance.description?.let { jsonGenerator.writeStringField("Description", it) }
        instance.type?.let { jsonGenerator.writeStringField("Type", it) }
        instance.imageUrl?.let { jsonGenerator.writeStringField("ImageUrl", it) }
        instance.images?.let { writeStrings(jsonGenerator, "Images", it) }
        instance.iconUrl?.let { jsonGenerator.writeStringField("IconUrl", it) }
        instance.amount?.let { jsonGenerator.writeStringField("Amount", it) }
        instance.requiredScore?.let { jsonGenerator.writeNumberField("RequiredScore", it) }
        instance.canClaim?.let { jsonGenerator.writeBooleanField("CanClaim", it) }
        instance.canRedeem?.let { jsonGenerator.writeBooleanField("CanRedeem", it) }
        instance.cashAmount?.let { jsonGenerator.writeStringField("CashAmount", it) }
        instance.internetVolume?.let { jsonGenerator.writeStringField("InternetVolume", it) }
        instance.internetValidity?.let { jsonGenerator.writeStringField("InternetValidity", it) }
        instance.internetOperator?.let { jsonGenerator.writeStringField("InternetOperator", it) }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    /**
     * Writes the name, then an array of the values. The generator must already be inside an open
     * object for the field name to be valid.
     */
    private fun writeStrings(jsonGenerator: JsonGenerator, name: String, values: List<String>) {
        jsonGenerator.writeFieldName(name)
        jsonGenerator.writeStartArray()
        for (value in values) {
            jsonGenerator.writeString(value)
        }
        jsonGenerator.writeEndArray()
    }
}
