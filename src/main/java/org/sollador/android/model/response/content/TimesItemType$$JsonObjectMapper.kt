package org.sollador.android.model.response.content

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

import java.io.IOException

class `TimesItemType$$JsonObjectMapper` : JsonMapper<TimesItemType>() {
    @Throws(IOException::class)
    override fun parse(parser: JsonParser): TimesItemType? {
        val instance = TimesItemType()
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

    @Throws(IOException::class) override fun parseField(
            instance: TimesItemType,
            fieldName: String,
            parser: JsonParser) {
        if ("Id".equals(fieldName)) {
            instance.id = if (parser.p() !== JsonToken.VALUE_NULL) parser.W() else null
        } else if ("Title".equals(fieldName)) {
            instance.title = parser.f0(null)
        }
    }

    @Throws(IOException::class) override fun serialize(
            `object`: TimesItemType,
            generator: JsonGenerator,
            writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.b0()
        }
        if (`object`.id != null) {
            generator.writeNumberField("Id", `object`.id!!)
        }
        if (`object`.title != null) {
            generator.writeStringField("Title", `object`.title)
        }
        if (writeStartAndEnd) {
            generator.p()
        }
    }
}
