/*
 * Reads and writes CrashlyticsSetting as JSON through a Jackson token stream. parse checks for an
 * opening brace, then feeds each key and its value to parseField, and afterward skips any nested
 * value that was not consumed. parseField fills the enable flag and the version list, and
 * serialize writes both back, leaving out whichever is null.
 */
package org.sollador.android.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CrashlyticsSetting$$JsonObjectMapper` : JsonMapper<CrashlyticsSetting>() {
    override fun parse(jsonParser: JsonParser): CrashlyticsSetting? {
        val crashlyticsSetting = CrashlyticsSetting()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(crashlyticsSetting, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return crashlyticsSetting
    }

    override fun parseField(
        crashlyticsSetting: CrashlyticsSetting,
        fieldName: String,
        jsonParser: JsonParser
    ) {
        val isEqual = fieldName == "is_sentry_enable"
        if (isEqual) {
            // A JSON null keeps the flag null; any other token goes through getValueAsBoolean, so
            // a value it cannot convert becomes false rather than failing.
            crashlyticsSetting.setSentryEnable(
                if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.getValueAsBoolean() else null
            )
        } else if (fieldName == "sentry_log_for_versions") {
            // Only an array fills the list; a null or any other value type sets it to null, so an
            // empty array gives an empty list while null gives null.
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val collection: MutableCollection<String?> = ArrayList()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // A JSON null element is stored as a null entry, so the list can hold nulls
                    // despite its declared String element type.
                    collection.add(jsonParser.getValueAsString(null))
                }
                @Suppress("UNCHECKED_CAST")
                crashlyticsSetting.setSentryLogForVersions(collection as ArrayList<String>)
            } else {
                crashlyticsSetting.setSentryLogForVersions(null)
            }
        }
    }

    override fun serialize(
        crashlyticsSetting: CrashlyticsSetting,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (crashlyticsSetting.getSentryEnable() != null) {
            jsonGenerator.writeBooleanField(
                "is_sentry_enable",
                crashlyticsSetting.getSentryEnable()!!
            )
        }
        if (crashlyticsSetting.getSentryLogForVersions() != null) {
            jsonGenerator.writeFieldName("sentry_log_for_versions")
            jsonGenerator.writeStartArray()
            for (str in crashlyticsSetting.getSentryLogForVersions()!!) {
                // Null entries are dropped on output, so a list of "1" and null is written as
                // ["1"].
                @Suppress("SENSELESS_COMPARISON")
                if (str != null) {
                    jsonGenerator.writeString(str)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
