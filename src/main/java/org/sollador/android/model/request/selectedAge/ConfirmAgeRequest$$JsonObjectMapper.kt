/*
 * Maps ConfirmAgeRequest to and from a JSON object whose only known key, request, holds a nested
 * object that the Request mapper reads and writes. Other keys are ignored by parseField, and parse
 * steps over their values.
 */
package org.sollador.android.model.request.selectedAge

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

class `ConfirmAgeRequest$$JsonObjectMapper` : JsonMapper<ConfirmAgeRequest>() {
  override fun parse(jp: JsonParser): ConfirmAgeRequest? {
    var instance: ConfirmAgeRequest? = ConfirmAgeRequest()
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
      // After request is parsed, the parser rests on that object's END_OBJECT, so the following
      // skipChildren has nothing left to skip.
      parseField(instance!!, fieldName, jp)
      jp.skipChildren()
    }
    return instance
  }
  
  override fun parseField(instance: ConfirmAgeRequest, fieldName: String?, jp: JsonParser) {
    when (fieldName) {
      "request" -> instance.request = requestMapper.parse(jp)
      else -> {
      }
    }
  }
  
  override fun serialize(
    instance: ConfirmAgeRequest,
    jgen: JsonGenerator,
    writeStartAndEnd: Boolean
  ) {
    if (writeStartAndEnd) {
      jgen.writeStartObject()
    }
    if (instance.request != null) {
      jgen.writeFieldName("request")
      // true makes the Request mapper write its own braces, producing "request": {...} inside this
      // object.
      requestMapper.serialize(instance.request, jgen, true)
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject()
    }
  }
  
  companion object {
    private val requestMapper = LoganSquare.mapperFor(Request::class.java)
  }
}
