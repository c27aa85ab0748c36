/*
 * Converts AnalyticsLinkerModel to and from JSON with snake_case keys. parse fills a model that
 * starts with the class defaults, so keys missing from the input keep those defaults. parseField
 * matches each key exactly, and serialize writes the properties back.
 */
package org.sollador.android.model.request

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

class `AnalyticsLinkerModel$$JsonObjectMapper` : JsonMapper<AnalyticsLinkerModel>() {
    override fun parse(parser: JsonParser): AnalyticsLinkerModel? {
        val instance = AnalyticsLinkerModel()
        if (parser.currentToken == null) {
            parser.nextToken()
        }

        // Input that is not an object is skipped and gives null.
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }

        // skipChildren steps over any nested value left unread, so the loop always sits on the
        // next key.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            parser.nextToken()

            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }

        return instance
    }

    override fun parseField(instance: AnalyticsLinkerModel, fieldName: String?, parser: JsonParser) {
        if ("google_ad_id" == fieldName) {
            instance.googleAdId = parser.getValueAsString(null)
        } else if ("referral" == fieldName) {
            instance.referral = parser.getValueAsString(null)
        } else if ("source_channel" == fieldName) {
            instance.sourceChannel = parser.getValueAsString(null)
        } else if ("version_code" == fieldName) {
            // version_code is read with intValue and has no null branch, matching versionCode's
            // non-null Int type.
            instance.versionCode = parser.intValue
        } else if ("version_name" == fieldName) {
            instance.vName = parser.getValueAsString(null)
        }
    }

    /**
     * Passing writeStartAndEnd as false writes bare fields into an object the caller has already
     * opened.
     */
    override fun serialize(
        instance: AnalyticsLinkerModel,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        if (null != instance.googleAdId) {
            jsonGenerator.writeStringField("google_ad_id", instance.googleAdId)
        }

        if (null != instance.referral) {
            jsonGenerator.writeStringField("referral", instance.referral)
        }

        if (null != instance.sourceChannel) {
            jsonGenerator.writeStringField("source_channel", instance.sourceChannel)
        }

        // versionCode cannot be null, so version_code is written on every call, while the string
        // fields appear only when set.
        jsonGenerator.writeNumberField("version_code", instance.versionCode)

        if (null != instance.vName) {
            jsonGenerator.writeStringField("version_name", instance.vName)
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
