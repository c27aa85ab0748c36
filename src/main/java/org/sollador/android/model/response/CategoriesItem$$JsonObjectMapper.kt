package org.sollador.android.model.response

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

// LoganSquare finds this mapper by its "$$JsonObjectMapper" class name.
class `CategoriesItem$$JsonObjectMapper` : JsonMapper<CategoriesItem>() {
    override fun parse(parser: JsonParser): CategoriesItem? {
        val instance = CategoriesItem()
        if (parser.p() == null) {
            parser.j0()
        }

        if (parser.p() != JsonToken.START_OBJECT) {
            parser.k0()
            return null
        }

        while (parser.j0() != JsonToken.END_OBJECT) {
            val fieldName = parser.k()
            parser.j0()
            parseField(instance, fieldName, parser)
            parser.k0()
        }
        return instance
    }

    override fun parseField(instance: CategoriesItem, fieldName: String?, parser: JsonParser) {
        when (fieldName) {
            "DefaultImage" -> instance.defaultImage = parser.getValueAsString(null)
            "CategoryID" -> instance.id = if (parser.p() != JsonToken.VALUE_NULL) parser.W() else null
            "Image" -> instance.image = parser.getValueAsString(null)
            "ParentID" -> instance.parentID = if (parser.p() != JsonToken.VALUE_NULL) parser.W() else null
            "Priority" -> instance.priority = if (parser.p() != JsonToken.VALUE_NULL) parser.W() else null
            "Title" -> instance.title = parser.getValueAsString(null)
            "ZoneId" -> instance.zoneId = if (parser.p() != JsonToken.VALUE_NULL) parser.W() else null
        }
    }

    override fun serialize(instance: CategoriesItem, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.b0()
        }

        if (instance.defaultImage != null) {
            generator.writeStringField("DefaultImage", instance.defaultImage)
        }

        if (instance.id != null) {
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
            generator.p()
        }
    }
}
