package org.sollador.android.model.response.appMessage

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

import java.io.IOException

class `Button$$JsonObjectMapper` : JsonMapper<Button>() {
    @Throws(IOException::class)
    override fun parse(parser: JsonParser): Button? {
        val instance = Button()
        if (parser.p() == null) {
            parser.j0()
        }
        if (parser.p() !== JsonToken.START_OBJECT) {
            parser.k0()
            return null
        }
        while (parser.j0() !== JsonToken.END_OBJECT) {
            val fieldName = parser.k()
            parser.j0()
            parseField(instance, fieldName, parser)
            parser.k0()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: Button?, fieldName: String?, parser: JsonParser) {
        if ("Id" == fieldName) {
            instance!!.id =
                if (parser.p() !== JsonToken.VALUE_NULL) parser.W() else null
        } else if ("Info" == fieldName) {
            instance!!.info = parser.f0(null)
        } else if ("Title" == fieldName) {
            instance!!.title = parser.f0(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        instance: Button?,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.b0()
        }
        if (instance!!.id != null) {
            generator.writeNumberField("Id", instance.id!!)
        }
        if (instance.info != null) {
            generator.writeStringField("Info", instance.info)
        }
        if (instance.title != null) {
            generator.writeStringField("Title", instance.title)
        }
        if (writeStartAndEnd) {
            generator.p()
        }
    }
}
