/*
 * Maps the lower-camel JSON key "packageId" to UseGiftCodeResponse.packageId, in both directions.
 * parse uses the same object walk as the other mappers and ignores all other keys.
 */
package org.sollador.android.model.response

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

class `UseGiftCodeResponse$$JsonObjectMapper` : JsonMapper<UseGiftCodeResponse>() {

    override fun parse(jp: JsonParser): UseGiftCodeResponse? {
        val instance = UseGiftCodeResponse()

        if (jp.getCurrentToken() == null) {
            jp.nextToken()
        }
        // A top-level value that is not an object is skipped and gives null.
        if (jp.getCurrentToken() !== JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jp.getCurrentName()
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: UseGiftCodeResponse, fieldName: String?, jp: JsonParser) {
        if ("packageId" == fieldName) {
            // JSON null stays null, because getValueAsInt would give 0. That same fallback means
            // text that cannot be read as a number also becomes 0.
            instance.packageId = if (jp.getCurrentToken() === JsonToken.VALUE_NULL) null else jp.getValueAsInt()
        }
    }

    override fun serialize(
        instance: UseGiftCodeResponse,
        jg: JsonGenerator,
        withStartAndEndObject: Boolean
    ) {
        if (withStartAndEndObject) {
            jg.writeStartObject()
        }

        // When packageId is null, no key is written.
        if (instance.packageId != null) {
            jg.writeNumberField("packageId", instance.packageId!!)
        }
        if (withStartAndEndObject) {
            jg.writeEndObject()
        }
    }
}
