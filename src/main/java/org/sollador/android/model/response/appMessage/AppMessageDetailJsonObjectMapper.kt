/*
 * Converts AppMessageDetail to and from JSON with Jackson's streaming parser and generator, as a
 * LoganSquare JsonMapper. parse walks the top-level object key by key and hands each value to
 * parseField. parseField matches the key against string literals and sets the property, passing
 * nested Button, Category, AdditionalData and Type values to the shared companion mappers.
 * serialize writes only non-null properties and nests the four object values through the same
 * mappers. The key literals here are separate from the @JsonField names, so renaming a key means
 * changing both.
 */
package org.sollador.android.model.response.appMessage

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import java.io.IOException

class `AppMessageDetail$$JsonObjectMapper` : JsonMapper<AppMessageDetail>() {
    companion object {
        /**
         * These are fetched once, when the companion is first used, and every parse and serialize
         * call reuses them.
         */
        private val additionalDataMapper = LoganSquare.mapperFor(AdditionalData::class.java)
        private val typeMapper = LoganSquare.mapperFor(Type::class.java)
        private val buttonMapper = LoganSquare.mapperFor(Button::class.java)
        private val categoryMapper = LoganSquare.mapperFor(Category::class.java)
    }

    @Throws(IOException::class)
    override fun parse(parser: JsonParser): AppMessageDetail? {
        val instance = AppMessageDetail()
        // A parser fresh from the input has no current token yet, so it is advanced once. For a
        // nested value, the parser already sits on the value's first token.
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }
        // Anything other than an object, such as a JSON null or an array, yields null. For an
        // array, skipChildren moves past its contents so the caller resumes after it.
        if (parser.getCurrentToken() !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // If parseField left the parser on the opening token of an object or array it did not
            // read, such as an unknown key holding {"a":1}, this skips to the matching end so the
            // next nextToken lands on the following key. After a nested mapper has run, the parser
            // already sits on END_OBJECT and nothing is skipped.
            parser.skipChildren()
        }
        return instance
    }

    /**
     * A key that matches none of the literals is ignored, and matching is case-sensitive, so
     * "isRead" is dropped.
     */
    @Throws(IOException::class)
    override fun parseField(instance: AppMessageDetail?, fieldName: String?, parser: JsonParser) {
        // Only a JSON null gives null. Other tokens go through Jackson's coercion, so a value that
        // cannot be read as a boolean or number becomes false or 0 rather than null.
        if ("IsRead" == fieldName) {
            instance!!.IsRead = if (parser.getCurrentToken() !== JsonToken.VALUE_NULL) parser.getValueAsBoolean() else null
        } else if ("IsSeen" == fieldName) {
            instance!!.IsSeen = if (parser.getCurrentToken() !== JsonToken.VALUE_NULL) parser.getValueAsBoolean() else null
        } else if ("AdditionalData" == fieldName) {
            // The nested mapper returns null for a JSON null, so the property is left null rather
            // than set to an empty object.
            instance!!.additionalData = additionalDataMapper.parse(parser)
        } else if ("Body" == fieldName) {
            instance!!.body = parser.getValueAsString(null)
        } else if ("Button" == fieldName) {
            instance!!.button = buttonMapper.parse(parser)
        } else if ("Category" == fieldName) {
            instance!!.category = categoryMapper.parse(parser)
        } else if ("CreateDate" == fieldName) {
            instance!!.createDate =
                if (parser.getCurrentToken() !== JsonToken.VALUE_NULL) parser.getValueAsLong() else null
        } else if ("ExpireAfterSeen" == fieldName) {
            instance!!.expireAfterSeen =
                if (parser.getCurrentToken() !== JsonToken.VALUE_NULL) parser.getValueAsLong() else null
        } else if ("Id" == fieldName) {
            instance!!.id =
                if (parser.getCurrentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        } else if ("Image1" == fieldName) {
            instance!!.image1 = parser.getValueAsString(null)
        } else if ("Image2" == fieldName) {
            instance!!.image2 = parser.getValueAsString(null)
        } else if ("ReadDate" == fieldName) {
            instance!!.readDate = if (parser.getCurrentToken() !== JsonToken.VALUE_NULL) parser.getValueAsLong() else null
        } else if ("SeenDate" == fieldName) {
            instance!!.seenDate = if (parser.getCurrentToken() !== JsonToken.VALUE_NULL) parser.getValueAsLong() else null
        } else if ("Title" == fieldName) {
            instance!!.title = parser.getValueAsString(null)
        } else if ("Type" == fieldName) {
            instance!!.type = typeMapper.parse(parser)
        }
    }

    /**
     * With writeStartAndEnd false, a caller that already opened an object can write these keys
     * into it.
     */
    @Throws(IOException::class)
    override fun serialize(
        instance: AppMessageDetail?,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        // Null properties are left out rather than written as JSON null. Parsing treats an absent
        // key like null, so both come back as null.
        if (instance!!.IsRead != null) {
            generator.writeBooleanField("IsRead", instance.IsRead!!)
        }
        if (instance.IsSeen != null) {
            generator.writeBooleanField("IsSeen", instance.IsSeen!!)
        }
        // The key is written first, and the nested mapper is called with true so the value appears
        // as its own object under that key.
        if (instance.additionalData != null) {
            generator.writeFieldName("AdditionalData")
            additionalDataMapper.serialize(instance.additionalData, generator, true)
        }
        if (instance.body != null) {
            generator.writeStringField("Body", instance.body)
        }
        if (instance.button != null) {
            generator.writeFieldName("Button")
            buttonMapper.serialize(instance.button, generator, true)
        }
        if (instance.category != null) {
            generator.writeFieldName("Category")
            categoryMapper.serialize(instance.category, generator, true)
        }
        if (instance.createDate != null) {
            generator.writeNumberField("CreateDate", instance.createDate!!)
        }
        if (instance.expireAfterSeen != null) {
            generator.writeNumberField("ExpireAfterSeen", instance.expireAfterSeen!!)
        }
        if (instance.id != null) {
            generator.writeNumberField("Id", instance.id!!)
        }
        if (instance.image1 != null) {
            generator.writeStringField("Image1", instance.image1)
        }
        if (instance.image2 != null) {
            generator.writeStringField("Image2", instance.image2)
        }
        if (instance.readDate != null) {
            generator.writeNumberField("ReadDate", instance.readDate!!)
        }
        if (instance.seenDate != null) {
            generator.writeNumberField("SeenDate", instance.seenDate!!)
        }
        if (instance.title != null) {
            generator.writeStringField("Title", instance.title)
        }
        if (instance.type != null) {
            generator.writeFieldName("Type")
            typeMapper.serialize(instance.type, generator, true)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
