/*
 * Converts AddToFavoritesRequest to and from JSON, where all three fields are integers. parse
 * walks one object, parseField sets the property for each known key, and serialize writes back
 * only the properties that are set.
 */
package org.sollador.android.model.request

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

class `AddToFavoritesRequest$$JsonObjectMapper` : JsonMapper<AddToFavoritesRequest>() {
    override fun parse(parser: JsonParser): AddToFavoritesRequest? {
        val instance = AddToFavoritesRequest()
        if (parser.currentToken == null) {
            parser.nextToken()
        }

        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }

        // Every value is followed by skipChildren, so a nested object or array under any key is
        // passed over whole.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            parser.nextToken()

            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }

        return instance
    }

    /**
     * A JSON null gives a null property, and a number is read as an Int. For example,
     * "RequestType": 2 sets 2.
     */
    override fun parseField(instance: AddToFavoritesRequest, fieldName: String?, parser: JsonParser) {
        if ("AgeRangeId" == fieldName) {
            instance.ageRangeId = if (parser.currentToken == JsonToken.VALUE_NULL) null else parser.intValue
        } else if ("RequestID" == fieldName) {
            instance.requestId = if (parser.currentToken == JsonToken.VALUE_NULL) null else parser.intValue
        } else if ("RequestType" == fieldName) {
            instance.requestType = if (parser.currentToken == JsonToken.VALUE_NULL) null else parser.intValue
        }
    }

    /**
     * With writeStartAndEnd false, only the fields are written, for a caller that has already
     * opened the object.
     */
    override fun serialize(
        instance: AddToFavoritesRequest,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        // The !! is needed after the check because a var property cannot be smart-cast. A null
        // field is left out entirely.
        if (null != instance.ageRangeId) {
            jsonGenerator.writeNumberField("AgeRangeId", instance.ageRangeId!!)
        }

        if (null != instance.requestId) {
            jsonGenerator.writeNumberField("RequestID", instance.requestId!!)
        }

        if (null != instance.requestType) {
            jsonGenerator.writeNumberField("RequestType", instance.requestType!!)
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
