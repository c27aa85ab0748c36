/*
 * Converts UserActResponse to and from a JSON object keyed "History" and "TotalPage", and hands
 * each History element to LoganSquare's mapper for that type. parse steps through the object's
 * keys and passes each value to parseField, while serialize writes only the properties that are
 * not null.
 */
package org.sollador.android.model.response

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

class `UserActResponse$$JsonObjectMapper` : JsonMapper<UserActResponse>() {
  companion object {
    private val LOGANSQUARE_JSON_MAPPER_FOR_HISTORY: JsonMapper<History> = LoganSquare.mapperFor(History::class.java)
  }

  override fun parse(jsonParser: JsonParser): UserActResponse? {
    val instance = UserActResponse()
    // A fresh parser has no current token until it is advanced once.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken()
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // A value that is not an object is skipped whole so the parser stays in step, and null is
      // returned.
      jsonParser.skipChildren()
      return null
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      val fieldName = jsonParser.getCurrentName()
      jsonParser.nextToken()
      parseField(instance, fieldName, jsonParser)
      // skip whatever the field parser left unread
      jsonParser.skipChildren()
    }
    return instance
  }

  override fun serialize(objectToSerialize: UserActResponse, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject()
    }
    val lHistory = objectToSerialize.history
    // A null list leaves out the key, and null elements are skipped, so [a, null, b] writes two
    // objects.
    if (lHistory != null) {
      jsonGenerator.writeFieldName("History")
      jsonGenerator.writeStartArray()
      for (hHistory in lHistory) {
        if (hHistory != null) {
          LOGANSQUARE_JSON_MAPPER_FOR_HISTORY.serialize(hHistory, jsonGenerator, true)
        }
      }
      jsonGenerator.writeEndArray()
    }
    if (objectToSerialize.totalPage != null) {
      jsonGenerator.writeNumberField("TotalPage", objectToSerialize.totalPage!!)
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject()
    }
  }

  override fun parseField(instance: UserActResponse, fieldName: String?, jsonParser: JsonParser) {
    // Keys match case-sensitively; unknown keys do nothing here, and parse then skips their
    // values.
    when (fieldName) {
      "History" -> {
        if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
          val lTmpArray = ArrayList<History>()
          while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
            lTmpArray.add(LOGANSQUARE_JSON_MAPPER_FOR_HISTORY.parse(jsonParser))
          }
          instance.history = lTmpArray
        } else {
          instance.history = null
        }
      }
      "TotalPage" -> {
        // Jackson coerces the value, so the string "7" gives 7 and values it cannot convert give
        // 0; only JSON null yields null.
        instance.totalPage = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
      }
    }
  }
}
