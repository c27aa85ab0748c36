/*
 * Converts between JSON text and InviteCodeModel using the Jackson streaming parser and generator,
 * as a LoganSquare JsonMapper. parse walks the tokens of one JSON object and passes each key and
 * its value to parseField, which matches the exact key names used in the model's annotations.
 * serialize writes fields in alphabetical key order and leaves out any field whose value is null,
 * so absent and null both come back as null.
 */
package org.sollador.android.model.response

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `InviteCodeModel$$JsonObjectMapper`: com.bluelinelabs.logansquare.JsonMapper<InviteCodeModel>() {
    override fun parse(jsonParser: JsonParser): InviteCodeModel? {
        val instance = InviteCodeModel()
        // A parser that has not yet been advanced has no current token, so it is moved once before
        // the START_OBJECT check.
        if(jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        if(jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            // Any input other than an object is skipped whole and yields null. For example, [1,2]
            // is passed over completely and no model is returned.
            jsonParser.skipChildren()
            return null
        }
        // Each pass starts on a FIELD_NAME token, and the loop stops at the END_OBJECT that closes
        // this object.
        while(jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()

            // Moves onto the value so parseField reads the value token rather than the key.
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // After an unknown key whose value is an object or array, this skips the nested
            // structure so the next nextToken lands on the following key. For a scalar value it
            // does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * Keys that match no branch are ignored. A JSON null gives null for the numeric fields. Any
     * other token is coerced by getValueAsInt or getValueAsLong, so "7" becomes 7 and a value that
     * cannot be converted becomes 0. getValueAsString(null) yields null when the value is not a
     * scalar.
     */
    override fun parseField(instance: InviteCodeModel, fieldName: kotlin.String?, jsonParser: JsonParser) : Unit {
        when(fieldName) {
            "CreateDate" ->  instance.createDate = jsonParser.getValueAsString(null)
            "CreateDateUnix" ->  instance.createDateUnix = if(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) { jsonParser.getValueAsLong() } else { null }
            "CustomerId" ->  instance.customerId = if(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) { jsonParser.getValueAsInt() } else { null }
            "Id" ->  instance.id = if(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) { jsonParser.getValueAsInt() } else { null }
            "InviteCode" ->  instance.inviteCode = jsonParser.getValueAsString(null)
            "Status" ->  instance.status = if(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) { jsonParser.getValueAsInt() } else { null }
            "StatusMessage" ->  instance.statusMessage = jsonParser.getValueAsString(null)
            "Type" ->  instance.type = if(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) { jsonParser.getValueAsInt() } else { null }
            "TypeMessage" ->  instance.typeMessage = jsonParser.getValueAsString(null)
            "UpdateDate" ->  instance.updateDate = jsonParser.getValueAsString(null)
            "UpdateDateUnix" ->  instance.updateDateUnix = if(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) { jsonParser.getValueAsLong() } else { null }
        }
    }

    /**
     * Passing false for writeObjectStart writes only the fields, so the caller can add them to an
     * object it has already opened.
     */
    override fun serialize(instance: InviteCodeModel, jsonGenerator: JsonGenerator, writeObjectStart: kotlin.Boolean) : Unit {
        if(writeObjectStart) {
            jsonGenerator.writeStartObject()
        }
        if(instance.createDate != null) {
            jsonGenerator.writeStringField("CreateDate", instance.createDate)
        }
        if(instance.createDateUnix != null) {
            jsonGenerator.writeNumberField("CreateDateUnix", instance.createDateUnix!!)
        }
        if(instance.customerId != null) {
            jsonGenerator.writeNumberField("CustomerId", instance.customerId!!)
        }
        if(instance.id != null) {
            jsonGenerator.writeNumberField("Id", instance.id!!)
        }
        if(instance.inviteCode != null) {
            jsonGenerator.writeStringField("InviteCode", instance.inviteCode)
        }
        if(instance.status != null) {
            jsonGenerator.writeNumberField("Status", instance.status!!)
        }
        if(instance.statusMessage != null) {
            jsonGenerator.writeStringField("StatusMessage", instance.statusMessage)
        }
        if(instance.type != null) {
            jsonGenerator.writeNumberField("Type", instance.type!!)
        }
        if(instance.typeMessage != null) {
            jsonGenerator.writeStringField("TypeMessage", instance.typeMessage)
        }
        if(instance.updateDate != null) {
            jsonGenerator.writeStringField("UpdateDate", instance.updateDate)
        }
        if(instance.updateDateUnix != null) {
            jsonGenerator.writeNumberField("UpdateDateUnix", instance.updateDateUnix!!)
        }
        // The closing brace is written only when this call also wrote the opening brace.
        if(writeObjectStart) {
            jsonGenerator.writeEndObject()
        }
    }

}
