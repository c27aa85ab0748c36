package org.sollador.android.model.response

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

class `TransactionItem$$JsonObjectMapper` : JsonMapper<TransactionItem>() {

    override fun parse(jp: JsonParser): TransactionItem? {
        val instance = TransactionItem()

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

    override fun parseField(instance: TransactionItem, fieldName: String?, jp: JsonParser) {
        if ("Amount" == fieldName) {
            instance.amount = if (jp.p() === JsonToken.VALUE_NULL) null else jp.O()
        } else if ("CreateDateUnix" == fieldName) {
            instance.createDateUnix = if (jp.p() === JsonToken.VALUE_NULL) null else jp.c0()
        } else if ("Description" == fieldName) {
            instance.description = jp.getValueAsString(null)
        } else if ("Id" == fieldName) {
            instance.id = if (jp.p() === JsonToken.VALUE_NULL) null else jp.W()
        } else if ("Type" == fieldName) {
            instance.type = if (jp.p() === JsonToken.VALUE_NULL) null else jp.W()
        } else if ("TypeTitle" == fieldName) {
            instance.typeTitle = jp.getValueAsString(null)
        }
    }

    override fun serialize(
        instance: TransactionItem,
        jg: JsonGenerator,
        withStartAndEndObject: Boolean
    ) {
        if (withStartAndEndObject) {
            jg.b0()
        }

        if (instance.amount != null) {
            jg.writeNumberField("Amount", instance.amount!!)
        }
        if (instance.createDateUnix != null) {
            jg.writeNumberField("CreateDateUnix", instance.createDateUnix!!)
        }
        if (instance.description != null) {
            jg.writeStringField("Description", instance.description)
        }
        if (instance.id != null) {
            jg.writeNumberField("Id", instance.id!!)
        }
        if (instance.type != null) {
            jg.writeNumberField("Type", instance.type!!)
        }
        if (instance.typeTitle != null) {
            jg.writeStringField("TypeTitle", instance.typeTitle)
        }
        if (withStartAndEndObject) {
            jg.p()
        }
    }
}
