/*
 * Converts TransactionItem to and from JSON through Jackson's streaming API. parse walks the
 * fields of one object and hands each value to parseField, which fills the matching property.
 * serialize writes back only the properties that are non-null.
 */
package org.sollador.android.model.response

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

class `TransactionItem$$JsonObjectMapper` : JsonMapper<TransactionItem>() {

    override fun parse(jp: JsonParser): TransactionItem? {
        val instance = TransactionItem()

        if (jp.getCurrentToken() == null) {
            jp.nextToken()
        }
        // Any input that is not an object gives null. For a JSON null or an array, skipChildren
        // first moves past the whole value.
        if (jp.getCurrentToken() !== JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        // Each pass reads a field name and steps onto its value for parseField. skipChildren then
        // jumps past a nested object or array under an unknown key, so the next nextToken lands on
        // the next field name.
        while (jp.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jp.getCurrentName()
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: TransactionItem, fieldName: String?, jp: JsonParser) {
        if ("Amount" == fieldName) {
            // The null token is checked first because getValueAsDouble would return 0.0 for it,
            // which would make a missing amount look like a real zero.
            instance.amount = if (jp.getCurrentToken() === JsonToken.VALUE_NULL) null else jp.getValueAsDouble()
        } else if ("CreateDateUnix" == fieldName) {
            instance.createDateUnix = if (jp.getCurrentToken() === JsonToken.VALUE_NULL) null else jp.getValueAsLong()
        } else if ("Description" == fieldName) {
            // getValueAsString(null) gives null for a JSON null, so no separate token check is
            // needed here.
            instance.description = jp.getValueAsString(null)
        } else if ("Id" == fieldName) {
            instance.id = if (jp.getCurrentToken() === JsonToken.VALUE_NULL) null else jp.getValueAsInt()
        } else if ("Type" == fieldName) {
            instance.type = if (jp.getCurrentToken() === JsonToken.VALUE_NULL) null else jp.getValueAsInt()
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
            jg.writeStartObject()
        }

        // Null properties are left out instead of being written as JSON null, so the key
        // disappears from the output.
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
            jg.writeEndObject()
        }
    }
}
