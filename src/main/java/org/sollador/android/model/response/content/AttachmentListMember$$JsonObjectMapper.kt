/*
 * Converts AttachmentListMember to and from JSON with a streaming Jackson parser and generator.
 * parse walks one object key by key and hands each value to parseField, which sets the matching
 * nullable property; the Qualities array is read element by element through a shared QualitiesItem
 * mapper. serialize writes back only the non-null properties under the same key spelling, so parse
 * and serialize must change together when a key is added or renamed.
 */
package org.sollador.android.model.response.content

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `AttachmentListMember$$JsonObjectMapper` : JsonMapper<AttachmentListMember>() {
    /**
     * Returns null without reading any fields when the value is not an object. For a scalar,
     * skipChildren does nothing; for an array, it skips the whole array so the caller's parser
     * ends on its END_ARRAY.
     */
    override fun parse(jsonParser: JsonParser): AttachmentListMember? {
        val instance = AttachmentListMember()
        // A null current token means nothing has been read yet, as at the start of a stream, so
        // the parser is first moved onto the first token.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips any object or array value that parseField left unread, such as one under an
            // unknown key, so the next nextToken lands on a field name or the closing brace.
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * Keys are compared case-sensitively, unknown keys have no effect, and a repeated key
     * overwrites the earlier value. JSON null gives a null property, and other tokens go through
     * Jackson's coercion, so a string "12" under Duration gives 12 and a non-numeric string gives
     * 0.
     */
    override fun parseField(instance: AttachmentListMember, fieldName: String?, jsonParser: JsonParser) {
        if ("IsDemo" == fieldName) {
            instance.isDemo = if (jsonParser.getCurrentToken() === JsonToken.VALUE_NULL) null else jsonParser.valueAsBoolean
        } else if ("IsDubbed" == fieldName) {
            instance.isDubbed = if (jsonParser.getCurrentToken() === JsonToken.VALUE_NULL) null else jsonParser.valueAsBoolean
        } else if ("IsFree" == fieldName) {
            instance.isFree = if (jsonParser.getCurrentToken() === JsonToken.VALUE_NULL) null else jsonParser.valueAsBoolean
        } else if ("Available" == fieldName) {
            instance.available = if (jsonParser.getCurrentToken() === JsonToken.VALUE_NULL) null else jsonParser.valueAsBoolean
        } else if ("Description" == fieldName) {
            // getValueAsString(null) gives null for JSON null and for objects or arrays, and gives
            // the text form of numbers and booleans.
            instance.description = jsonParser.getValueAsString(null)
        } else if ("Duration" == fieldName) {
            instance.duration = if (jsonParser.getCurrentToken() === JsonToken.VALUE_NULL) null else jsonParser.valueAsInt
        } else if ("LastVisitEndSecond" == fieldName) {
            instance.lastVisitEndSecond = if (jsonParser.getCurrentToken() === JsonToken.VALUE_NULL) null else jsonParser.valueAsLong
        } else if ("PartNo" == fieldName) {
            instance.partNo = if (jsonParser.getCurrentToken() === JsonToken.VALUE_NULL) null else jsonParser.valueAsInt
        } else if ("Qualities" == fieldName) {
            // Any value other than an array, including null or a single object, leaves qualities
            // null. The item mapper returns null for a non-object element, so [{...}, null] gives
            // a two-entry list whose second entry is null.
            if (jsonParser.getCurrentToken() === JsonToken.START_ARRAY) {
                var collection: MutableList<QualitiesItem?>?
                collection = ArrayList()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val item = qualitiesItemMapper.parse(jsonParser)
                    collection.add(item)
                }
                instance.qualities = collection
            } else {
                instance.qualities = null
            }
        } else if ("Thumbnail" == fieldName) {
            instance.thumbnail = jsonParser.getValueAsString(null)
        } else if ("Title" == fieldName) {
            instance.title = jsonParser.getValueAsString(null)
        } else if ("Type" == fieldName) {
            instance.type = if (jsonParser.getCurrentToken() === JsonToken.VALUE_NULL) null else jsonParser.valueAsInt
        } else if ("ViewCount" == fieldName) {
            instance.viewCount = if (jsonParser.getCurrentToken() === JsonToken.VALUE_NULL) null else jsonParser.valueAsInt
        } else if ("Visited" == fieldName) {
            instance.visited = if (jsonParser.getCurrentToken() === JsonToken.VALUE_NULL) null else jsonParser.valueAsBoolean
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: AttachmentListMember, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // Passing false lets a caller write these fields inside an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null properties are left out rather than written as JSON null, so after a round trip an
        // absent key and a null key both come back as null.
        if (instance.isDemo != null) {
            jsonGenerator.writeBooleanField("IsDemo", instance.isDemo!!)
        }
        if (instance.isDubbed != null) {
            jsonGenerator.writeBooleanField("IsDubbed", instance.isDubbed!!)
        }
        if (instance.isFree != null) {
            jsonGenerator.writeBooleanField("IsFree", instance.isFree!!)
        }
        if (instance.available != null) {
            jsonGenerator.writeBooleanField("Available", instance.available!!)
        }
        if (instance.description != null) {
            jsonGenerator.writeStringField("Description", instance.description!!)
        }
        if (instance.duration != null) {
            jsonGenerator.writeNumberField("Duration", instance.duration!!)
        }
        if (instance.lastVisitEndSecond != null) {
            jsonGenerator.writeNumberField("LastVisitEndSecond", instance.lastVisitEndSecond!!)
        }
        if (instance.partNo != null) {
            jsonGenerator.writeNumberField("PartNo", instance.partNo!!)
        }

        // write list
        val lstqualities = instance.qualities
        if (lstqualities != null) {
            jsonGenerator.writeFieldName("Qualities")
            jsonGenerator.writeStartArray()
            // Null entries are dropped, so a three-entry list with one null entry is written as a
            // two-element array.
            for (qualitiesItem in lstqualities) {
                if (qualitiesItem != null) {
                    qualitiesItemMapper.serialize(qualitiesItem, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (instance.thumbnail != null) {
            jsonGenerator.writeStringField("Thumbnail", instance.thumbnail!!)
        }
        if (instance.title != null) {
            jsonGenerator.writeStringField("Title", instance.title!!)
        }
        if (instance.type != null) {
            jsonGenerator.writeNumberField("Type", instance.type!!)
        }
        if (instance.viewCount != null) {
            jsonGenerator.writeNumberField("ViewCount", instance.viewCount!!)
        }
        if (instance.visited != null) {
            jsonGenerator.writeBooleanField("Visited", instance.visited!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /**
         * Looked up once and shared by every parse and serialize call on this mapper.
         */
        private val qualitiesItemMapper = LoganSquare.mapperFor(QualitiesItem::class.java)
    }
}
