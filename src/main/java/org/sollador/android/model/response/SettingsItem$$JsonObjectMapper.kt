/*
 * Reads and writes a SettingsItem as a flat JSON object with two string keys, Key and Value, on a
 * streaming Jackson parser and generator. parse checks that it is at an object and passes each key
 * with its value to parseField, and serialize writes the same two keys back.
 */
package org.sollador.android.model.response

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

import java.io.IOException

// LoganSquare resolves mappers by the "$$JsonObjectMapper" class name suffix.
class `SettingsItem$$JsonObjectMapper` : JsonMapper<SettingsItem>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): SettingsItem? {
        val instance = SettingsItem()
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        // A non-object token, JSON null included, gives null instead of an instance.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips an object or array that parseField did not read, such as one under an unknown
            // key or under Key itself.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(
        instance: SettingsItem,
        fieldName: String,
        jsonParser: JsonParser
    ) {
        if ("Key" == fieldName) {
            // getValueAsString returns text for scalars, so "Key": 7 gives "7", and it gives null
            // for JSON null or a nested value.
            instance.key = jsonParser.getValueAsString(null)
        } else if ("Value" == fieldName) {
            instance.value = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        settingsItem: SettingsItem,
        jsonGenerator: JsonGenerator,
        suppressBrackets: Boolean
    ) {
        if (suppressBrackets) {
            jsonGenerator.writeStartObject()
        }
        // A null key or value is omitted rather than written as JSON null.
        if (settingsItem.key != null) {
            jsonGenerator.writeStringField("Key", settingsItem.key)
        }
        if (settingsItem.value != null) {
            jsonGenerator.writeStringField("Value", settingsItem.value)
        }
        if (suppressBrackets) {
            jsonGenerator.writeEndObject()
        }
    }
}
