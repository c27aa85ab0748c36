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
            instance: TimesItem,
            fieldName: String,
            parser: JsonParser) {
        if ("Id".equals(fieldName)) {
            instance.id = if (parser.p() !== JsonToken.VALUE_NULL) parser.W() else null
        } else if ("Time".equals(fieldName)) {
            instance.time = if (parser.p() !== JsonToken.VALUE_NULL) parser.c0() else null
        } else if ("Title".equals(fieldName)) {
            instance.title = parser.f0(null)
        } else if ("Type".equals(fieldName)) {
            instance.type = timesItemTypeMapper.parse(parser)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: TimesItem, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.b0()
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
            generator.q("Type")
            timesItemTypeMapper.serialize(`object`.type, generator, true)
        }
        if (writeStartAndEnd) {
            generator.p()
        }
    }

    companion object {
        private val timesItemTypeMapper: JsonMapper<TimesItemType> = LoganSquare.mapperFor(
                TimesItemType::class.java)
    }
}
