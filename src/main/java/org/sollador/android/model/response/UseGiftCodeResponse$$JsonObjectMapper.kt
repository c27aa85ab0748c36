package org.sollador.android.model.response

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

class `UseGiftCodeResponse$$JsonObjectMapper` : JsonMapper<UseGiftCodeResponse>() {

    override fun parse(jp: JsonParser): UseGiftCodeResponse? {
        val instance = UseGiftCodeResponse()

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

    override fun parseField(instance: UseGiftCodeResponse, fieldName: String?, jp: JsonParser) {
        if ("packageId" == fieldName) {
            instance.packageId = if (jp.p() === JsonToken.VALUE_NULL) null else jp.W()
        }
    }

    override fun serialize(
        instance: UseGiftCodeResponse,
        jg: JsonGenerator,
        withStartAndEndObject: Boolean
    ) {
        if (withStartAndEndObject) {
            jg.b0()
        }

        if (instance.packageId != null) {
            jg.writeNumberField("packageId", instance.packageId!!)
        }
        if (withStartAndEndObject) {
            jg.p()
        }
    }
}
