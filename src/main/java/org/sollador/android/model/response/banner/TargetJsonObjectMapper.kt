/*
 * Maps Target to and from JSON with a Jackson streaming parser and generator, and BannerV3's
 * mapper calls it for the nested Target key. parse accepts only an object, passes each key and its
 * value token to parseField, and skips whatever is left of the value. serialize leaves out any
 * property that is null.
 */
package org.sollador.android.model.response.banner

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `Target$$JsonObjectMapper` : JsonMapper<Target>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): Target? {
        val instance = Target()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // A JSON null under the Target key ends up here and returns null, so the banner's target
        // stays null.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Steps past an object or array value that parseField ignored, keeping the loop
            // aligned on keys.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: Target, fieldName: String?, jsonParser: JsonParser) {
        // Keys other than Id and Title fall through the when and are ignored. A JSON null Id
        // leaves identifier null instead of 0.
        when (fieldName) {
            "Id" -> instance.identifier = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
            "Title" -> instance.title = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: Target, jsonGenerator: JsonGenerator, writeStartAndEndOject: Boolean) {
        if (writeStartAndEndOject) {
            jsonGenerator.writeStartObject()
        }
        if (instance?.identifier != null) {
            jsonGenerator.writeNumberField("Id", instance.identifier!!)
        }
        if (instance?.title != null) {
            jsonGenerator.writeStringField("Title", instance.title)
        }
        if (writeStartAndEndOject) {
            jsonGenerator.writeEndObject()
        }
    }
}
