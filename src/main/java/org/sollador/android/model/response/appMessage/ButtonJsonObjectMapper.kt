/*
 * Reads and writes Button as JSON through a LoganSquare JsonMapper, using the same token walk as
 * the AppMessageDetail mapper. parse expects the parser on or just before a START_OBJECT and
 * returns null for anything else. It ends on the object's END_OBJECT, which lets the
 * AppMessageDetail mapper call it for a nested value and go on with the next key.
 */
package org.sollador.android.model.response.appMessage

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

import java.io.IOException

class `Button$$JsonObjectMapper` : JsonMapper<Button>() {
    @Throws(IOException::class)
    override fun parse(parser: JsonParser): Button? {
        val instance = Button()
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }
        if (parser.getCurrentToken() !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: Button?, fieldName: String?, parser: JsonParser) {
        // A JSON null Id stays null. "Info" and "Title" become null for a null, object or array
        // value.
        if ("Id" == fieldName) {
            instance!!.id =
                if (parser.getCurrentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        } else if ("Info" == fieldName) {
            instance!!.info = parser.getValueAsString(null)
        } else if ("Title" == fieldName) {
            instance!!.title = parser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        instance: Button?,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        // Only non-null properties are written. With writeStartAndEnd true, the keys are wrapped
        // in an object of their own.
        if (instance!!.id != null) {
            generator.writeNumberField("Id", instance.id!!)
        }
        if (instance.info != null) {
            generator.writeStringField("Info", instance.info)
        }
        if (instance.title != null) {
            generator.writeStringField("Title", instance.title)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
