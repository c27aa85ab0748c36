/*
 * Converts EventRequest to and from JSON. parse starts from an instance whose three ids are 0,
 * walks the object's keys and lets parseField set each one, and serialize writes every id that is
 * not null.
 */
package org.sollador.android.model.request

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `EventRequest$$JsonObjectMapper` : JsonMapper<EventRequest>() {

	override fun parse(jp: JsonParser): EventRequest? {
		var instance: EventRequest? = EventRequest()
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        // Input that is not an object is skipped and gives null.
        if (jp.currentToken !== JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            parseField(instance!!, fieldName, jp)
            jp.skipChildren()
        }
		return instance
	}

	override fun serialize(obj: EventRequest, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Defaults of 0 are written, but a field parsed from a JSON null becomes null and is
        // dropped; e.g. {"EntityId":null} parses and reserializes as
        // {"EntityType":0,"EventType":0}.
        if (obj.entityId != null) {
            jsonGenerator.writeNumberField("EntityId", obj.entityId!!)
        }
        if (obj.entityType != null) {
            jsonGenerator.writeNumberField("EntityType", obj.entityType!!)
        }
        if (obj.eventType != null) {
            jsonGenerator.writeNumberField("EventType", obj.eventType!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
	}

	override fun parseField(obj: EventRequest, fieldName: String?, jp: JsonParser) {
		// Keys absent from the input keep the default 0, and unknown keys change nothing.
		when (fieldName) {
			"EntityId" -> obj.entityId = if (jp.currentToken !== JsonToken.VALUE_NULL) jp.valueAsInt else null
			"EntityType" -> obj.entityType = if (jp.currentToken !== JsonToken.VALUE_NULL) jp.valueAsInt else null
			"EventType" -> obj.eventType = if (jp.currentToken !== JsonToken.VALUE_NULL) jp.valueAsInt else null
		}
	}
}
