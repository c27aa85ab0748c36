/*
 * Converts GetDiscountResponse to and from JSON with Jackson's streaming API. parse checks that
 * the input is an object, then feeds each key and its value to parseField, which matches the key
 * exactly and ignores unknown ones. serialize writes the non-null fields back under the same keys.
 * The numeric fields share one null-aware pattern, and PackageName is read as text.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `GetDiscountResponse$$JsonObjectMapper` : JsonMapper<GetDiscountResponse>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): GetDiscountResponse? {
        // The instance is created up front and simply discarded if the input turns out not to be
        // an object.
        val instance = GetDiscountResponse()
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        // A JSON null or array here gives null instead of an empty response, after skipping any
        // nested content.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }

        // For {"Id":7,"Unknown":{"a":1}}, Id is set to 7, the Unknown key matches no branch and
        // skipChildren below jumps past its object, leaving every other field null.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: GetDiscountResponse, fieldName: String?, jsonParser: JsonParser) {
        // Keys are compared case-sensitively, so "discountAmount" would be ignored. JSON null maps
        // to null; other values go through getValueAsInt, which turns "15" into 15 and gives 0 for
        // text it cannot parse.
        if ("DiscountAmount" == fieldName) {
            instance.discountAmount = if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL)
                null
            else
                jsonParser.getValueAsInt()
        }
        else if ("DiscountPercent" == fieldName){
            instance.discountPercent = if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL)
                null
            else
                jsonParser.getValueAsInt()
        }
        else if ("Duration" == fieldName){
            instance.duration = if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL)
                null
            else
                jsonParser.getValueAsInt()
        }
        else if ("Id" == fieldName){
            instance.id = if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL)
                null
            else
                jsonParser.getValueAsInt()
        }
        else if ("NewPrice" == fieldName){
            instance.newPrice = if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL)
                null
            else
                jsonParser.getValueAsInt()
        }
        else if ("PackageName" == fieldName){
            // getValueAsString returns the fallback null for a JSON null or a nested object or
            // array, while a number such as 12 comes back as "12".
            instance.packageName = jsonParser.getValueAsString(null)
        }
        else if ("PackageTypeId" == fieldName){
            instance.packageTypeId = if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL)
                null
            else
                jsonParser.getValueAsInt()
        }
        else if ("Price" == fieldName){
            instance.price = if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL)
                null
            else
                jsonParser.getValueAsInt()
        }
        else if ("TaxPercent" == fieldName){
            instance.taxPercent = if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL)
                null
            else
                jsonParser.getValueAsInt()
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: GetDiscountResponse, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // Passing false lets a caller write these fields into an object it has already opened and
        // will close itself.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        // Null fields are left out instead of written as JSON null, and keys appear in
        // alphabetical order, not in constructor order.
        if (`object`.discountAmount != null) {
            jsonGenerator.writeNumberField("DiscountAmount", `object`.discountAmount!!)
        }
        if (`object`.discountPercent != null) {
            jsonGenerator.writeNumberField("DiscountPercent", `object`.discountPercent!!)
        }
        if (`object`.duration != null) {
            jsonGenerator.writeNumberField("Duration", `object`.duration!!)
        }
        if (`object`.id != null) {
            jsonGenerator.writeNumberField("Id", `object`.id!!)
        }
        if (`object`.newPrice != null) {
            jsonGenerator.writeNumberField("NewPrice", `object`.newPrice!!)
        }
        if (`object`.packageName != null) {
            jsonGenerator.writeStringField("PackageName", `object`.packageName)
        }
        if (`object`.packageTypeId != null) {
            jsonGenerator.writeNumberField("PackageTypeId", `object`.packageTypeId!!)
        }
        if (`object`.price != null) {
            jsonGenerator.writeNumberField("Price", `object`.price!!)
        }
        if (`object`.taxPercent != null) {
            jsonGenerator.writeNumberField("TaxPercent", `object`.taxPercent!!)
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
