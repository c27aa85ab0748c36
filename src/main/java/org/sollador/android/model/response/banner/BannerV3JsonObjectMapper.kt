/*
 * Converts banners between JSON and BannerV3 objects with a Jackson streaming parser and
 * generator, in the LoganSquare mapper form. parse walks one JSON object key by key and hands each
 * value to parseField, which sets the matching property and ignores unknown keys. Nested
 * BannerAction and Target values go to their own mappers, fetched once when this mapper is built.
 * serialize writes only properties that are not null, so after a round trip an absent key and a
 * JSON null both come back as null.
 */
package org.sollador.android.model.response.banner

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `BannerV3$$JsonObjectMapper` : JsonMapper<BannerV3>() {
    private val bannerActionMapper = LoganSquare.mapperFor(BannerAction::class.java)
    private val targetMapper = LoganSquare.mapperFor(Target::class.java)

    /**
     * If the parser has no current token yet, it is advanced first. Anything other than an object,
     * such as a JSON null or an array, is skipped whole and gives null rather than a banner.
     */
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): BannerV3? {
        val instance = BannerV3()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            // Moves onto the value so that parseField sees the value token and not the key.
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // After a scalar value this does nothing. After an object or array that parseField did
            // not consume, such as one under an unknown key, it moves to that value's end so the
            // next loop step lands on a key.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: BannerV3, fieldName: String?, jsonParser: JsonParser) {
        // Integer and Boolean fields check for JSON null first, because Jackson's valueAsInt and
        // valueAsBoolean would turn null into 0 and false. String fields use
        // getValueAsString(null), which yields null for a JSON null.
        when (fieldName) {
            "ActionInformation" -> instance.actionInformation = jsonParser.getValueAsString(null)
            "Alt" -> instance.alt = jsonParser.getValueAsString(null)
            "BannerAction" -> instance.bannerAction = bannerActionMapper.parse(jsonParser)
            "Id" -> instance.bannerId = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
            "ImageSrc" -> instance.imageSrc = jsonParser.getValueAsString(null)
            "Link" -> instance.link = jsonParser.getValueAsString(null)
            "LogoSrc" -> instance.logoSrc = jsonParser.getValueAsString(null)
            "Position" -> instance.position = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
            "RelIsNoFollow" -> instance.relIsNoFollow = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsBoolean else null
            "Target" -> instance.target = targetMapper.parse(jsonParser)
            "VideoSrc" -> instance.videoSrc = jsonParser.getValueAsString(null)
            "Visibility" -> instance.visibility = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: BannerV3, jsonGenerator: JsonGenerator, writeStartAndEndOject: Boolean) {
        // The flag lets a caller write these fields into an object it has already opened. The
        // nested mappers below are passed true so that each writes its own braces.
        if (writeStartAndEndOject) {
            jsonGenerator.writeStartObject()
        }
        if (instance?.actionInformation != null) {
            jsonGenerator.writeStringField("ActionInformation", instance.actionInformation)
        }
        if (instance?.alt != null) {
            jsonGenerator.writeStringField("Alt", instance.alt)
        }
        if (instance?.bannerAction != null) {
            jsonGenerator.writeFieldName("BannerAction")
            bannerActionMapper.serialize(instance.bannerAction!!, jsonGenerator, true)
        }
        if (instance?.bannerId != null) {
            jsonGenerator.writeNumberField("Id", instance.bannerId!!)
        }
        if (instance?.imageSrc != null) {
            jsonGenerator.writeStringField("ImageSrc", instance.imageSrc)
        }
        if (instance?.link != null) {
            jsonGenerator.writeStringField("Link", instance.link)
        }
        if (instance?.logoSrc != null) {
            jsonGenerator.writeStringField("LogoSrc", instance.logoSrc)
        }
        if (instance?.position != null) {
            jsonGenerator.writeNumberField("Position", instance.position!!)
        }
        if (instance?.relIsNoFollow != null) {
            jsonGenerator.writeBooleanField("RelIsNoFollow", instance.relIsNoFollow!!)
        }
        if (instance?.target != null) {
            jsonGenerator.writeFieldName("Target")
            targetMapper.serialize(instance.target!!, jsonGenerator, true)
        }
        if (instance?.videoSrc != null) {
            jsonGenerator.writeStringField("VideoSrc", instance.videoSrc)
        }
        if (instance?.visibility != null) {
            jsonGenerator.writeNumberField("Visibility", instance.visibility!!)
        }
        if (writeStartAndEndOject) {
            jsonGenerator.writeEndObject()
        }
    }
}
