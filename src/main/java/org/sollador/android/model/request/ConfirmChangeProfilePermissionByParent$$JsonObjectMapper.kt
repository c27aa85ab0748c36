/*
 * Reads and writes ConfirmChangeProfilePermissionByParent as a JSON object with a single key,
 * code, mapped onto confirmCode. parse returns null for input that is not an object. Otherwise it
 * returns an instance whose confirmCode stays null if the key is missing or null.
 */
package org.sollador.android.model.request

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ConfirmChangeProfilePermissionByParent$$JsonObjectMapper` : JsonMapper<ConfirmChangeProfilePermissionByParent>() {

    override fun parse(jsonParser: JsonParser): ConfirmChangeProfilePermissionByParent? {
        val parent = ConfirmChangeProfilePermissionByParent()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(parent, fieldName, jsonParser)
            // skipChildren consumes a nested object or array under any key, so the next loop step
            // reads a key again. For scalar values it does nothing.
            jsonParser.skipChildren()
        }
        return parent
    }

    override fun parseField(parent: ConfirmChangeProfilePermissionByParent?, fieldName: String?, jsonParser: JsonParser) {
        if ("code" == fieldName) {
            parent!!.confirmCode = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(parent: ConfirmChangeProfilePermissionByParent, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // A null confirmCode is left out, so {} is written instead of "code": null.
        if (parent.confirmCode != null) {
            jsonGenerator.writeStringField("code", parent.confirmCode)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
