/*
 * Converts FilesItem to and from JSON with Jackson's streaming parser and generator, as a
 * LoganSquare JsonMapper. parse walks one JSON object token by token and hands each value to
 * parseField, which matches the key and sets the matching property. Nested Times entries go
 * through the TimesItem mapper held in timesItemMapper. serialize writes the properties back under
 * the same keys and leaves out any that are null. Keys are matched case-sensitively, and unknown
 * keys are ignored.
 */
package org.sollador.android.model.response.content

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

// LoganSquare finds this mapper by its class name.
class `FilesItem$$JsonObjectMapper` : JsonMapper<FilesItem>() {

    /**
     * Looked up once per mapper instance and reused for every Times entry, in both parse and
     * serialize.
     */
    private val timesItemMapper: JsonMapper<TimesItem> =
        LoganSquare.mapperFor(TimesItem::class.java)

    override fun parse(jsonParser: JsonParser): FilesItem? {
        val filesItem = FilesItem()
        // On a fresh parser no token has been read yet, so it is advanced once. When an enclosing
        // mapper calls this, the parser already sits on this value's first token.
        if (jsonParser.getCurrentToken() == null) jsonParser.nextToken()
        // A value that is not an object, such as JSON null or a number, is skipped whole and
        // yields null rather than an empty FilesItem.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each round starts on a field name. The next token is its value, so parseField always
        // sees the parser positioned on the value.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(filesItem, fieldName, jsonParser)
            // After a scalar this does nothing. After an object or array that parseField did not
            // consume, such as an unknown key holding {...}, it jumps to the matching end so the
            // loop resumes at the next key.
            jsonParser.skipChildren()
        }
        return filesItem
    }

    override fun parseField(
        filesItem: FilesItem,
        fieldName: String,
        jsonParser: JsonParser
    ) {
        // Numeric fields turn JSON null into a Kotlin null instead of Jackson's default of 0, and
        // a numeric string like "12" still becomes 12. Strings use getValueAsString(null), which
        // gives null for JSON null and for object or array values.
        when {
            "CdnType" == fieldName -> filesItem.cdnType =
                if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
            "Description" == fieldName -> filesItem.description = jsonParser.getValueAsString(null)
            "Duration" == fieldName -> filesItem.duration =
                if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
            "FileExtension" == fieldName -> filesItem.fileExtension = jsonParser.getValueAsString(null)
            "Path" == fieldName -> filesItem.path = jsonParser.getValueAsString(null)
            "Quality" == fieldName -> filesItem.quality =
                if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
            "Size" == fieldName -> filesItem.size =
                if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
            "Thumbnail" == fieldName -> filesItem.thumbnail = jsonParser.getValueAsString(null)
            "Times" == fieldName -> if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                // The loop stops on END_ARRAY, so the skipChildren call in parse has nothing left
                // to skip. A Times value that is not an array, including JSON null, sets times to
                // null.
                val times = java.util.ArrayList<TimesItem>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    times.add(timesItemMapper.parse(jsonParser))
                }
                filesItem.times = times
            } else {
                filesItem.times = null
            }
            "Type" == fieldName -> filesItem.type =
                if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
            "UniqueId" == fieldName -> filesItem.uniqueId =
                if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
            "ViewCount" == fieldName -> filesItem.viewCount =
                if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        }
    }

    /**
     * Passing false for writeStartAndEnd lets a caller embed these fields in an object it has
     * already opened. Nested TimesItem objects are always written with their own braces.
     */
    override fun serialize(
        filesItem: FilesItem,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null properties are omitted rather than written as JSON null, so parsing the output
        // leaves them at their default of null.
        filesItem.cdnType?.run {
            jsonGenerator.writeNumberField("CdnType", this)
        }
        filesItem.description?.run {
            jsonGenerator.writeStringField("Description", this)
        }
        filesItem.duration?.run {
            jsonGenerator.writeNumberField("Duration", this)
        }
        filesItem.fileExtension?.run {
            jsonGenerator.writeStringField("FileExtension", this)
        }
        filesItem.path?.run {
            jsonGenerator.writeStringField("Path", this)
        }
        filesItem.quality?.run {
            jsonGenerator.writeNumberField("Quality", this)
        }
        filesItem.size?.run {
            jsonGenerator.writeNumberField("Size", this)
        }
        filesItem.thumbnail?.run {
            jsonGenerator.writeStringField("Thumbnail", this)
        }
        filesItem.times?.run {
            jsonGenerator.writeFieldName("Times")
            jsonGenerator.writeStartArray()
            forEach {
                // Null entries are skipped, so the written array can be shorter than the list.
                if (it != null) {
                    timesItemMapper.serialize(it, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        filesItem.type?.run {
            jsonGenerator.writeNumberField("Type", this)
        }
        filesItem.uniqueId?.run {
            jsonGenerator.writeNumberField("UniqueId", this)
        }
        filesItem.viewCount?.run {
            jsonGenerator.writeNumberField("ViewCount", this)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
