/*
 * Reads and writes the single JSON key "NatioalCardUrl" for UpdateNationalCardResponse. The key is
 * spelled the same way here in parse and serialize and in the model's @JsonField annotation. All
 * three must change together, or the value will be silently dropped.
 */
package org.sollador.android.model.response

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

class `UpdateNationalCardResponse$$JsonObjectMapper` : JsonMapper<UpdateNationalCardResponse>() {

    override fun parse(jp: JsonParser): UpdateNationalCardResponse? {
        val instance = UpdateNationalCardResponse()

        if (jp.getCurrentToken() == null) {
            jp.nextToken()
        }
        if (jp.getCurrentToken() !== JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        // Keys other than the URL are ignored by parseField. Any object or array under them is
        // skipped by skipChildren.
        while (jp.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jp.getCurrentName()
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: UpdateNationalCardResponse, fieldName: String?, jp: JsonParser) {
        if ("NatioalCardUrl" == fieldName) {
            instance.nationalCardUrl = jp.getValueAsString(null)
        }
    }

    override fun serialize(
        instance: UpdateNationalCardResponse,
        jg: JsonGenerator,
        withStartAndEndObject: Boolean
    ) {
        if (withStartAndEndObject) {
            jg.writeStartObject()
        }

        // A null URL leaves the key out entirely, so the output may be an empty object.
        if (instance.nationalCardUrl != null) {
            jg.writeStringField("NatioalCardUrl", instance.nationalCardUrl)
        }
        if (withStartAndEndObject) {
            jg.writeEndObject()
        }
    }
}
