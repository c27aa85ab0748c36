/*
 * Maps the generic envelope Request<MODEL>, whose model is stored under the "request" key. The
 * mapper for MODEL is resolved once at construction and used for both directions. parse hands the
 * nested value to that mapper, and serialize writes the model inside its own braces, giving
 * {"request":{...}}.
 */
package org.sollador.android.model.request

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.bluelinelabs.logansquare.ParameterizedType
import com.bluelinelabs.logansquare.util.SimpleArrayMap

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `Request$$JsonObjectMapper`<MODEL>(
    modelClass: ParameterizedType<*>?,
    modelObjectClass: ParameterizedType<MODEL>?,
    objectMappers: SimpleArrayMap<ParameterizedType<*>, JsonMapper<*>>?
) : JsonMapper<Request<MODEL>>() {
    /**
     * Resolved in init and shared by parse and serialize.
     */
    private val modelMapper: JsonMapper<MODEL>

    /**
     * objectMappers must not be null, because the !! throws a NullPointerException before anything
     * is registered.
     */
    init {
        // Register this mapper as a partial mapper before resolving the model's mapper
        objectMappers!!.put(modelClass, this)
        modelMapper = LoganSquare.mapperFor(modelObjectClass, objectMappers)
    }

    override fun parse(jp: JsonParser): Request<MODEL>? {
        val instance = Request<MODEL>()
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

    override fun parseField(instance: Request<MODEL>, fieldName: String?, jp: JsonParser) {
        if ("request" == fieldName) {
            // The nested mapper starts at the value's current token and consumes through its
            // closing brace. The outer skipChildren then sees END_OBJECT, does nothing, and the
            // loop continues. Keys other than "request" are ignored.
            instance.model = modelMapper.parse(jp)
        }
    }

    override fun serialize(
        requestObject: Request<MODEL>,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (requestObject.model != null) {
            jsonGenerator.writeFieldName("request")
            // true is passed because, after the field name, the model needs its own opening and
            // closing braces.
            modelMapper.serialize(requestObject.model, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
