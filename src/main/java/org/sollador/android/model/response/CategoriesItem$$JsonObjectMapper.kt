/*
 * Maps CategoriesItem to and from JSON for LoganSquare. parse advances to the opening object, then
 * moves onto each key's value and lets parseField store it. Any nested structure left unread is
 * skipped. serialize writes the seven known keys, each only when its property is set.
 */
package org.sollador.android.model.response

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

// LoganSquare finds this mapper by its "$$JsonObjectMapper" class name.
class `CategoriesItem$$JsonObjectMapper` : JsonMapper<CategoriesItem>() {
    override fun parse(parser: JsonParser): CategoriesItem? {
        val instance = CategoriesItem()
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }

        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            // A non-object value such as a JSON null yields no item at all rather than an empty
            // one.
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

    override fun parseField(instance: CategoriesItem, fieldName: String?, parser: JsonParser) {
        // The key "CategoryID" fills id. The integer keys turn a JSON null into null and otherwise
        // use getValueAsInt, so the string "7" gives 7 and unreadable text gives 0. The string
        // keys use getValueAsString with a null default, so a JSON null stays null. Unknown keys
        // fall through here and are skipped by parse.
        when (fieldName) {
            "DefaultImage" -> instance.defaultImage = parser.getValueAsString(null)
            "CategoryID" -> instance.id = if (parser.getCurrentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
            "Image" -> instance.image = parser.getValueAsString(null)
            "ParentID" -> instance.parentID = if (parser.getCurrentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
            "Priority" -> instance.priority = if (parser.getCurrentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
            "Title" -> instance.title = parser.getValueAsString(null)
            "ZoneId" -> instance.zoneId = if (parser.getCurrentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        }
    }

    override fun serialize(instance: CategoriesItem, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }

        if (instance.defaultImage != null) {
            generator.writeStringField("DefaultImage", instance.defaultImage)
        }

        if (instance.id != null) {
            // id is written back under "CategoryID", the same key parseField reads it from.
            generator.writeNumberField("CategoryID", instance.id!!.toInt())
        }

        if (instance.image != null) {
            generator.writeStringField("Image", instance.image)
        }

        if (instance.parentID != null) {
            generator.writeNumberField("ParentID", instance.parentID!!.toInt())
        }

        if (instance.priority != null) {
            generator.writeNumberField("Priority", instance.priority!!.toInt())
        }

        if (instance.title != null) {
            generator.writeStringField("Title", instance.title)
        }

        if (instance.zoneId != null) {
            generator.writeNumberField("ZoneId", instance.zoneId!!.toInt())
        }

        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
