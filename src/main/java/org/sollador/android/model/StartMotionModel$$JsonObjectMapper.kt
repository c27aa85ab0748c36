package org.sollador.android.model

import c.g.a.a.JsonGenerator
import c.g.a.a.JsonParser
import c.g.a.a.JsonToken

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

/**
 * Json parser for Start motion model.
 * @see StartMotionModel for data class.
 */
class `StartMotionModel$$JsonObjectMapper` : JsonMapper<StartMotionModel>() {

    override fun parse(parser: JsonParser): StartMotionModel? {
        val instance = StartMotionModel()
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

    override fun parseField(obj: StartMotionModel, fieldName: String?, jsonParser: JsonParser) {
        when {
            "quaretia" == fieldName -> obj.filmSetting = startMotionSettingModelMapper.parse(jsonParser)
            "gapkid" == fieldName -> obj.kidSetting = startMotionSettingModelMapper.parse(jsonParser)
            "gaplite" == fieldName -> obj.liteSetting = startMotionSettingModelMapper.parse(jsonParser)
        }
    }

    override fun serialize(obj: StartMotionModel, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.b0()
        }
        if (obj.filmSetting != null) {
            jsonGenerator.q("quaretia")
            startMotionSettingModelMapper.serialize(obj.filmSetting!!, jsonGenerator, true)
        }
        if (obj.kidSetting != null) {
            jsonGenerator.q("gapkid")
            startMotionSettingModelMapper.serialize(obj.kidSetting!!, jsonGenerator, true)
        }
        if (obj.liteSetting != null) {
            jsonGenerator.q("gaplite")
            startMotionSettingModelMapper.serialize(obj.liteSetting!!, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.p()
        }
    }

    companion object {

        private val startMotionSettingModelMapper = LoganSquare.mapperFor(StartMotionSettingModel::class.java)
    }
}
