/*
 * Converts PackageItemResponse to and from JSON with Jackson's streaming parser and generator,
 * under LoganSquare's JsonMapper contract. parse walks one JSON object token by token and hands
 * each value to parseField. parseField assigns the value by exact, case-sensitive key, and parse
 * then skips whatever that branch left unread. serialize writes every non-null property back under
 * the same keys. Null properties are omitted on write and absent keys stay null on read, so nulls
 * survive a round trip.
 */
package org.sollador.android.model.response

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

class `PackageItemResponse$$JsonObjectMapper` : JsonMapper<PackageItemResponse>() {
    /**
     * Returns null, not an empty instance, when the current value is not an object. For a JSON
     * null or an array, skipChildren moves past it so the caller's parser stays aligned.
     */
    override fun parse(jp: JsonParser): PackageItemResponse? {
        val instance = PackageItemResponse()
        // A fresh parser has no current token yet. When a containing mapper calls this, the parser
        // already sits on START_OBJECT and must not be advanced again.
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        // Each pass reads a FIELD_NAME and steps onto its value. The loop stops at this object's
        // own END_OBJECT because nested containers are skipped below. A repeated key is assigned
        // again, so its last occurrence wins.
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName

            jp.nextToken()
            parseField(instance, fieldName, jp)
            // Skips a nested object or array that no branch consumed, such as an unknown key
            // holding {"a":1}; for scalars it does nothing.
            jp.skipChildren()
        }
        return instance
    }

    /**
     * Keys not listed here, including differently cased ones such as "Id", match no branch and
     * leave the property at its default.
     */
    override fun parseField(obj: PackageItemResponse, fieldName: String?, jp: JsonParser) {

        // Numeric and boolean keys turn JSON null into Kotlin null; any other value goes through
        // the typed accessor. That accessor fails on a mismatched token type, or on a number
        // beyond Int range for Int properties. String keys use getValueAsString(null): null stays
        // null, a number such as 42 becomes "42", and an object or array gives null.
        when {
            "IsShow" == fieldName -> obj.IsShow = if (jp.currentToken != JsonToken.VALUE_NULL) jp.booleanValue else null
            "IsSpecial" == fieldName -> obj.IsSpecial = if (jp.currentToken != JsonToken.VALUE_NULL) jp.booleanValue else null
            "Available" == fieldName -> obj.available = if (jp.currentToken != JsonToken.VALUE_NULL) jp.booleanValue else null
            "BeginDate" == fieldName -> obj.beginDate = if (jp.currentToken != JsonToken.VALUE_NULL) jp.longValue else null
            "ChargingEngineTypeId" == fieldName -> obj.chargingEngineTypeId = if (jp.currentToken != JsonToken.VALUE_NULL) jp.intValue else null
            "DailyPrice" == fieldName -> obj.dailyPrice = if (jp.currentToken != JsonToken.VALUE_NULL) jp.intValue else null
            "DaysRemaining" == fieldName -> obj.daysRemaining = if (jp.currentToken != JsonToken.VALUE_NULL) jp.intValue else null
            "DiscountAmount" == fieldName -> obj.discountAmount = if (jp.currentToken != JsonToken.VALUE_NULL) jp.intValue else null
            "Duration" == fieldName -> obj.duration = if (jp.currentToken != JsonToken.VALUE_NULL) jp.intValue else null
            "EndDate" == fieldName -> obj.endDate = if (jp.currentToken != JsonToken.VALUE_NULL) jp.longValue else null
            "ID" == fieldName -> obj.id = if (jp.currentToken != JsonToken.VALUE_NULL) jp.intValue else null
            "LargeImageUrl" == fieldName -> obj.largeImageUrl = jp.getValueAsString(null)
            "OperatorTypeId" == fieldName -> obj.operatorTypeId = if (jp.currentToken != JsonToken.VALUE_NULL) jp.intValue else null
            "PackageDescription" == fieldName -> obj.packageDescription = jp.getValueAsString(null)
            "PackageName" == fieldName -> obj.packageName = jp.getValueAsString(null)
            "PackageTypeId" == fieldName -> obj.packageTypeId = if (jp.currentToken != JsonToken.VALUE_NULL) jp.intValue else null
            "Price" == fieldName -> obj.price = if (jp.currentToken != JsonToken.VALUE_NULL) jp.intValue else null
            "Selectable" == fieldName -> obj.selectable = if (jp.currentToken != JsonToken.VALUE_NULL) jp.booleanValue else null
            "Sku" == fieldName -> obj.sku = jp.getValueAsString(null)
            "SMSOperationCode" == fieldName -> obj.smsOperationCode = jp.getValueAsString(null)
            "SMSOperationCodeUnsubscribe" == fieldName -> obj.smsOperationCodeUnsubscribe = jp.getValueAsString(null)
            "TaxPercent" == fieldName -> obj.taxPercent = if (jp.currentToken != JsonToken.VALUE_NULL) jp.intValue else null
            "ThumbImageUrl" == fieldName -> obj.thumbImageUrl = jp.getValueAsString(null)
            "TimeRemaining" == fieldName -> obj.timeRemaining = if (jp.currentToken != JsonToken.VALUE_NULL) jp.longValue else null
            "UsedBefore" == fieldName -> obj.usedBefore = if (jp.currentToken != JsonToken.VALUE_NULL) jp.booleanValue else null
        }
    }

    /**
     * With writeStartAndEnd false only the fields are emitted, so a caller that has already opened
     * an object can add them to it. Keys come out in this fixed order, whatever the constructor
     * order.
     */
    override fun serialize(obj: PackageItemResponse, jg: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jg.writeStartObject()
        }

        // Each property is written only when it is non-null, so a null value produces no key at
        // all rather than a JSON null.
        if (obj.IsShow != null) {
            jg.writeBooleanField("IsShow", obj.IsShow!!)
        }

        if (obj.IsSpecial != null) {
            jg.writeBooleanField("IsSpecial", obj.IsSpecial!!)
        }

        if (obj.available != null) {
            jg.writeBooleanField("Available", obj.available!!)
        }

        if (obj.beginDate != null) {
            jg.writeNumberField("BeginDate", obj.beginDate!!)
        }

        if (obj.chargingEngineTypeId != null) {
            jg.writeNumberField("ChargingEngineTypeId", obj.chargingEngineTypeId!!)
        }

        if (obj.dailyPrice != null) {
            jg.writeNumberField("DailyPrice", obj.dailyPrice!!)
        }

        if (obj.daysRemaining != null) {
            jg.writeNumberField("DaysRemaining", obj.daysRemaining!!)
        }

        if (obj.discountAmount != null) {
            jg.writeNumberField("DiscountAmount", obj.discountAmount!!)
        }

        if (obj.duration != null) {
            jg.writeNumberField("Duration", obj.duration!!)
        }

        if (obj.endDate != null) {
            jg.writeNumberField("EndDate", obj.endDate!!)
        }

        if (obj.id != null) {
            jg.writeNumberField("ID", obj.id!!)
        }

        if (obj.largeImageUrl != null) {
            jg.writeStringField("LargeImageUrl", obj.largeImageUrl)
        }

        if (obj.operatorTypeId != null) {
            jg.writeNumberField("OperatorTypeId", obj.operatorTypeId!!)
        }

        if (obj.packageDescription != null) {
            jg.writeStringField("PackageDescription", obj.packageDescription)
        }

        if (obj.packageName != null) {
            jg.writeStringField("PackageName", obj.packageName)
        }

        if (obj.packageTypeId != null) {
            jg.writeNumberField("PackageTypeId", obj.packageTypeId!!)
        }

        if (obj.price != null) {
            jg.writeNumberField("Price", obj.price!!)
        }

        if (obj.selectable != null) {
            jg.writeBooleanField("Selectable", obj.selectable!!)
        }

        if (obj.sku != null) {
            jg.writeStringField("Sku", obj.sku)
        }

        if (obj.smsOperationCode != null) {
            jg.writeStringField("SMSOperationCode", obj.smsOperationCode)
        }

        if (obj.smsOperationCodeUnsubscribe != null) {
            jg.writeStringField("SMSOperationCodeUnsubscribe", obj.smsOperationCodeUnsubscribe)
        }

        if (obj.taxPercent != null) {
            jg.writeNumberField("TaxPercent", obj.taxPercent!!)
        }

        if (obj.thumbImageUrl != null) {
            jg.writeStringField("ThumbImageUrl", obj.thumbImageUrl)
        }

        if (obj.timeRemaining != null) {
            jg.writeNumberField("TimeRemaining", obj.timeRemaining!!)
        }

        if (obj.usedBefore != null) {
            jg.writeBooleanField("UsedBefore", obj.usedBefore!!)
        }
        // This must pair with the writeStartObject above; both depend on the same flag.
        if (writeStartAndEnd) {
            jg.writeEndObject()
        }
    }
}
