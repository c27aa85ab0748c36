package org.sollador.android.model

import c.g.a.a.JsonGenerator
import c.g.a.a.JsonParser
import c.g.a.a.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

/**
 * Json parser for Start motion setting model.
 * @see StartMotionSettingModel for data class.
 */
class `StartMotionSettingModel$$JsonObjectMapper` : JsonMapper<StartMotionSettingModel>() {

    override fun parse(parser: JsonParser): StartMotionSettingModel? {
        val instance = StartMotionSettingModel()
        if (parser.p() == null) {
            parser.j0()
        }
        if (parser.p() != JsonToken.START_OBJECT) {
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

    override fun parseField(obj: StartMotionSettingModel, fieldName: String?, jsonParser: JsonParser) {
        when {
            "allVersion" == fieldName -> obj.isAllVersion = if (jsonParser.p() !== JsonToken.VALUE_NULL) jsonParser.K() else null
            "versions" == fieldName -> if (jsonParser.p() == JsonToken.START_ARRAY) {
                val collection = ArrayList<String>()
                while (jsonParser.j0() != JsonToken.END_ARRAY) {
                    val instance = jsonParser.f0(null)
                    collection.add(instance)
                }
                obj.versions = collection
            } else {
                obj.versions = null
            }
        }
    }

    override fun serialize(obj: StartMotionSettingModel, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.b0()
        }
        if (obj.isAllVersion != null) {
            jsonGenerator.i("allVersion", obj.isAllVersion!!)
        }
        if (obj.versions != null) {
            jsonGenerator.q("versions")
            jsonGenerator.W()
            for (element in obj.versions!!) {
                if (element != null) {
                    jsonGenerator.c0(element)
                }
            }
            jsonGenerator.k()
        }
        if (writeStartAndEnd) {
            jsonGenerator.p()
        }
    }
}
