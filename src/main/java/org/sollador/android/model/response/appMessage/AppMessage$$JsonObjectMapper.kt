/*
 * Converts AppMessage objects to and from JSON using Jackson's streaming parser and generator, as
 * LoganSquare's JsonMapper contract expects. parse walks one JSON object token by token and hands
 * each value to parseField. parseField matches the key against fixed names and fills the matching
 * property. Nested Category, AdditionalData and Type values go to the mappers held in the
 * companion object. serialize writes the same keys in a fixed order and skips null properties, so
 * a round trip keeps only non-null values.
 */
package org.sollador.android.model.response.appMessage

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import java.io.IOException

// LoganSquare resolves this mapper by the "<model>$$JsonObjectMapper" class name.
class `AppMessage$$JsonObjectMapper` : JsonMapper<AppMessage>() {
    /**
     * Returns null, after skipping the whole value, when the input is not an object, such as a
     * JSON null or an array. Properties absent from the JSON stay null on the fresh instance.
     */
    @Throws(IOException::class)
    override fun parse(parser: JsonParser): AppMessage? {
        val instance = AppMessage()
        // A fresh parser has no current token yet. Advancing once lets this method work whether or
        // not the caller already positioned the parser on START_OBJECT.
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        // Each pass reads a key, moves to its value and lets parseField consume it. skipChildren
        // then skips an object or array value that parseField ignored, as happens for an unknown
        // key. After a nested mapper has consumed its object the parser sits on END_OBJECT, where
        // skipChildren does nothing.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: AppMessage, fieldName: String?, parser: JsonParser) {
        if ("IsRead" == fieldName) {
            instance.isRead = if (parser.currentToken != JsonToken.VALUE_NULL) parser.valueAsBoolean else null

        } else if ("IsSeen" == fieldName) {
            instance.isSeen = if (parser.currentToken != JsonToken.VALUE_NULL) parser.valueAsBoolean else null

        } else if ("AdditionalData" == fieldName) {
            // The nested mapper reads starting from the value's first token, where the parser
            // already sits.
            instance.additionalData = ORG_TECHNICAL_ANDROID_MODEL_RESPONSE_APPMESSAGE_ADDITIONALDATA__JSONOBJECTMAPPER.parse(parser)

        } else if ("Category" == fieldName) {
            instance.category = ORG_TECHNICAL_ANDROID_MODEL_RESPONSE_APPMESSAGE_CATEGORY__JSONOBJECTMAPPER.parse(parser)

        } else if ("CreateDate" == fieldName) {
            instance.createDate = if (parser.currentToken != JsonToken.VALUE_NULL) parser.valueAsInt else null

        } else if ("Id" == fieldName) {
            instance.id = if (parser.currentToken != JsonToken.VALUE_NULL) parser.valueAsInt else null

        } else if ("Image1" == fieldName) {
            // getValueAsString(null) gives null for a JSON null and for objects or arrays. It
            // gives the text of any other scalar, so a number 5 is stored as "5".
            instance.image1 = parser.getValueAsString(null)

        } else if ("Image2" == fieldName) {
            instance.image2 = parser.getValueAsString(null)

        } else if ("ReadDate" == fieldName) {
            instance.readDate = if (parser.currentToken != JsonToken.VALUE_NULL) parser.valueAsInt else null

        } else if ("SeenDate" == fieldName) {
            instance.seenDate = if (parser.currentToken != JsonToken.VALUE_NULL) parser.valueAsInt else null

        } else if ("Title" == fieldName) {
            instance.title = parser.getValueAsString(null)

        } else if ("Type" == fieldName) {
            instance.type = ORG_TECHNICAL_ANDROID_MODEL_RESPONSE_APPMESSAGE_TYPE__JSONOBJECTMAPPER.parse(parser)

        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: AppMessage, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        if (`object`.isRead != null) {
            // The !! is reached only after the null check. The property is a mutable var, so
            // Kotlin cannot smart-cast it.
            generator.writeBooleanField("IsRead", `object`.isRead!!)
        }
        if (`object`.isSeen != null) {
            generator.writeBooleanField("IsSeen", `object`.isSeen!!)
        }
        if (`object`.additionalData != null) {
            generator.writeFieldName("AdditionalData")
            ORG_TECHNICAL_ANDROID_MODEL_RESPONSE_APPMESSAGE_ADDITIONALDATA__JSONOBJECTMAPPER.serialize(`object`.additionalData, generator, true)
        }
        if (`object`.category != null) {
            generator.writeFieldName("Category")
            ORG_TECHNICAL_ANDROID_MODEL_RESPONSE_APPMESSAGE_CATEGORY__JSONOBJECTMAPPER.serialize(`object`.category, generator, true)
        }
        if (`object`.createDate != null) {
            generator.writeNumberField("CreateDate", `object`.createDate!!)
        }
        if (`object`.id != null) {
            generator.writeNumberField("Id", `object`.id!!)
        }
        if (`object`.image1 != null) {
            generator.writeStringField("Image1", `object`.image1)
        }
        if (`object`.image2 != null) {
            generator.writeStringField("Image2", `object`.image2)
        }
        if (`object`.readDate != null) {
            generator.writeNumberField("ReadDate", `object`.readDate!!)
        }
        if (`object`.seenDate != null) {
            generator.writeNumberField("SeenDate", `object`.seenDate!!)
        }
        if (`object`.title != null) {
            generator.writeStringField("Title", `object`.title)
        }
        if (`object`.type != null) {
            generator.writeFieldName("Type")
            ORG_TECHNICAL_ANDROID_MODEL_RESPONSE_APPMESSAGE_TYPE__JSONOBJECTMAPPER.serialize(`object`.type, generator, true)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

    /**
     * These are looked up once, when the companion is initialized, and shared by parse and
     * serialize, so every call reuses the same nested mapper instances.
     */
    companion object {
        private val ORG_TECHNICAL_ANDROID_MODEL_RESPONSE_APPMESSAGE_ADDITIONALDATA__JSONOBJECTMAPPER: JsonMapper<AdditionalData> = LoganSquare.mapperFor(AdditionalData::class.java)
        private val ORG_TECHNICAL_ANDROID_MODEL_RESPONSE_APPMESSAGE_TYPE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Type::class.java)
        private val ORG_TECHNICAL_ANDROID_MODEL_RESPONSE_APPMESSAGE_CATEGORY__JSONOBJECTMAPPER = LoganSquare.mapperFor(Category::class.java)
    }
}
