/*
 * Reads and writes Operators as JSON through Jackson's streaming parser and generator for
 * LoganSquare, following the same steps as the OperatorInfo mapper: parse walks the object's keys
 * and hands each value to parseField, and serialize writes only non-null properties.
 */
package org.sollador.android.model.response

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

// LoganSquare looks mappers up by the "$$JsonObjectMapper" class name suffix
class `Operators$$JsonObjectMapper` : JsonMapper<Operators>() {

    /**
     * Returns null for anything but an object; keys not present leave their properties null.
     */
    override fun parse(jsonParser: JsonParser): Operators? {
        var instance = Operators()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips a nested value under an unrecognised key so the loop resumes at the next key.
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * Matching is case-sensitive, so a lowercase id or title key is ignored.
     */
    override fun parseField(instance: Operators, fieldName: String?, jsonParser: JsonParser) {
        if ("Description".equals(fieldName)) {
            instance.description = jsonParser.getValueAsString(null)
        } else if ("Id".equals(fieldName)) {
            // JSON null is checked first so it sets null rather than reaching intValue.
            instance.operatorId = if (jsonParser.currentToken === JsonToken.VALUE_NULL) null else jsonParser.intValue
        } else if ("Title".equals(fieldName)) {
            instance.title = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(operators: Operators, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) jsonGenerator.writeStartObject()
        if (operators.description != null) jsonGenerator.writeStringField("Description", operators.description)
        if (operators.operatorId != null) jsonGenerator.writeNumberField("Id", operators.operatorId!!)
        if (operators.title != null) jsonGenerator.writeStringField("Title", operators.title)
        if (writeStartAndEnd) jsonGenerator.writeEndObject()
    }

}
