/*
 * Converts AppLogModel to and from JSON with Jackson's streaming parser and generator. parse walks
 * one JSON object token by token and hands each key to parseField, which sets the matching
 * property. serialize writes the properties back under the same keys. Keys missing from the input
 * keep the defaults from AppLogModel's constructor.
 */
package org.sollador.android.model.request

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `AppLogModel$$JsonObjectMapper` : JsonMapper<AppLogModel>() {

    /**
     * Returns null when the input is not a JSON object, after skipping that value. A parser that
     * has not started yet has no current token, so it is advanced once first.
     */
    override fun parse(jsonParser: JsonParser): AppLogModel? {
        val model = AppLogModel()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass reads a key and steps onto its value. skipChildren then consumes any nested
        // object or array, so the next nextToken lands on the following key. Unknown keys are
        // passed over this way.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(model, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return model
    }

    override fun parseField(model: AppLogModel?, fieldName: String?, jsonParser: JsonParser) {
        if ("DeviceModel" == fieldName) {
            model!!.deviceModel = jsonParser.getValueAsString(null)
        } else if ("DeviceName" == fieldName) {
            model!!.deviceName = jsonParser.getValueAsString(null)
        } else if ("Email" == fieldName) {
            model!!.email = jsonParser.getValueAsString(null)
        } else if ("OsVersion" == fieldName) {
            model!!.osVersion = jsonParser.getValueAsString(null)
        } else if ("PhoneNo" == fieldName) {
            model!!.phoneNo = jsonParser.getValueAsString(null)
        } else if ("VersionCode" == fieldName) {
            // Jackson's getValueAsInt gives 0 when the value cannot be read as an int, for example
            // a JSON null or a non-numeric string.
            model!!.versionCode = jsonParser.valueAsInt
        } else if ("VersionName" == fieldName) {
            model!!.versionName = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(model: AppLogModel, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (model.deviceModel != null) {
            jsonGenerator.writeStringField("DeviceModel", model.deviceModel)
        }
        if (model.deviceName != null) {
            jsonGenerator.writeStringField("DeviceName", model.deviceName)
        }
        if (model.email != null) {
            jsonGenerator.writeStringField("Email", model.email)
        }
        if (model.osVersion != null) {
            jsonGenerator.writeStringField("OsVersion", model.osVersion)
        }
        if (model.phoneNo != null) {
            jsonGenerator.writeStringField("PhoneNo", model.phoneNo)
        }
        // VersionCode is a non-null Int, so it is always written. The string fields are left out
        // when null.
        jsonGenerator.writeNumberField("VersionCode", model.versionCode)
        if (model.versionName != null) {
            jsonGenerator.writeStringField("VersionName", model.versionName)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
