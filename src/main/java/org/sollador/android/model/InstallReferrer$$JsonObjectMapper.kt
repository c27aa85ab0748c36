/*
 * Maps InstallReferrer to and from a JSON object with the string keys gift and user. parse
 * requires an opening brace and passes each key's value to parseField, skipping nested values
 * afterward. serialize writes gift and then user, leaving out null ones.
 */
package org.sollador.android.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `InstallReferrer$$JsonObjectMapper` : JsonMapper<InstallReferrer>() {
    override fun parse(jsonParser: JsonParser): InstallReferrer? {
        val installReferrer = InstallReferrer()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(installReferrer, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return installReferrer
    }

    override fun parseField(
        installReferrer: InstallReferrer,
        fieldName: String,
        jsonParser: JsonParser
    ) {
        val isEqual = fieldName == "gift"
        if (isEqual) {
            // getValueAsString(null) yields null for a JSON null and for an object or array value,
            // which the skipChildren call in parse then steps over.
            installReferrer.setGift(jsonParser.getValueAsString(null))
        } else if (fieldName == "user") {
            installReferrer.setUser(jsonParser.getValueAsString(null))
        }
    }

    override fun serialize(
        installReferrer: InstallReferrer,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // With writeStartAndEnd false, only the fields are written, so the caller must already
        // have opened the enclosing object.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (installReferrer.getGift() != null) {
            jsonGenerator.writeStringField("gift", installReferrer.getGift())
        }
        if (installReferrer.getUser() != null) {
            jsonGenerator.writeStringField("user", installReferrer.getUser())
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
