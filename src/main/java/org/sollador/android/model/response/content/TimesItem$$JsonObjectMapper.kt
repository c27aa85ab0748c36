/*
 * Converts TimesItem objects to and from JSON as a LoganSquare mapper, and hands the nested Type
 * object to the mapper for TimesItemType. parse reads the object key by key and parseField sets
 * the matching property. serialize writes only the non-null properties, under the same keys.
 * Unknown keys are skipped, and a missing key or a JSON null leaves the property null.
 */
package org.sollador.android.model.response.content

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import java.io.IOException

class `TimesItem$$JsonObjectMapper` : JsonMapper<TimesItem>() {

    @Throws(IOException::class)
    override fun parse(parser: JsonParser): TimesItem? {
        val instance = TimesItem()
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class) override fun parseField(
            instance: TimesItem,
            fieldName: String,
            parser: JsonParser) {
        if ("Id".equals(fieldName)) {
            instance.id = if (parser.getCurrentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        } else if ("Time".equals(fieldName)) {
            // Time is read as a long, so values outside the Int range are kept.
            instance.time = if (parser.getCurrentToken() !== JsonToken.VALUE_NULL) parser.getValueAsLong() else null
        } else if ("Title".equals(fieldName)) {
            instance.title = parser.getValueAsString(null)
        } else if ("Type".equals(fieldName)) {
            // The nested mapper reads the whole Type object and leaves the parser on its
            // END_OBJECT, so the skipChildren call in parse does nothing afterwards. For a JSON
            // null it returns null.
            instance.type = timesItemTypeMapper.parse(parser)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: TimesItem, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        if (`object`.id != null) {
            generator.writeNumberField("Id", `object`.id!!)
        }
        if (`object`.time != null) {
            generator.writeNumberField("Time", `object`.time!!)
        }
        if (`object`.title != null) {
            generator.writeStringField("Title", `object`.title)
        }
        if (`object`.type != null) {
            // The key is written here, and the nested mapper is told to open and close its own
            // braces, which produces "Type": {...}.
            generator.writeFieldName("Type")
            timesItemTypeMapper.serialize(`object`.type, generator, true)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

    companion object {
        /**
         * Looked up once when the class is initialised and shared by every instance of this
         * mapper.
         */
        private val timesItemTypeMapper: JsonMapper<TimesItemType> = LoganSquare.mapperFor(
                TimesItemType::class.java)
    }
}
