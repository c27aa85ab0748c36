/*
 * Maps LikeRequest to and from a JSON object with the keys EntityId, EntityTypeId, Like and
 * SourcePlatform. parse advances an unstarted parser and returns null for a non-object value. It
 * then hands each field's value to parseField and skips any nested value left unread. serialize
 * writes each non-null property under its key, with or without the surrounding braces.
 */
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
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: LikeRequest, fieldName: String?, jsonParser: JsonParser) {
        // The when has no else branch, so keys other than the four listed are ignored.
        when {
            "EntityId" == fieldName -> instance.entityId = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL)
                jsonParser.getValueAsInt()
            else
                null
            "EntityTypeId" == fieldName -> instance.entityTypeId = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL)
                jsonParser.getValueAsInt()
            else
                null
            "Like" == fieldName -> instance.like = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL)
                // getValueAsBoolean reads true, a non-zero number or the text "true" as true, and
                // other scalars as false. JSON null gives null.
                jsonParser.getValueAsBoolean()
            else
                null
            "SourcePlatform" == fieldName -> instance.sourcePlatform = jsonParser.getValueAsString(null as String?)
        }
    }

    @Throws(IOException::class)
    override fun serialize(obj: LikeRequest, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // A null property is left out rather than written as null.
        if (obj.entityId != null) {
            jsonGenerator.writeNumberField("EntityId", obj.entityId!!)
        }
        if (obj.entityTypeId != null) {
            jsonGenerator.writeNumberField("EntityTypeId", obj.entityTypeId!!)
        }
        if (obj.like != null) {
            jsonGenerator.writeBooleanField("Like", obj.like!!)
        }
        // With the class default, this writes "SourcePlatform":"Android" unless the property was
        // changed.
        if (obj.sourcePlatform != null) {
            jsonGenerator.writeStringField("SourcePlatform", obj.sourcePlatform)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
