/*
 * Reads and writes DefaultAge as JSON with the Jackson streaming API for LoganSquare. parse walks
 * the keys of one object, hands each value to parseField, then skips anything the field left
 * unread. The nested Result object goes through a shared ParentSettingResult mapper in both
 * directions. serialize writes only non-null fields and can optionally wrap them in braces.
 */
package org.sollador.android.model.response.DefaultAge

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException

class `DefaultAge$$JsonObjectMapper` : JsonMapper<DefaultAge>() {

    companion object{
        /**
         * Looked up once and reused by parse and serialize for the nested Result object.
         */
        private val parentSettingResultMapper = LoganSquare.mapperFor(ParentSettingResult::class.java)
    }

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): DefaultAge? {
        val instance = DefaultAge()
        // A fresh parser has no current token, so it is advanced to the first one.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Any non-object value, such as null or an array, is skipped whole and yields null instead
        // of an empty DefaultAge.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            // Moves from the key to its value, so parseField sees the value token.
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // For unknown keys holding an object or array, this skips the nested content so the
            // loop resumes at the next key.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: DefaultAge, fieldName: String?, jsonParser: JsonParser) {
        // Keys match case-sensitively, and unrecognised keys are ignored.
        if ("Message".equals(fieldName)) {
            instance.message = jsonParser.getValueAsString(null)
        } else if ("Result".equals(fieldName)) {
            instance.result = parentSettingResultMapper.parse(jsonParser)
        } else if ("Status".equals(fieldName)) {
            // An explicit JSON null is kept as null rather than being read as a number.
            instance.status = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.intValue else null
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        `object`: DefaultAge,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // When this is false the caller writes the surrounding braces, for example when these
        // fields are embedded in another object.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.message != null) {
            jsonGenerator.writeStringField("Message", `object`.message)
        }
        if (`object`.result != null) {
            jsonGenerator.writeFieldName("Result")
            // Passing true makes the nested mapper write its own braces after the field name.
            parentSettingResultMapper.serialize(`object`.result!!, jsonGenerator, true)
        }
        if (`object`.status != null) {
            jsonGenerator.writeNumberField("Status", `object`.status!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
