/*
 * Converts ConfirmAge objects to and from JSON with Jackson's streaming parser and generator, in
 * the LoganSquare JsonMapper form. parse walks the tokens of one JSON object and passes each field
 * to parseField, which sets the matching property. serialize writes the non-null properties back
 * under the same keys. The nested Result value goes both ways through a Result mapper that the
 * companion fetches once.
 */
package org.sollador.android.model.response.confirmAge

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ConfirmAge$$JsonObjectMapper` : JsonMapper<ConfirmAge>() {
    override fun parse(jp: JsonParser): ConfirmAge? {
        val instance = ConfirmAge()
        // A fresh parser has no current token yet, so it first steps onto one before checking for
        // an object.
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        // A JSON null or a scalar where an object belongs yields null rather than an empty
        // instance.
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            parseField(instance, fieldName, jp)
            // Skips any object or array that parseField left unread, such as one under an unknown
            // key, so the next nextToken lands on a field name.
            jp.skipChildren()
        }
        return instance
    }

    override fun serialize(
        `object`: ConfirmAge,
        jgen: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }

        val lmessage = `object`.message
        if (lmessage != null) {
            jgen.writeStringField("Message", lmessage)
        }

        val lresult = `object`.result
        if (lresult != null) {
            jgen.writeFieldName("Result")
            resultMapper.serialize(lresult, jgen, true)
        }

        val lstatus = `object`.status
        if (lstatus != null) {
            jgen.writeNumberField("Status", lstatus.toInt())
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }

    override fun parseField(instance: ConfirmAge, fieldName: String?, jp: JsonParser) {
        when (fieldName) {
            "Message" -> instance.message = jp.getValueAsString(null)
            "Result" -> instance.result = resultMapper.parse(jp)
            "Status" -> instance.status =
                if (jp.currentToken != JsonToken.VALUE_NULL) Integer.valueOf(jp.intValue) else null
            else -> {
                // Ignore unknown fields
            }
        }
    }

    /**
     * Fetched once and shared by every parse and serialize call of this mapper.
     */
    private companion object {
        private val resultMapper =
            LoganSquare.mapperFor(Result::class.java)
    }
}
