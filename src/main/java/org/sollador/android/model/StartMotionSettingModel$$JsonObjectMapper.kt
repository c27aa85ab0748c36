/*
 * Reads and writes StartMotionSettingModel, which holds a nullable allVersion flag and an optional
 * list of version strings. parse steps through one JSON object, and parseField fills the two known
 * keys while other keys are skipped. serialize writes back only the fields that are set.
 */
package org.sollador.android.model

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

/**
 * Json parser for Start motion setting model.
 * @see StartMotionSettingModel for data class.
 */
class `StartMotionSettingModel$$JsonObjectMapper` : JsonMapper<StartMotionSettingModel>() {

    /**
     * Non-object input is skipped and returns null instead of an empty settings model.
     */
    override fun parse(parser: JsonParser): StartMotionSettingModel? {
        val instance = StartMotionSettingModel()
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(obj: StartMotionSettingModel, fieldName: String?, jsonParser: JsonParser) {
        // JSON null leaves isAllVersion null instead of false. Any other token goes through
        // getValueAsBoolean, so true or 1 give true, and most other values give false.
        when {
            "allVersion" == fieldName -> obj.isAllVersion = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsBoolean() else null
            "versions" == fieldName -> if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                // Any non-array value, including null, sets versions to null. Each array element
                // is read as a string, so ["1.0", 2] becomes ["1.0", "2"].
                val collection = ArrayList<String>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val instance = jsonParser.getValueAsString(null)
                    collection.add(instance)
                }
                obj.versions = collection
            } else {
                obj.versions = null
            }
        }
    }

    /**
     * allVersion is written as a JSON boolean only when it is set, and null elements of versions
     * are dropped from the array.
     */
    override fun serialize(obj: StartMotionSettingModel, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (obj.isAllVersion != null) {
            jsonGenerator.writeBooleanField("allVersion", obj.isAllVersion!!)
        }
        if (obj.versions != null) {
            jsonGenerator.writeFieldName("versions")
            jsonGenerator.writeStartArray()
            for (element in obj.versions!!) {
                if (element != null) {
                    jsonGenerator.writeString(element)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
