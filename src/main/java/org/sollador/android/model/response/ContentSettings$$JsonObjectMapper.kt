/*
 * Converts ContentSettings to and from JSON through Jackson's streaming parser and generator,
 * under the LoganSquare JsonMapper contract. parse walks one JSON object token by token and hands
 * each field to parseField, with the parser already on that field's value; parseField then sets
 * the matching property. The qualities array is passed element by element to the PropertiesItem
 * mapper held in a field. serialize writes the properties back, leaving out any that are null.
 */
package org.sollador.android.model.response

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

class `ContentSettings$$JsonObjectMapper` : JsonMapper<ContentSettings>() {
    /**
     * Looked up once when this mapper is built, then reused for every qualities element when
     * parsing and when serializing.
     */
    private var org_sollador_android_model_response_PropertiesItem__JsonObjectMapper: JsonMapper<PropertiesItem> = LoganSquare.mapperFor<PropertiesItem>(PropertiesItem::class.java)

    override fun parse(jp: JsonParser): ContentSettings? {
        var instance: ContentSettings? = null
        instance = ContentSettings()
        // A fresh parser has no current token yet; when called mid-stream, as for an array
        // element, the parser already sits on the value and is not moved.
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        // Anything other than an object, JSON null included, yields null; skipChildren passes over
        // a whole array so the stream stays aligned for the caller.
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName

            jp.nextToken()
            parseField(instance, fieldName, jp)
            // Passes over an object or array value that parseField did not consume, so the next
            // nextToken lands on a field name; after a scalar or a parsed array it does nothing.
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ContentSettings?, fieldName: String, jp: JsonParser) {
        if ("isBottomsheetEnabled" == fieldName) {
            // JSON null stays null; other tokens are coerced by Jackson, e.g. the number 1 reads
            // as true and 0 as false.
            instance!!.bottomsheetEnabled = if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsBoolean else null
        } else if ("cacheExpireTimeInSeconds" == fieldName) {
            instance!!.cacheExpireTimeInSeconds = if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null
        } else if ("instagramDirectMessage" == fieldName) {
            instance!!.instagramDirectMessage = jp.getValueAsString(null)
        } else if ("qualities" == fieldName) {
            // A non-array value, null included, sets qualities to null instead of keeping an
            // earlier list.
            if (jp.currentToken == JsonToken.START_ARRAY) {
                val collection = ArrayList<PropertiesItem?>()
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    val mapped = org_sollador_android_model_response_PropertiesItem__JsonObjectMapper.parse(jp)
                    collection.add(mapped)
                }
                instance!!.qualities = collection
            } else {
                instance!!.qualities = null
            }
        }
    }

    override fun serialize(
            `object`: ContentSettings?,
            jgen: JsonGenerator,
            writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }

        // object must be non-null, or the !! throws. A null property writes no key, so parsing the
        // output gives it back as null.
        if (`object`!!.bottomsheetEnabled != null) {
            jgen.writeBooleanField("isBottomsheetEnabled", `object`.bottomsheetEnabled!!)
        }
        if (`object`.cacheExpireTimeInSeconds != null) {
            jgen.writeNumberField("cacheExpireTimeInSeconds", `object`.cacheExpireTimeInSeconds!!)
        }
        if (`object`.instagramDirectMessage != null) {
            jgen.writeStringField("instagramDirectMessage", `object`.instagramDirectMessage)
        }

        if (`object`.qualities != null) {
            jgen.writeFieldName("qualities")
            jgen.writeStartArray()
            for (propertiesItem in `object`.qualities!!) {
                // Null entries are dropped, so a list [a, null, b] is written as an array of two
                // objects.
                if (propertiesItem != null) {
                    org_sollador_android_model_response_PropertiesItem__JsonObjectMapper.serialize(propertiesItem, jgen, true)
                }
            }
            jgen.writeEndArray()
        }

        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }

}
