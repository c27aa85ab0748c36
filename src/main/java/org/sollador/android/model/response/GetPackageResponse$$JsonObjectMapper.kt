/*
 * Converts GetPackageResponse to and from a JSON object with PascalCase keys. parse steps through
 * the object and hands each field to parseField; a top-level value that is not an object gives
 * null. serialize writes only the properties that are set, in a fixed order, so a null read from
 * JSON is left out rather than written back as null.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `GetPackageResponse$$JsonObjectMapper` : JsonMapper<GetPackageResponse>() {
    override fun parse(jp: JsonParser): GetPackageResponse? {
        val instance = GetPackageResponse()
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        // skipChildren after each field jumps past any nested object or array that an unknown key
        // holds.
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: GetPackageResponse, fieldName: String?, jp: JsonParser) {
        // This is checked once per field so that the numeric and boolean keys can turn a JSON null
        // into a Kotlin null. Without it, valueAsInt would give 0 and valueAsBoolean false, which
        // would read as a real price or flag.
        val isNull = jp.currentToken == JsonToken.VALUE_NULL
        // Free is read as an Int, not a Boolean, and written back as a number. Unknown keys fall
        // through and are ignored.
        when (fieldName) {
            "Id" -> instance.id = if (isNull) null else jp.valueAsInt
            "Title" -> instance.title = jp.getValueAsString(null)
            "PackageName" -> instance.packageName = jp.getValueAsString(null)
            "Price" -> instance.price = if (isNull) null else jp.valueAsInt
            "FinalPrice" -> instance.finalPrice = if (isNull) null else jp.valueAsInt
            "DiscountPercent" -> instance.discountPercent = if (isNull) null else jp.valueAsInt
            "DiscountAmount" -> instance.discountAmount = if (isNull) null else jp.valueAsInt
            "Active" -> instance.active = if (isNull) null else jp.valueAsBoolean
            "Featured" -> instance.featured = if (isNull) null else jp.valueAsBoolean
            "PackageId" -> instance.packageId = if (isNull) null else jp.valueAsInt
            "Free" -> instance.free = if (isNull) null else jp.valueAsInt
        }
    }

    override fun serialize(instance: GetPackageResponse, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        instance.id?.let { jsonGenerator.writeNumberField("Id", it) }
        instance.title?.let { jsonGenerator.writeStringField("Title", it) }
        instance.packageName?.let { jsonGenerator.writeStringField("PackageName", it) }
        instance.price?.let { jsonGenerator.writeNumberField("Price", it) }
        instance.finalPrice?.let { jsonGenerator.writeNumberField("FinalPrice", it) }
        instance.discountPercent?.let { jsonGenerator.writeNumberField("DiscountPercent", it) }
        instance.discountAmount?.let { jsonGenerator.writeNumberField("DiscountAmount", it) }
        instance.active?.let { jsonGenerator.writeBooleanField("Active", it) }
        instance.featured?.let { jsonGenerator.writeBooleanField("Featured", it) }
        instance.packageId?.let { jsonGenerator.writeNumberField("PackageId", it) }
        instance.free?.let { jsonGenerator.writeNumberField("Free", it) }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
