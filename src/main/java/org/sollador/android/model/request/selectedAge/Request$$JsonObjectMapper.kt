/*
 * Maps Request to and from a flat JSON object with AgeRangeId and FirstName. Other keys are
 * ignored on parse, and null properties are left out on serialize.
 */
package org.sollador.android.model.request.selectedAge

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

class `Request$$JsonObjectMapper` : JsonMapper<Request>() {
  override fun parse(jp: JsonParser): Request? {
    var instance: Request? = Request()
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
      parseField(instance!!, fieldName, jp)
      jp.skipChildren()
    }
    return instance
  }
  
  override fun parseField(instance: Request, fieldName: String?, jp: JsonParser) {
    // AgeRangeId uses Jackson's int coercion: a numeric string like "4" becomes 4, an
    // unconvertible scalar becomes 0, and JSON null gives null.
    when (fieldName) {
      "AgeRangeId" -> instance.ageRangeId =
        if (jp.currentToken == JsonToken.VALUE_NULL) null else jp.valueAsInt
      "FirstName" -> instance.firstName = jp.getValueAsString(null)
      else -> {
      }
    }
  }
  
  /**
   * Both fields are optional, e.g. ageRangeId = 2 with firstName null serializes as
   * {"AgeRangeId":2}.
   */
  override fun serialize(instance: Request, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jgen.writeStartObject()
    }
    if (instance.ageRangeId != null) {
      jgen.writeNumberField("AgeRangeId", instance.ageRangeId!!)
    }
    if (instance.firstName != null) {
      jgen.writeStringField("FirstName", instance.firstName)
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject()
    }
  }
}
