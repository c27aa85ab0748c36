package org.sollador.android.model.response

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

// LoganSquare finds this mapper by its "$$JsonObjectMapper" class name.
class `AwardListItem$$JsonObjectMapper` : JsonMapper<AwardListItem>() {
    override fun parse(parser: JsonParser): AwardListItem? {
        val instance = AwardListItem()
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

    override fun parseField(instance: AwardListItem, fieldName: String?, parser: JsonParser) {
        when (fieldName) {
            "Id" -> instance.id = if (parser.p() != JsonToken.VALUE_NULL) parser.W() else null
            "Image" -> instance.image = if (parser.p() != JsonToken.VALUE_NULL) parser.W() else null
            "Title" -> instance.title = parser.getValueAsString(null)
        }
    }

    override fun serialize(instance: AwardListItem, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.b0()
        }

        if (instance.id != null) {
            generator.writeNumberField("Id", instance.id!!.toInt())
        }

        if (instance.image != null) {
            generator.writeNumberField("Image", instance.image!!.toInt())
        }

        if (instance.title != null) {
            generator.writeStringField("Title", instance.title)
        }

        if (writeStartAndEnd) {
            generator.p()
        }
    }
}
