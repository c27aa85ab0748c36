/*
 * Maps UpdateCustomerProfileRequest to and from JSON with Jackson's streaming API: two strings, a
 * string holding further data, five integer settings and two long values. parse walks the object's
 * keys and passes each value token to parseField, which converts it by the property's type.
 * serialize writes only the non-null properties, in alphabetical key order. A JSON null and a
 * missing key both leave a property null, and a null property is written as no key at all, so the
 * two directions agree.
 */
package org.sollador.android.model.request

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by the model's class name plus "$$JsonObjectMapper".
class `UpdateCustomerProfileRequest$$JsonObjectMapper` : JsonMapper<UpdateCustomerProfileRequest>() {
    override fun parse(jsonParser: JsonParser): UpdateCustomerProfileRequest? {
        val instance = UpdateCustomerProfileRequest()
        // currentToken is null at the start of a top-level read, so the parser is advanced once; a
        // nested call already sits on START_OBJECT.
        var token = jsonParser.currentToken
        if (token == null) {
            token = jsonParser.nextToken()
        }
        if (token != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass reads a FIELD_NAME, steps to its value and lets parseField consume it;
        // skipChildren then passes any object or array value. Example:
        // {"FirstName":"A","X":{"y":1}} sets firstName to A, then skips the X subtree, and the
        // loop stops at the outer END_OBJECT.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: UpdateCustomerProfileRequest?, fieldName: String?, jsonParser: JsonParser?) {
        // Numeric keys test for VALUE_NULL first, so a JSON null stores null rather than going
        // through intValue or longValue. KidsSleepTime and KidsWakeupTime are read with longValue
        // to fit their Long properties.
        when {
            "AdditionalDataJson" == fieldName -> instance!!.additionalDataJson = jsonParser!!.getValueAsString(null)
            "AgeRangeId" == fieldName -> instance!!.ageRangeId = if (jsonParser!!.currentToken != JsonToken.VALUE_NULL) jsonParser.intValue else null
            "AppUsageLimitationPerDay" == fieldName -> instance!!.appUsageLimitationPerDay = if (jsonParser!!.currentToken != JsonToken.VALUE_NULL) jsonParser.intValue else null
            "AppUsageLimitationPerWeek" == fieldName -> instance!!.appUsageLimitationPerWeek = if (jsonParser!!.currentToken != JsonToken.VALUE_NULL) jsonParser.intValue else null
            "ContentViewLimitationPerDay" == fieldName -> instance!!.contentViewLimitationPerDay = if (jsonParser!!.currentToken != JsonToken.VALUE_NULL) jsonParser.intValue else null
            "ContentViewLimitationPerWeek" == fieldName -> instance!!.contentViewLimitationPerWeek = if (jsonParser!!.currentToken != JsonToken.VALUE_NULL) jsonParser.intValue else null
            "FirstName" == fieldName -> instance!!.firstName = jsonParser!!.getValueAsString(null)
            "KidsSleepTime" == fieldName -> instance!!.kidsSleepTime = if (jsonParser!!.currentToken != JsonToken.VALUE_NULL) jsonParser.longValue else null
            "KidsWakeupTime" == fieldName -> instance!!.kidsWakeupTime = if (jsonParser!!.currentToken != JsonToken.VALUE_NULL) jsonParser.longValue else null
        }
    }

    /**
     * With writeStartAndEnd false, the fields go into an object the caller already opened; the !!
     * on object makes a null request throw NullPointerException.
     */
    override fun serialize(`object`: UpdateCustomerProfileRequest?, jsonGenerator: JsonGenerator?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator!!.writeStartObject()
        }
        if (`object`!!.additionalDataJson != null) {
            jsonGenerator!!.writeStringField("AdditionalDataJson", `object`.additionalDataJson)
        }
        if (`object`.ageRangeId != null) {
            // The !! only unwraps the value just checked, selecting the Int overload of
            // writeNumberField.
            jsonGenerator!!.writeNumberField("AgeRangeId", `object`.ageRangeId!!)
        }
        if (`object`.appUsageLimitationPerDay != null) {
            jsonGenerator!!.writeNumberField("AppUsageLimitationPerDay", `object`.appUsageLimitationPerDay!!)
        }
        if (`object`.appUsageLimitationPerWeek != null) {
            jsonGenerator!!.writeNumberField("AppUsageLimitationPerWeek", `object`.appUsageLimitationPerWeek!!)
        }
        if (`object`.contentViewLimitationPerDay != null) {
            jsonGenerator!!.writeNumberField("ContentViewLimitationPerDay", `object`.contentViewLimitationPerDay!!)
        }
        if (`object`.contentViewLimitationPerWeek != null) {
            jsonGenerator!!.writeNumberField("ContentViewLimitationPerWeek", `object`.contentViewLimitationPerWeek!!)
        }
        if (`object`.firstName != null) {
            jsonGenerator!!.writeStringField("FirstName", `object`.firstName)
        }
        if (`object`.kidsSleepTime != null) {
            // These two properties are Long, so the Long overload of writeNumberField is chosen.
            jsonGenerator!!.writeNumberField("KidsSleepTime", `object`.kidsSleepTime!!)
        }
        if (`object`.kidsWakeupTime != null) {
            jsonGenerator!!.writeNumberField("KidsWakeupTime", `object`.kidsWakeupTime!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator!!.writeEndObject()
        }
    }
}
