/*
 * Maps LoginByExternalProviderRequest to and from a JSON object with the keys Email, Provider and
 * ProviderToken, using Jackson's streaming parser and generator under LoganSquare's JsonMapper
 * contract. parse walks the object's tokens and passes each key, with the parser on its value, to
 * parseField, which reads the value as a string. serialize writes only the properties that are
 * non-null.
 */
package org.sollador.android.model.request

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

// LoganSquare finds this mapper by its class name
class `LoginByExternalProviderRequest$$JsonObjectMapper` : JsonMapper<LoginByExternalProviderRequest>() {

    override fun parse(parser: JsonParser): LoginByExternalProviderRequest? {
        val request = LoginByExternalProviderRequest()
        // A fresh parser has no current token yet; a parser already on the object start, as when
        // nested, is used as it is.
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        // A value that is not an object, such as an array, is skipped whole and gives null.
        if (parser.currentToken !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {

            val fieldName = parser.currentName ?: ""

            parser.nextToken()

            parseField(request, fieldName, parser)
            // For an unknown key holding an object or array, this skips the nested content so the
            // loop resumes at the next key; on a scalar it does nothing.
            parser.skipChildren()
        }
        return request
    }

    override fun parseField(request: LoginByExternalProviderRequest, fieldName: String, parser: JsonParser) {
        if ("Email" == fieldName) {
            request.email = parser.getValueAsString(null)
        } else if ("Provider" == fieldName) {
            request.provider = parser.getValueAsString(null)
        } else if ("ProviderToken" == fieldName) {
            request.providerToken = parser.getValueAsString(null)
        }
    }

    override fun serialize(request: LoginByExternalProviderRequest, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        if (request.email != null) {
            generator.writeStringField("Email", request.email)
        }
        if (request.provider != null) {
            generator.writeStringField("Provider", request.provider)
        }
        if (request.providerToken != null) {
            generator.writeStringField("ProviderToken", request.providerToken)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
