/*
 * Converts JSON to and from ClientInfoResponse using the streaming Jackson parser and generator
 * that LoganSquare mappers are built on. parse walks one object token by token and hands each key
 * to parseField, which fills the matching property and passes array elements to the SettingsItem
 * and AppPermissionsItem mappers held in the companion object. serialize writes the same six keys
 * back, leaving out null lists and a null URL but always writing the three integer version fields.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `ClientInfoResponse$$JsonObjectMapper` : JsonMapper<ClientInfoResponse>() {

    companion object {
        /**
         * Element mappers are looked up once through LoganSquare and shared by every instance of
         * this mapper for nested list items.
         */
        private val settingsItemMapper: JsonMapper<SettingsItem> = LoganSquare.mapperFor(SettingsItem::class.java)
        private val appPermissionsItemMapper: JsonMapper<AppPermissionsItem> = LoganSquare.mapperFor(AppPermissionsItem::class.java)
    }

    /**
     * Expects the parser either before its first token or on the START_OBJECT of the value;
     * unknown keys are ignored, so a response with extra fields still parses.
     */
    @Throws(IOException::class)
    override fun parse(parser: JsonParser): ClientInfoResponse? {
        val clientInfoResponse = ClientInfoResponse()
        // A freshly created parser has no current token yet, so it is advanced once; a parser
        // already placed on the value by an enclosing mapper is left where it is.
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        // Any non-object value, such as a JSON null or an array, is skipped whole and yields null
        // rather than an empty ClientInfoResponse.
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            // Moves from the field name to its value so parseField sees the value token.
            parser.nextToken()
            parseField(clientInfoResponse, fieldName, parser)
            // Skips the rest of an object or array value that parseField did not consume, such as
            // an unknown nested object; after a handled array the parser sits on END_ARRAY and
            // this does nothing.
            parser.skipChildren()
        }
        return clientInfoResponse
    }

    @Throws(IOException::class)
    override fun parseField(clientInfoResponse: ClientInfoResponse, fieldName: String?, parser: JsonParser) {
        if ("AppPermissions" == fieldName) {
            // Anything other than an array, including JSON null or a single object, sets the list
            // to null rather than keeping an earlier value.
            if (parser.currentToken == JsonToken.START_ARRAY) {
                val appPermissions = ArrayList<AppPermissionsItem>()
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    appPermissions.add(appPermissionsItemMapper.parse(parser))
                }
                clientInfoResponse.appPermissions = appPermissions
            } else {
                clientInfoResponse.appPermissions = null
            }
        } else if ("DownloadUrl" == fieldName) {
            // getValueAsString with a null default leaves downloadUrl null when the value is null
            // or cannot be read as text.
            clientInfoResponse.downloadUrl = parser.getValueAsString(null)
        } else if ("ForceUpdateMinVersion" == fieldName) {
            // valueAsInt falls back to 0 for null or non-numeric values, matching the property's
            // default.
            clientInfoResponse.forceUpdateMinVersion = parser.valueAsInt
        } else if ("LastVersion" == fieldName) {
            clientInfoResponse.lastVersion = parser.valueAsInt
        } else if ("Settings" == fieldName) {
            if (parser.currentToken == JsonToken.START_ARRAY) {
                val settings = ArrayList<SettingsItem>()
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    settings.add(settingsItemMapper.parse(parser))
                }
                clientInfoResponse.settings = settings
            } else {
                clientInfoResponse.settings = null
            }
        } else if ("StableVersion" == fieldName) {
            clientInfoResponse.stableVersion = parser.valueAsInt
        }
    }

    @Throws(IOException::class)
    override fun serialize(clientInfoResponse: ClientInfoResponse, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // Passing false lets a caller emit these fields inside an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val appPermissions = clientInfoResponse.appPermissions
        if (appPermissions != null) {
            jsonGenerator.writeFieldName("AppPermissions")
            jsonGenerator.writeStartArray()
            for (appPermissionsItemsElement in appPermissions) {
                // Null elements are dropped, so a list of three with one null is written as a
                // two-element array.
                if (appPermissionsItemsElement != null) {
                    appPermissionsItemMapper.serialize(appPermissionsItemsElement, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (clientInfoResponse.downloadUrl != null) {
            jsonGenerator.writeStringField("DownloadUrl", clientInfoResponse.downloadUrl)
        }
        // The integer version fields cannot be null and are written even when they are 0.
        jsonGenerator.writeNumberField("ForceUpdateMinVersion", clientInfoResponse.forceUpdateMinVersion)
        jsonGenerator.writeNumberField("LastVersion", clientInfoResponse.lastVersion)
        val settings = clientInfoResponse.settings
        if (settings != null) {
            jsonGenerator.writeFieldName("Settings")
            jsonGenerator.writeStartArray()
            for (settingsElement in settings) {
                if (settingsElement != null) {
                    settingsItemMapper.serialize(settingsElement, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        jsonGenerator.writeNumberField("StableVersion", clientInfoResponse.stableVersion)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
