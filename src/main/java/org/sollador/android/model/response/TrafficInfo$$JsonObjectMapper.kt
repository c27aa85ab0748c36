/*
 * Reads and writes a TrafficInfo as a JSON object with OperatorType and TrafficPrice integer keys.
 * parse advances a fresh parser to its first token, returns null for anything but an object, then
 * hands every field value to parseField. It skips nested content so the loop always resumes at a
 * field name or the closing brace. serialize writes the non-null properties, with or without the
 * enclosing braces.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `TrafficInfo$$JsonObjectMapper` : JsonMapper<TrafficInfo>() {
    override fun parse(jp: JsonParser): TrafficInfo? {
        val instance = TrafficInfo()
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(
        instance: TrafficInfo,
        fieldName: String?,
        jp: JsonParser
    ) {
        if ("OperatorType" == fieldName) {
            // Any non-null token goes through Jackson's int coercion, so a string like "2" gives
            // 2. Text it can't parse gives 0, which afterwards can't be told apart from a real 0.
            instance.operatorType =
                if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null
        } else if ("TrafficPrice" == fieldName) {
            instance.trafficPrice =
                if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null
        }
    }

    override fun serialize(
        objectToSerialize: TrafficInfo,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        if (objectToSerialize.operatorType != null) {
            jsonGenerator.writeNumberField(
                "OperatorType",
                objectToSerialize.operatorType!!
            )
        }
        if (objectToSerialize.trafficPrice != null) {
            jsonGenerator.writeNumberField(
                "TrafficPrice",
                objectToSerialize.trafficPrice!!
            )
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
