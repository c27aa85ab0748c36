/*
 * Converts Lottery objects to and from JSON with the streaming Jackson parser and generator,
 * following the LoganSquare JsonMapper contract. parse walks one JSON object key by key and hands
 * each value to parseField. parseField copies the five known string keys into a fresh Lottery and
 * ignores all others. serialize writes the same keys back and leaves out any that are null.
 */
package org.sollador.android.model.response.lottery

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `Lottery$$JsonObjectMapper` : JsonMapper<Lottery>() {

    /**
     * Returns null rather than an empty Lottery when the input is not an object; for a JSON array,
     * the whole array is skipped so the parser stays in step.
     */
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): Lottery? {
        val instance = Lottery()
        // A fresh parser has no current token yet, so it is advanced once; a parser already inside
        // a larger document is left where the caller put it.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            // Moves from the key onto its value, so parseField reads the value token and not the
            // key.
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // If the value was an object or array that parseField did not consume, this skips past
            // it so the next nextToken lands on the following key.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(`instance`: Lottery?, fieldName: String?, jsonParser: JsonParser) {
        // Keys match case-sensitively, and getValueAsString(null) gives null for a JSON null
        // value.
        if ("Id".equals(fieldName)) {
            `instance`!!.id = jsonParser.getValueAsString(null)
        } else if ("Image".equals(fieldName)) {
            `instance`!!.image = jsonParser.getValueAsString(null)
        } else if ("Title".equals(fieldName)) {
            `instance`!!.title = jsonParser.getValueAsString(null)
        } else {
            if ("Type".equals(fieldName)) {
                `instance`!!.type = jsonParser.getValueAsString(null)
            } else {
                if ("Zone".equals(fieldName)) {
                    `instance`!!.zone = jsonParser.getValueAsString(null)
                }
            }
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        `object`: Lottery?,
        jsonGenerator: JsonGenerator,
        writeStartAndEndObject: Boolean
    ) {
        // With writeStartAndEndObject false only the fields are written, so the caller must open
        // and close the surrounding object itself.
        if (writeStartAndEndObject) {
            jsonGenerator.writeStartObject()
        }
        // Passing a null object throws here, because of the !! dereference.
        if (`object`!!.id != null) {
            jsonGenerator.writeStringField("Id", `object`.id)
        }
        if (`object`.image != null) {
            jsonGenerator.writeStringField("Image", `object`.image)
        }
        if (`object`.title != null) {
            jsonGenerator.writeStringField("Title", `object`.title)
        }
        if (`object`.type != null) {
            jsonGenerator.writeStringField("Type", `object`.type)
        }
        if (`object`.zone != null) {
            jsonGenerator.writeStringField("Zone", `object`.zone)
        }
        if (writeStartAndEndObject) {
            jsonGenerator.writeEndObject()
        }
    }
}
