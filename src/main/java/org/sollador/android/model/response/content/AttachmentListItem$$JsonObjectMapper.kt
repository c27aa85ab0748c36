/*
 * Maps AttachmentListItem to and from JSON using Jackson's streaming parser and generator, in the
 * LoganSquare JsonMapper form. parse loops over the fields of one object and hands each to
 * parseField, which converts the token to the property's type. serialize emits only the properties
 * that are not null. The nested FileExtension value and each entry of the Files array go to
 * mappers looked up once in the companion, so those objects' shape is defined by their own
 * mappers.
 */
package org.sollador.android.model.response.content

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `AttachmentListItem$$JsonObjectMapper` : JsonMapper<AttachmentListItem>() {
    override fun parse(jp: JsonParser): AttachmentListItem? {
        val instance = AttachmentListItem()
        // Steps onto the first token when the parser has not been advanced yet.
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        // A null or a scalar where an object is expected produces null; skipChildren only moves
        // the parser if the token opens an array.
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        // Each pass starts on a field name, moves to its value, lets parseField consume it, and
        // ends on that value's last token.
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            parseField(instance, fieldName, jp)
            // Skips an unread object or array, for example {"Extra": [1, 2]}, so the loop resumes
            // at the next key; after a value that parseField fully read, this does nothing.
            jp.skipChildren()
        }
        return instance
    }

    override fun serialize(`object`: AttachmentListItem, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }

        val lisDemo = `object`.isDemo
        if (lisDemo != null) {
            jgen.writeBooleanField("IsDemo", lisDemo)
        }

        val lisDubbed = `object`.isDubbed
        if (lisDubbed != null) {
            jgen.writeBooleanField("IsDubbed", lisDubbed)
        }

        val lisFree = `object`.isFree
        if (lisFree != null) {
            jgen.writeBooleanField("IsFree", lisFree)
        }

        val lavailable = `object`.available
        if (lavailable != null) {
            jgen.writeBooleanField("Available", lavailable)
        }

        val ldescription = `object`.description
        if (ldescription != null) {
            jgen.writeStringField("Description", ldescription)
        }

        val lduration = `object`.duration
        if (lduration != null) {
            jgen.writeNumberField("Duration", lduration.toInt())
        }

        val lfileExtension = `object`.fileExtension
        if (lfileExtension != null) {
            // Only the key was written here, so the nested mapper is told to write its own braces.
            jgen.writeFieldName("FileExtension")
            fileExtensionMapper.serialize(lfileExtension, jgen, true)
        }

        val lfiles = `object`.files
        if (lfiles != null) {
            jgen.writeFieldName("Files")
            // Null entries are dropped, so a list of three items with one null is written as a
            // two-element array.
            jgen.writeStartArray()
            for (lfilesElement in lfiles) {
                if (lfilesElement != null) {
                    filesItemMapper.serialize(lfilesElement, jgen, true)
                }
            }
            jgen.writeEndArray()
        }

        val lid = `object`.id
        if (lid != null) {
            jgen.writeNumberField("Id", lid.toInt())
        }

        val lgroupId = `object`.groupId
        if (lgroupId != null) {
            jgen.writeNumberField("GroupId", lgroupId.toInt())
        }

        val lgroupTitle = `object`.groupTitle
        if (lgroupTitle != null) {
            jgen.writeStringField("GroupTitle", lgroupTitle)
        }

        val llastVisitEndSecond = `object`.lastVisitEndSecond
        if (llastVisitEndSecond != null) {
            // LastVisitEndSecond is the only numeric field written as a long, matching its Long
            // property.
            jgen.writeNumberField("LastVisitEndSecond", llastVisitEndSecond.toLong())
        }

        val lpartNo = `object`.partNo
        if (lpartNo != null) {
            jgen.writeNumberField("PartNo", lpartNo.toInt())
        }

        val ltitle = `object`.title
        if (ltitle != null) {
            jgen.writeStringField("Title", ltitle)
        }

        val ltype = `object`.type
        if (ltype != null) {
            jgen.writeNumberField("Type", ltype.toInt())
        }

        val lviewCount = `object`.viewCount
        if (lviewCount != null) {
            jgen.writeNumberField("ViewCount", lviewCount.toInt())
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }

    override fun parseField(instance: AttachmentListItem, fieldName: String?, jp: JsonParser) {
        // Numeric and boolean keys become null on an explicit JSON null, and string keys use
        // getValueAsString(null), which also yields null for a null token; unlisted keys are
        // ignored.
        when (fieldName) {
            "IsDemo" -> instance.isDemo =
                if (jp.currentToken != JsonToken.VALUE_NULL) java.lang.Boolean.valueOf(jp.booleanValue) else null
            "IsDubbed" -> instance.isDubbed =
                if (jp.currentToken != JsonToken.VALUE_NULL) java.lang.Boolean.valueOf(jp.booleanValue) else null
            "IsFree" -> instance.isFree =
                if (jp.currentToken != JsonToken.VALUE_NULL) java.lang.Boolean.valueOf(jp.booleanValue) else null
            "Available" -> instance.available =
                if (jp.currentToken != JsonToken.VALUE_NULL) java.lang.Boolean.valueOf(jp.booleanValue) else null
            "Description" -> instance.description = jp.getValueAsString(null)
            "Duration" -> instance.duration =
                if (jp.currentToken != JsonToken.VALUE_NULL) Integer.valueOf(jp.intValue) else null
            "FileExtension" -> instance.fileExtension = fileExtensionMapper.parse(jp)
            "Files" -> {
                // Only a JSON array fills the list; a null or any other token sets files to null
                // rather than an empty list.
                if (jp.currentToken == JsonToken.START_ARRAY) {
                    val arrayList = ArrayList<FilesItem>()
                    // Each element token goes to the FilesItem mapper, which reads that element
                    // through its closing token.
                    while (jp.nextToken() != JsonToken.END_ARRAY) {
                        arrayList.add(filesItemMapper.parse(jp))
                    }
                    instance.files = arrayList
                } else {
                    instance.files = null
                }
            }
            "Id" -> instance.id =
                if (jp.currentToken != JsonToken.VALUE_NULL) Integer.valueOf(jp.intValue) else null
            "GroupId" -> instance.groupId =
                if (jp.currentToken != JsonToken.VALUE_NULL) Integer.valueOf(jp.intValue) else null
            "GroupTitle" -> instance.groupTitle = jp.getValueAsString(null)
            "LastVisitEndSecond" -> instance.lastVisitEndSecond =
                if (jp.currentToken != JsonToken.VALUE_NULL) java.lang.Long.valueOf(jp.longValue) else null
            "PartNo" -> instance.partNo =
                if (jp.currentToken != JsonToken.VALUE_NULL) Integer.valueOf(jp.intValue) else null
            "Title" -> instance.title = jp.getValueAsString(null)
            "Type" -> instance.type =
                if (jp.currentToken != JsonToken.VALUE_NULL) Integer.valueOf(jp.intValue) else null
            "ViewCount" -> instance.viewCount =
                if (jp.currentToken != JsonToken.VALUE_NULL) Integer.valueOf(jp.intValue) else null
            else -> {
                // Ignore unknown fields
            }
        }
    }

    /**
     * Looked up once and shared by every parse and serialize call.
     */
    private companion object {
        private val filesItemMapper =
            LoganSquare.mapperFor(FilesItem::class.java)

        private val fileExtensionMapper =
            LoganSquare.mapperFor(FileExtension::class.java)
    }
}
