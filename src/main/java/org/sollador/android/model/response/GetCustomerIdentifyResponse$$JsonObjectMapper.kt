/*
 * Converts GetCustomerIdentifyResponse to and from JSON with the Jackson streaming API. parse
 * steps through the fields of one object and hands each value token to parseField. parseField sets
 * the matching property by exact, case-sensitive name and ignores other names. Text fields use
 * Jackson's string coercion, and CustomerId and IsApprove are nulled on JSON null before coercion.
 * serialize writes only the properties that are non-null, so an all-null response becomes {}.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `GetCustomerIdentifyResponse$$JsonObjectMapper` : JsonMapper<GetCustomerIdentifyResponse>() {

    override fun parse(
        parser: JsonParser
    ): GetCustomerIdentifyResponse? {
        val getCustomerIdentifyResponse = GetCustomerIdentifyResponse()
        // The parser may not have started yet. Advancing puts it on the first token for the check
        // below.
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        if (parser.currentToken != JsonToken.START_OBJECT) {
            // Input that is not an object is skipped in full and yields null.
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            // Steps from the name to the value token that parseField reads.
            parser.nextToken()
            parseField(getCustomerIdentifyResponse, fieldName, parser)
            // Skips any nested object or array left unread by parseField, such as an unknown field
            // whose value is an object, so the next loop step reads a field name.
            parser.skipChildren()
        }
        return getCustomerIdentifyResponse
    }

    override fun parseField(
        response: GetCustomerIdentifyResponse,
        fieldName: String?,
        parser: JsonParser
    ) {
        when (fieldName) {
            "IsApprove" -> {
                // JSON null stays null. Other tokens go through Jackson's boolean coercion, so 1
                // gives true and 0 gives false.
                response.IsApprove = if (parser.currentToken != JsonToken.VALUE_NULL) parser.valueAsBoolean else null
            }

            "BankAccountNumber" -> {
                // Gives null for JSON null, and the text form for numbers. For example, 1234
                // becomes "1234".
                response.bankAccountNumber = parser.getValueAsString(null)
            }

            "BankCardNumber" -> {
                response.bankCardNumber = parser.getValueAsString(null)
            }

            "BankIBAN" -> {
                response.bankIBAN = parser.getValueAsString(null)
            }

            "BankName" -> {
                response.bankName = parser.getValueAsString(null)
            }

            "CheckDateUnix" -> {
                // Kept as text rather than a number. A numeric value such as 1234 arrives here as
                // "1234".
                response.checkDateUnix = parser.getValueAsString(null)
            }

            "CustomerFullName" -> {
                response.customerFullName = parser.getValueAsString(null)
            }

            "CustomerId" -> {
                // JSON null stays null rather than becoming 0. A string "42" is coerced to 42.
                response.customerId = if (parser.currentToken != JsonToken.VALUE_NULL) parser.valueAsInt else null
            }

            "NationalCardUrl" -> {
                response.nationalCardUrl = parser.getValueAsString(null)
            }

            "NationalCode" -> {
                response.nationalCode = parser.getValueAsString(null)
            }

            "RejectMessage" -> {
                response.rejectMessage = parser.getValueAsString(null)
            }
        }
    }

    override fun serialize(
        response: GetCustomerIdentifyResponse,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (response.IsApprove != null) {
            // Written only when set, so a null flag is omitted entirely instead of being written
            // as false.
            jsonGenerator.writeBooleanField("IsApprove", response.IsApprove!!)
        }
        if (response.bankAccountNumber != null) {
            jsonGenerator.writeStringField("BankAccountNumber", response.bankAccountNumber!!)
        }
        if (response.bankCardNumber != null) {
            jsonGenerator.writeStringField("BankCardNumber", response.bankCardNumber!!)
        }
        if (response.bankIBAN != null) {
            jsonGenerator.writeStringField("BankIBAN", response.bankIBAN!!)
        }
        if (response.bankName != null) {
            jsonGenerator.writeStringField("BankName", response.bankName!!)
        }
        if (response.checkDateUnix != null) {
            jsonGenerator.writeStringField("CheckDateUnix", response.checkDateUnix!!)
        }
        if (response.customerFullName != null) {
            jsonGenerator.writeStringField("CustomerFullName", response.customerFullName!!)
        }
        if (response.customerId != null) {
            // Written as a JSON number even though it may have been read from a numeric string.
            jsonGenerator.writeNumberField("CustomerId", response.customerId!!)
        }
        if (response.nationalCardUrl != null) {
            jsonGenerator.writeStringField("NationalCardUrl", response.nationalCardUrl!!)
        }
        if (response.nationalCode != null) {
            jsonGenerator.writeStringField("NationalCode", response.nationalCode!!)
        }
        if (response.rejectMessage != null) {
            jsonGenerator.writeStringField("RejectMessage", response.rejectMessage!!)
        }
        // Closes the object only if this call opened it.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
