/*
 * Maps the confirmAge Request, a JSON object with a single integer key "Code", to and from its
 * class. parse loops over the object's fields, and parseField keeps only "Code". serialize writes
 * it as a number and omits it when it is null.
 */
package org.sollador.android.model.request.confirmAge

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

class `Request$$JsonObjectMapper` : JsonMapper<Request>() {

    override fun parse(jsonParser: JsonParser): Request? {
        val instance = Request()
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: Request, fieldName: String, jsonParser: JsonParser) {
        if ("Code" == fieldName) {
            // A JSON null leaves code null. Any other value goes through getValueAsInt, which
            // turns a numeric string such as "1234" into 1234 and gives 0 for anything it cannot
            // convert.
            instance.code = if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
                null
            } else {
                jsonParser.getValueAsInt()
            }
        }
    }

    override fun serialize(`object`: Request, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.code != null) {
            jsonGenerator.writeNumberField("Code", `object`.code!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

}
