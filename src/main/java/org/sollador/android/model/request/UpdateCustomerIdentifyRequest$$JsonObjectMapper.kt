/*
 * Maps UpdateCustomerIdentifyRequest to and from a flat JSON object of seven string keys with
 * Jackson's streaming API. parse accepts the key/value pairs in any order and delegates each one
 * to parseField. serialize writes the keys in alphabetical order and leaves out every null
 * property. Because both directions treat null as an absent key, parsing a serialized request
 * gives back the same property values.
 */
package org.sollador.android.model.request

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by the model's class name plus "$$JsonObjectMapper".
class `UpdateCustomerIdentifyRequest$$JsonObjectMapper` : JsonMapper<UpdateCustomerIdentifyRequest>() {
    override fun parse(jsonParser: JsonParser): UpdateCustomerIdentifyRequest? {
        val instance = UpdateCustomerIdentifyRequest()
        // A null current token means a top-level read, so the parser is advanced once; a nested
        // call arrives already on START_OBJECT.
        var token = jsonParser.currentToken
        if (token == null) {
            token = jsonParser.nextToken()
        }
        if (token != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // If a value is an object or array, skipChildren passes its whole subtree, so the loop
            // always resumes at the next key. Example: {"BankName":"X","Extra":[1,2]} sets
            // bankName to X and skips the array.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: UpdateCustomerIdentifyRequest?, fieldName: String?, jsonParser: JsonParser?) {
        // Note that "BankIBAN" maps to bankIban. Each string key reads through
        // getValueAsString(null), so a JSON null, object or array value leaves the property null,
        // while numbers and booleans are stored as their text.
        when {
            "BankAccountNumber" == fieldName -> instance!!.bankAccountNumber = jsonParser!!.getValueAsString(null)
            "BankCardNumber" == fieldName -> instance!!.bankCardNumber = jsonParser!!.getValueAsString(null)
            "BankIBAN" == fieldName -> instance!!.bankIban = jsonParser!!.getValueAsString(null)
            "BankName" == fieldName -> instance!!.bankName = jsonParser!!.getValueAsString(null)
            "CustomerFullName" == fieldName -> instance!!.customerFullName = jsonParser!!.getValueAsString(null)
            "NationalCardUrl" == fieldName -> instance!!.nationalCardUrl = jsonParser!!.getValueAsString(null)
            "NationalCode" == fieldName -> instance!!.nationalCode = jsonParser!!.getValueAsString(null)
        }
    }

    /**
     * The !! on object makes a null request throw instead of writing an empty object.
     */
    override fun serialize(`object`: UpdateCustomerIdentifyRequest?, jsonGenerator: JsonGenerator?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator!!.writeStartObject()
        }
        if (`object`!!.bankAccountNumber != null) {
            jsonGenerator!!.writeStringField("BankAccountNumber", `object`.bankAccountNumber)
        }
        if (`object`.bankCardNumber != null) {
            jsonGenerator!!.writeStringField("BankCardNumber", `object`.bankCardNumber)
        }
        if (`object`.bankIban != null) {
            jsonGenerator!!.writeStringField("BankIBAN", `object`.bankIban)
        }
        if (`object`.bankName != null) {
            jsonGenerator!!.writeStringField("BankName", `object`.bankName)
        }
        if (`object`.customerFullName != null) {
            jsonGenerator!!.writeStringField("CustomerFullName", `object`.customerFullName)
        }
        if (`object`.nationalCardUrl != null) {
            jsonGenerator!!.writeStringField("NationalCardUrl", `object`.nationalCardUrl)
        }
        if (`object`.nationalCode != null) {
            jsonGenerator!!.writeStringField("NationalCode", `object`.nationalCode)
        }
        if (writeStartAndEnd) {
            jsonGenerator!!.writeEndObject()
        }
    }
}
