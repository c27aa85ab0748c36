/*
 * Converts FirstPageGenre to and from JSON with Jackson's streaming parser and generator. parse
 * walks one JSON object and hands each field value to parseField, which fills the instance.
 * serialize writes the fields back under the same names. Content entries go through the Content
 * mapper kept in the companion object. A field that is absent and a field set to JSON null both
 * leave the property null, and null properties are left out of the output, so a round trip keeps
 * them null.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import org.sollador.android.model.response.content.Content

// LoganSquare finds this mapper by its class name
class `FirstPageGenre$$JsonObjectMapper` : JsonMapper<FirstPageGenre>() {
    companion object {
        /**
         * Looked up once and shared by every parse and serialize call on this class.
         */
        private val ORG_TECHNICAL_ANDROID_MODEL_RESPONSE_CONTENT_CONTENT__JSONOBJECTMAPPER =
                LoganSquare.mapperFor(Content::class.java)
    }

    override fun parse(jsonParser: JsonParser): FirstPageGenre? {
        val instance = FirstPageGenre()
        // A new parser has no current token yet. A parser that an enclosing mapper has already
        // positioned is used as it is.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            // Any value other than an object, such as JSON null or an array, is skipped whole and
            // gives null rather than an empty instance.
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips any object or array value that parseField did not consume. After a consumed
            // array the token is END_ARRAY, so this does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(
        instance: FirstPageGenre,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        when {
            "Contents" == fieldName -> {
                // Only an array fills the list. Any other value, including an object, sets
                // sections to null, and parse then skips that object.
                if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                    val collection = ArrayList<Content>()
                    while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                        val item =
                                ORG_TECHNICAL_ANDROID_MODEL_RESPONSE_CONTENT_CONTENT__JSONOBJECTMAPPER.parse(
                                    jsonParser
                                )
                        collection.add(item)
                    }
                    instance.sections = collection
                } else {
                    instance.sections = null
                }
            }
            "TotalPage" == fieldName -> instance.totalPage = if (jsonParser.currentToken == JsonToken.VALUE_NULL) null else jsonParser.valueAsInt
        }
    }

    override fun serialize(
        `object`: FirstPageGenre,
        jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.sections != null) {
            jsonGenerator.writeFieldName("Contents")
            jsonGenerator.writeStartArray()
            for (element in `object`.sections!!) {
                if (element != null) {
                    ORG_TECHNICAL_ANDROID_MODEL_RESPONSE_CONTENT_CONTENT__JSONOBJECTMAPPER.serialize(
                        element, jsonGenerator, true
                    )
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`.totalPage != null) {
            jsonGenerator.writeNumberField("TotalPage", `object`.totalPage!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
