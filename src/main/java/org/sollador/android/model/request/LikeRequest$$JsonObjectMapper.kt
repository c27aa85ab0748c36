package org.sollador.android.model.request

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

import java.io.IOException

class `LikeRequest$$JsonObjectMapper` : JsonMapper<LikeRequest>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): LikeRequest? {
        val instance = LikeRequest()
        if (jsonParser.p() == null) {
            jsonParser.j0()
        }
        if (jsonParser.p() != JsonToken.START_OBJECT) {
            jsonParser.k0()
            return null
        }
        while (jsonParser.j0() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.k()
            jsonParser.j0()
            parseField(instance, fieldName, jsonParser)
            jsonParser.k0()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: LikeRequest, fieldName: String?, jsonParser: JsonParser) {
        when {
            "EntityId" == fieldName -> instance.entityId = if (jsonParser.p() != JsonToken.VALUE_NULL)
                jsonParser.W()
            else
                null
            "EntityTypeId" == fieldName -> instance.entityTypeId = if (jsonParser.p() != JsonToken.VALUE_NULL)
                jsonParser.W()
            else
                null
            "Like" == fieldName -> instance.like = if (jsonParser.p() != JsonToken.VALUE_NULL)
                jsonParser.K()
            else
                null
            "SourcePlatform" == fieldName -> instance.sourcePlatform = jsonParser.f0(null as String?)
        }
    }

    @Throws(IOException::class)
    override fun serialize(obj: LikeRequest, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.b0()
        }
        if (obj.entityId != null) {
            jsonGenerator.O("EntityId", obj.entityId!!)
        }
        if (obj.entityTypeId != null) {
            jsonGenerator.O("EntityTypeId", obj.entityTypeId!!)
        }
        if (obj.like != null) {
            jsonGenerator.i("Like", obj.like!!)
        }
        if (obj.sourcePlatform != null) {
            jsonGenerator.d0("SourcePlatform", obj.sourcePlatform)
        }
        if (writeStartAndEnd) {
            jsonGenerator.p()
        }
    }
}
