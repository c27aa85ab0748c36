/*
 * Maps StartMotionModel to and from JSON, where each of the keys "quaretia", "gapkid" and
 * "gaplite" holds a nested settings object. parse walks the outer object, and parseField sends
 * each known key to the shared StartMotionSettingModel mapper, which consumes the nested object.
 * Other keys are skipped. serialize writes each non-null setting under its key as a complete
 * nested object.
 */
package org.sollador.android.model

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

/**
 * Json parser for Start motion model.
 * @see StartMotionModel for data class.
 */
class `StartMotionModel$$JsonObjectMapper` : JsonMapper<StartMotionModel>() {

    /**
     * A non-object input is skipped and gives null. Otherwise each field name is followed by
     * nextToken so parseField sees the value token, and skipChildren moves past any value
     * parseField left unread.
     */
    override fun parse(parser: JsonParser): StartMotionModel? {
        val instance = StartMotionModel()
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    /**
     * The nested mapper returns null for a value that is not an object, such as JSON null, so that
     * setting is cleared in that case.
     */
    override fun parseField(obj: StartMotionModel, fieldName: String?, jsonParser: JsonParser) {
        when {
            "quaretia" == fieldName -> obj.filmSetting = startMotionSettingModelMapper.parse(jsonParser)
            "gapkid" == fieldName -> obj.kidSetting = startMotionSettingModelMapper.parse(jsonParser)
            "gaplite" == fieldName -> obj.liteSetting = startMotionSettingModelMapper.parse(jsonParser)
        }
    }

    /**
     * Passes true so the nested mapper opens and closes its own object after the field name. Each
     * !! runs only after the null check on the same field.
     */
    override fun serialize(obj: StartMotionModel, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (obj.filmSetting != null) {
            jsonGenerator.writeFieldName("quaretia")
            startMotionSettingModelMapper.serialize(obj.filmSetting!!, jsonGenerator, true)
        }
        if (obj.kidSetting != null) {
            jsonGenerator.writeFieldName("gapkid")
            startMotionSettingModelMapper.serialize(obj.kidSetting!!, jsonGenerator, true)
        }
        if (obj.liteSetting != null) {
            jsonGenerator.writeFieldName("gaplite")
            startMotionSettingModelMapper.serialize(obj.liteSetting!!, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {

        /**
         * Looked up once and shared by all three settings keys in both directions.
         */
        private val startMotionSettingModelMapper = LoganSquare.mapperFor(StartMotionSettingModel::class.java)
    }
}
