/*
 * Converts LoginRequest to and from JSON with the same token walk as the other request mappers,
 * but with mixed value types: nine string keys, a boolean, an int and a nested AppLog object
 * handled by LoganSquare's mapper for AppLogModel. serialize always writes FreePackage and Type,
 * since those properties cannot be null, and writes each other key only when its value is set.
 */
package org.sollador.android.model.request

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

// LoganSquare finds this mapper by its class name
class `LoginRequest$$JsonObjectMapper` : JsonMapper<LoginRequest>() {

    override fun parse(parser: JsonParser): LoginRequest? {
        val request = LoginRequest()
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        if (parser.currentToken !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {

            val fieldName = parser.currentName ?: ""

            parser.nextToken()

            parseField(request, fieldName, parser)
            parser.skipChildren()
        }
        return request
    }

    override fun parseField(request: LoginRequest, fieldName: String, parser: JsonParser) {
        if ("AppLog" == fieldName) {
            request.appLog = appLogModelMapper.parse(parser)
        } else if ("FreePackage" == fieldName) {
            // valueAsBoolean yields true for JSON true or a non-zero integer and false for JSON
            // null, so null input leaves the default false.
            request.freePackage = parser.valueAsBoolean
        } else if ("FriendInviteCode" == fieldName) {
            request.friendInviteCode = parser.getValueAsString(null)
        } else if ("GiftCode" == fieldName) {
            request.giftCode = parser.getValueAsString(null)
        } else if ("Password" == fieldName) {
            request.password = parser.getValueAsString(null)
        } else if ("SourceChannel" == fieldName) {
            request.sourceChannel = parser.getValueAsString(null)
        } else if ("SourcePlatform" == fieldName) {
            request.sourcePlatform = parser.getValueAsString(null)
        } else if ("SourcePlatformAgentType" == fieldName) {
            request.sourcePlatformAgentType = parser.getValueAsString(null)
        } else if ("SourcePlatformVersion" == fieldName) {
            request.sourcePlatformVersion = parser.getValueAsString(null)
        } else if ("Type" == fieldName) {
            // valueAsInt yields 0 for JSON null or an unparsable string, so such input replaces
            // the default type of 1 with 0; a numeric string such as "2" gives 2.
            request.type = parser.valueAsInt
        } else if ("Username" == fieldName) {
            request.username = parser.getValueAsString(null)
        }
    }

    override fun serialize(request: LoginRequest, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        if (request.appLog != null) {
            // The key is written first, then the nested mapper writes the value as a complete
            // object because writeStartAndEnd is passed as true.
            generator.writeFieldName("AppLog")
            // The !! is needed because appLog is a var, and Kotlin won't smart-cast it after the
            // null check.
            appLogModelMapper.serialize(request.appLog!!, generator, true)
        }
        generator.writeBooleanField("FreePackage", request.freePackage)
        if (request.friendInviteCode != null) {
            generator.writeStringField("FriendInviteCode", request.friendInviteCode)
        }
        if (request.giftCode != null) {
            generator.writeStringField("GiftCode", request.giftCode)
        }
        if (request.password != null) {
            generator.writeStringField("Password", request.password)
        }
        if (request.sourceChannel != null) {
            generator.writeStringField("SourceChannel", request.sourceChannel)
        }
        if (request.sourcePlatform != null) {
            generator.writeStringField("SourcePlatform", request.sourcePlatform)
        }
        if (request.sourcePlatformAgentType != null) {
            generator.writeStringField("SourcePlatformAgentType", request.sourcePlatformAgentType)
        }
        if (request.sourcePlatformVersion != null) {
            generator.writeStringField("SourcePlatformVersion", request.sourcePlatformVersion)
        }
        generator.writeNumberField("Type", request.type)
        if (request.username != null) {
            generator.writeStringField("Username", request.username)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

    companion object {
        /**
         * Looked up once when the companion is initialised and shared by every parse and serialize
         * call of this mapper.
         */
        private val appLogModelMapper: JsonMapper<AppLogModel> = LoganSquare.mapperFor(AppLogModel::class.java)
    }
}
