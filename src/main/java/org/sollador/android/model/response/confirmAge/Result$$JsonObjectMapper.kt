/*
 * Reads and writes Result objects as JSON through Jackson's streaming API, in the LoganSquare
 * JsonMapper form. parse steps through one object's tokens and lets parseField set
 * AgeRangeIdChanged and ExpireChangeAgeRangeCodeDate. serialize writes back only the properties
 * that are not null.
 */
package org.sollador.android.model.response.confirmAge

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `Result$$JsonObjectMapper` : JsonMapper<Result>() {
    override fun parse(jp: JsonParser): Result? {
        val instance = Result()
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        // Anything other than an object, a JSON null included, returns null, so the enclosing
        // field stays null.
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            parseField(instance, fieldName, jp)
            // Moves past a nested object or array under an unrecognised key; for a scalar value it
            // does nothing.
            jp.skipChildren()
        }
        return instance
    }

    override fun serialize(`object`: Result, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }

        val lageRangeIdChanged = `object`.ageRangeIdChanged
        if (lageRangeIdChanged != null) {
            jgen.writeBooleanField("AgeRangeIdChanged", lageRangeIdChanged)
        }

        val lexpireChangeAgeRangeCodeDate = `object`.expireChangeAgeRangeCodeDate
        if (lexpireChangeAgeRangeCodeDate != null) {
            jgen.writeNumberField("ExpireChangeAgeRangeCodeDate", lexpireChangeAgeRangeCodeDate.toInt())
        }
        // With writeStartAndEnd false, only the fields are written and the caller opens and closes
        // the object.
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }

    override fun parseField(instance: Result, fieldName: String?, jp: JsonParser) {
        // A JSON null for either key leaves the property null rather than false or 0; any other
        // key is ignored.
        when (fieldName) {
            "AgeRangeIdChanged" -> instance.ageRangeIdChanged =
                if (jp.currentToken != JsonToken.VALUE_NULL) java.lang.Boolean.valueOf(jp.booleanValue) else null
            "ExpireChangeAgeRangeCodeDate" -> instance.expireChangeAgeRangeCodeDate =
                if (jp.currentToken != JsonToken.VALUE_NULL) Integer.valueOf(jp.intValue) else null
            else -> {
                // Ignore unknown fields
            }
        }
    }
}
