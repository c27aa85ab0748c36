/*
 * Reads and writes an InvitedCustomerModelListItem, which holds no data. parse walks past every
 * key of one JSON object so the shared parser ends just after it, and serialize writes either an
 * empty object or nothing.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `InvitedCustomerModelListItem$$JsonObjectMapper` : JsonMapper<InvitedCustomerModelListItem>() {
    override fun parse(jp: JsonParser): InvitedCustomerModelListItem? {
        val instance = InvitedCustomerModelListItem()
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        // Each key's value is consumed whole before the next key is read: skipChildren jumps over
        // nested values such as {"a":{"b":1}} and does nothing for scalars.
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    // No fields are kept: every value is skipped by parse.
    override fun parseField(instance: InvitedCustomerModelListItem, fieldName: String?, jp: JsonParser) {}

    /**
     * With writeStartAndEnd false nothing is written, because there are no fields to add to the
     * caller's open object.
     */
    override fun serialize(instance: InvitedCustomerModelListItem, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
            jsonGenerator.writeEndObject()
        }
    }
}
