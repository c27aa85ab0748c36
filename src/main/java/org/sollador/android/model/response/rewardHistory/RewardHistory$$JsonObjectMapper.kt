/*
 * Converts RewardHistory objects to and from JSON with Jackson's streaming parser and generator,
 * in the shape LoganSquare expects of a mapper. parse walks the tokens of one JSON object and
 * hands each key, with the parser already on its value, to parseField, which matches the key
 * exactly and sets the matching property. serialize writes the same properties back under the same
 * keys and in the same order. The nested RewardObject value goes through a second mapper, kept in
 * the companion object and used in both directions.
 */
package org.sollador.android.model.response.rewardHistory

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

// The class name follows LoganSquare's "$$JsonObjectMapper" lookup convention.
class `RewardHistory$$JsonObjectMapper` : JsonMapper<RewardHistory>() {

    companion object {
        /**
         * Looked up once when the class is first used and shared by every parse and serialize
         * call, so nested RewardObject values do not repeat the LoganSquare lookup.
         */
        private val rewardObjectMapper = LoganSquare.mapperFor(RewardObject::class.java)
    }

    /**
     * Returns null instead of throwing when the current value is not an object, such as a JSON
     * null or an array; keys that parseField does not know leave their properties at the default
     * null.
     */
    override fun parse(jp: JsonParser): RewardHistory? {
        val instance = RewardHistory()
        // At the very start of a stream the parser has no current token yet, so it is advanced
        // once; when this runs for a nested value, the parser already sits on that value's first
        // token and is not moved.
        if (jp.getCurrentToken() == null) {
            jp.nextToken()
        }
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            // For an array this skips to its matching end so the caller's parser stays in step;
            // for a scalar it does nothing.
            jp.skipChildren()
            return null
        }
        // Each pass reads one key: the loop's nextToken lands on the field name and the next call
        // moves onto its value, so parseField always sees the value as the current token.
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.getCurrentName()
            jp.nextToken()
            parseField(instance, fieldName, jp)
            // Skips an object or array value that parseField did not read, such as one under an
            // unknown key; after a scalar value the current token is not a start token, so this
            // does nothing.
            jp.skipChildren()
        }
        return instance
    }

    /**
     * Keys are compared exactly, so "Description" would not match "description" and would be
     * ignored; a null fieldName matches no branch.
     */
    override fun parseField(instance: RewardHistory, fieldName: String?, jp: JsonParser) {
        if ("BankAccountNumber".equals(fieldName)) {
            // getValueAsString with a null default returns the text of a string, the text form of
            // a number or boolean, and null for a JSON null, an object or an array.
            instance.bankAccountNumber = jp.getValueAsString(null)
        } else if ("BankCardNumber".equals(fieldName)) {
            instance.bankCardNumber = jp.getValueAsString(null)
        } else if ("BankIBAN".equals(fieldName)) {
            instance.bankIBAN = jp.getValueAsString(null)
        } else if ("BankName".equals(fieldName)) {
            instance.bankName = jp.getValueAsString(null)
        } else if ("CreateDate".equals(fieldName)) {
            instance.createDate = jp.getValueAsString(null)
        } else if ("CustomerFullName".equals(fieldName)) {
            instance.customerFullName = jp.getValueAsString(null)
        } else if ("CustomerId".equals(fieldName)) {
            // A JSON null is checked first because getValueAsInt would turn it into 0; otherwise a
            // number is read directly, a numeric string such as "12" gives 12, and text that
            // cannot be parsed gives 0.
            instance.customerId = if (jp.getCurrentToken() != JsonToken.VALUE_NULL) Integer.valueOf(jp.getValueAsInt()) else null
        } else if ("description".equals(fieldName)) {
            instance.description = jp.getValueAsString(null)
        } else if ("Id".equals(fieldName)) {
            instance.id = if (jp.getCurrentToken() != JsonToken.VALUE_NULL) Integer.valueOf(jp.getValueAsInt()) else null
        } else if ("NationalCode".equals(fieldName)) {
            instance.nationalCode = jp.getValueAsString(null)
        } else if ("PhoneNumber".equals(fieldName)) {
            instance.phoneNumber = jp.getValueAsString(null)
        } else if ("Point".equals(fieldName)) {
            instance.point = if (jp.getCurrentToken() != JsonToken.VALUE_NULL) Integer.valueOf(jp.getValueAsInt()) else null
        } else if ("RefId".equals(fieldName)) {
            instance.refId = jp.getValueAsString(null)
        } else if ("referenceNumber".equals(fieldName)) {
            instance.referenceNumber = if (jp.getCurrentToken() != JsonToken.VALUE_NULL) Integer.valueOf(jp.getValueAsInt()) else null
        } else if ("returnCode".equals(fieldName)) {
            instance.returnCode = if (jp.getCurrentToken() != JsonToken.VALUE_NULL) Integer.valueOf(jp.getValueAsInt()) else null
        } else if ("returnMsg".equals(fieldName)) {
            instance.returnMsg = jp.getValueAsString(null)
        } else if ("RewardId".equals(fieldName)) {
            instance.rewardId = if (jp.getCurrentToken() != JsonToken.VALUE_NULL) Integer.valueOf(jp.getValueAsInt()) else null
        } else if ("RewardObject".equals(fieldName)) {
            // The parser is already on the value's first token here, because parse moved past the
            // key before calling parseField.
            instance.rewardObject = rewardObjectMapper.parse(jp)
        } else if ("Status".equals(fieldName)) {
            instance.status = if (jp.getCurrentToken() != JsonToken.VALUE_NULL) Integer.valueOf(jp.getValueAsInt()) else null
        } else if ("StatusMessage".equals(fieldName)) {
            instance.statusMessage = jp.getValueAsString(null)
        } else if ("Step".equals(fieldName)) {
            instance.step = if (jp.getCurrentToken() != JsonToken.VALUE_NULL) Integer.valueOf(jp.getValueAsInt()) else null
        } else if ("StepMessage".equals(fieldName)) {
            instance.stepMessage = jp.getValueAsString(null)
        }
    }

    /**
     * With writeStartAndEnd false only the key/value pairs are written, so a caller that has
     * already opened an object can add these fields to it and close it itself.
     */
    override fun serialize(`object`: RewardHistory, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // A null property is left out rather than written as JSON null; on parse the missing key
        // keeps the default null, so nulls survive a round trip.
        if (`object`.bankAccountNumber != null) {
            jsonGenerator.writeStringField("BankAccountNumber", `object`.bankAccountNumber)
        }
        if (`object`.bankCardNumber != null) {
            jsonGenerator.writeStringField("BankCardNumber", `object`.bankCardNumber)
        }
        if (`object`.bankIBAN != null) {
            jsonGenerator.writeStringField("BankIBAN", `object`.bankIBAN)
        }
        if (`object`.bankName != null) {
            jsonGenerator.writeStringField("BankName", `object`.bankName)
        }
        if (`object`.createDate != null) {
            jsonGenerator.writeStringField("CreateDate", `object`.createDate)
        }
        if (`object`.customerFullName != null) {
            jsonGenerator.writeStringField("CustomerFullName", `object`.customerFullName)
        }
        if (`object`.customerId != null) {
            // The !! cannot fail because the same property was just checked; it is needed because
            // a var property of another object is not smart-cast.
            jsonGenerator.writeNumberField("CustomerId", `object`.customerId!!.toInt())
        }
        if (`object`.description != null) {
            jsonGenerator.writeStringField("description", `object`.description)
        }
        if (`object`.id != null) {
            jsonGenerator.writeNumberField("Id", `object`.id!!.toInt())
        }
        if (`object`.nationalCode != null) {
            jsonGenerator.writeStringField("NationalCode", `object`.nationalCode)
        }
        if (`object`.phoneNumber != null) {
            jsonGenerator.writeStringField("PhoneNumber", `object`.phoneNumber)
        }
        if (`object`.point != null) {
            jsonGenerator.writeNumberField("Point", `object`.point!!.toInt())
        }
        if (`object`.refId != null) {
            jsonGenerator.writeStringField("RefId", `object`.refId)
        }
        if (`object`.referenceNumber != null) {
            jsonGenerator.writeNumberField("referenceNumber", `object`.referenceNumber!!.toInt())
        }
        if (`object`.returnCode != null) {
            jsonGenerator.writeNumberField("returnCode", `object`.returnCode!!.toInt())
        }
        if (`object`.returnMsg != null) {
            jsonGenerator.writeStringField("returnMsg", `object`.returnMsg)
        }
        if (`object`.rewardId != null) {
            jsonGenerator.writeNumberField("RewardId", `object`.rewardId!!.toInt())
        }
        if (`object`.rewardObject != null) {
            // The key is written here and the nested mapper is asked for its own braces, so the
            // value appears as a JSON object under "RewardObject".
            jsonGenerator.writeFieldName("RewardObject")
            rewardObjectMapper.serialize(`object`.rewardObject, jsonGenerator, true)
        }
        if (`object`.status != null) {
            jsonGenerator.writeNumberField("Status", `object`.status!!.toInt())
        }
        if (`object`.statusMessage != null) {
            jsonGenerator.writeStringField("StatusMessage", `object`.statusMessage)
        }
        if (`object`.step != null) {
            jsonGenerator.writeNumberField("Step", `object`.step!!.toInt())
        }
        if (`object`.stepMessage != null) {
            jsonGenerator.writeStringField("StepMessage", `object`.stepMessage)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
