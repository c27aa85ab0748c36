package org.sollador.android.model.response

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

class `UpdateNationalCardResponse$$JsonObjectMapper` : JsonMapper<UpdateNationalCardResponse>() {

    override fun parse(jp: JsonParser): UpdateNationalCardResponse? {
        val instance = UpdateNationalCardResponse()

        if (jp.p() == null) {
            jp.j0()
        }
        if (jp.p() !== JsonToken.START_OBJECT) {
            jp.k0()
            return null
        }
        while (jp.j0() !== JsonToken.END_OBJECT) {
            val fieldName = jp.k()
            jp.j0()
            parseField(instance, fieldName, jp)
            jp.k0()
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
            jg.b0()
        }

        if (instance.nationalCardUrl != null) {
            jg.writeStringField("NatioalCardUrl", instance.nationalCardUrl)
        }
        if (withStartAndEndObject) {
            jg.p()
        }
    }
}
