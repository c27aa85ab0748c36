/*
 * Reads and writes Result objects field by field with Jackson's streaming parser. parse checks for
 * an object start, then loops over keys, delegating each value to parseField. Unrecognized keys
 * are skipped with skipChildren. serialize writes only the non-null properties, optionally wrapped
 * in braces.
 */
package org.sollador.android.model.response.ages

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `Result$$JsonObjectMapper` : JsonMapper<Result>() {

  public override fun parse(parser: JsonParser): Result? {
    var instance: Result? = Result()
    // The parser may arrive before its first token or already on START_OBJECT, as when the Age
    // mapper parses an array element.
    if (parser.currentToken == null) {
      parser.nextToken()
    }
    // A non-object element yields null. The Age mapper adds that null to its list.
    if (parser.currentToken != JsonToken.START_OBJECT) {
      parser.skipChildren()
      return null
    }
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      val fieldName = parser.currentName
      parser.nextToken()
      instance?.run {
        parseField(this, fieldName, parser)
        parser.skipChildren()
      }
    }

    return instance
  }

  public override fun parseField(instance: Result, fieldName: String?, parser: JsonParser) {
    // Each integer key maps a JSON null to null, while strings use getValueAsString with a null
    // default. For example, {"Id": null, "Name": "x"} gives id null and name "x".
    when (fieldName) {
      "AgeFrom" -> instance.ageFrom = if (parser.currentToken != JsonToken.VALUE_NULL) parser.valueAsInt else null
      "AgeTo" -> instance.ageTo = if (parser.currentToken != JsonToken.VALUE_NULL) parser.valueAsInt else null
      "Icon" -> instance.icon = parser.getValueAsString(null)
      "Id" -> instance.id = if (parser.currentToken != JsonToken.VALUE_NULL) parser.valueAsInt else null
      "Name" -> instance.name = parser.getValueAsString(null)
    }
  }

  public override fun serialize(
    `object`: Result, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean
  ) {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject()
    }
    // Each property is written only when set, so an all-null Result serializes as {}.
    if (`object`.ageFrom != null) {
      jsonGenerator.writeNumberField("AgeFrom", `object`.ageFrom!!)
    }
    if (`object`.ageTo != null) {
      jsonGenerator.writeNumberField("AgeTo", `object`.ageTo!!)
    }
    if (`object`.icon != null) {
      jsonGenerator.writeStringField("Icon", `object`.icon)
    }
    if (`object`.id != null) {
      jsonGenerator.writeNumberField("Id", `object`.id!!)
    }
    if (`object`.name != null) {
      jsonGenerator.writeStringField("Name", `object`.name)
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject()
    }
  }
}
