/*
 * Converts PropertiesItem to and from JSON as a LoganSquare JsonMapper, using the same token loop
 * as the FilesItem mapper: parse steps through one object's keys, and parseField assigns each
 * known one. The id is read from either "PropertyId" or "Id" but is always written as
 * "PropertyId", so an input "Id" key comes back out under the other name.
 */
package org.sollador.android.model.response.content

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.bluelinelabs.logansquare.JsonMapper

// LoganSquare finds this mapper by its class name.
class `PropertiesItem$$JsonObjectMapper` : JsonMapper<PropertiesItem>() {
    override fun parse(jsonParser: JsonParser): PropertiesItem? {
        val propertiesItem = PropertiesItem()
        if (jsonParser.getCurrentToken() == null) jsonParser.nextToken()
        // Non-object input, such as JSON null, is skipped and gives null.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(propertiesItem, fieldName, jsonParser)
            // Skips any object or array value so that an unknown nested key does not derail the
            // loop.
            jsonParser.skipChildren()
        }
        return propertiesItem
    }

    override fun parseField(
        propertiesItem: PropertiesItem,
        fieldName: String,
        jsonParser: JsonParser
    ) {
        // If both "PropertyId" and "Id" appear, the later one in the input wins. JSON null yields
        // a Kotlin null, and a non-numeric string yields Jackson's default of 0.
        when {
            "Name" == fieldName -> propertiesItem.name = jsonParser.getValueAsString(null)
            "PropertyId" == fieldName || "Id" == fieldName -> propertiesItem.propertyId =
                if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
            "Value" == fieldName -> propertiesItem.value = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(
        propertiesItem: PropertiesItem,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        propertiesItem.name?.run {
            jsonGenerator.writeStringField("Name", this)
        }
        // Null properties are left out of the output entirely.
        propertiesItem.propertyId?.run {
            jsonGenerator.writeNumberField("PropertyId", this)
        }
        propertiesItem.value?.run {
            jsonGenerator.writeStringField("Value", this)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
