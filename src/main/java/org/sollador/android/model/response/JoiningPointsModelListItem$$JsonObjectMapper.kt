/*
 * Reads and writes JoiningPointsModelListItem as JSON through Jackson's token stream. parse steps
 * through one object's keys and passes each value to parseField, which sets two boolean flags and
 * three integer counts; serialize writes back only the properties that are not null, under the
 * same key names.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

// LoganSquare mapper; the library finds it by the "$$JsonObjectMapper" class name suffix.
class `JoiningPointsModelListItem$$JsonObjectMapper` : JsonMapper<JoiningPointsModelListItem>() {
  
  @Throws(IOException::class)
  override fun parse(jsonParser: JsonParser): JoiningPointsModelListItem? {
    val instance = JoiningPointsModelListItem()
    if (jsonParser.currentToken == null) {
      jsonParser.nextToken()
    }
    if (jsonParser.currentToken != JsonToken.START_OBJECT) {
      jsonParser.skipChildren()
      return null
    }
    // Each pass reads a key and moves onto its value for parseField; keys with no matching case
    // are ignored, and a repeated key keeps its last value.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      val fieldName = jsonParser.currentName
      jsonParser.nextToken()
      parseField(instance, fieldName, jsonParser)
      jsonParser.skipChildren()
    }
    return instance
  }

  @Throws(IOException::class)
  override fun parseField(instance: JoiningPointsModelListItem, fieldName: String?, jsonParser: JsonParser) {
    when (fieldName) {
      "HavePoint1" -> {
        
        // An explicit JSON null leaves the property null; other values go through Jackson's
        // boolean coercion, so true reads as true and a value that cannot be coerced falls back to
        // false.
        instance.havePoint1 = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsBoolean else null
        
      }
      "HavePoint2" -> {
        
        instance.havePoint2 = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsBoolean else null
        
      }
      "JoinedNumber" -> {
        
        // Jackson coerces the value to an int, so a numeric string such as "12" gives 12 and a
        // value it cannot convert gives 0.
        instance.joinedNumber = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        
      }
      "Point1" -> {
        
        instance.point1 = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        
      }
      "Point2" -> {
        
        instance.point2 = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        
      }
    }
  }

  @Throws(IOException::class)
  override fun serialize(instance: JoiningPointsModelListItem, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
    // With writeStartAndEnd false, only the fields are written, so a caller can place them inside
    // an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject()
    }
    if (instance.havePoint1 != null) {
      
      jsonGenerator.writeBooleanField("HavePoint1", instance.havePoint1!!)
    }
    if (instance.havePoint2 != null) {
      
      jsonGenerator.writeBooleanField("HavePoint2", instance.havePoint2!!)
    }
    if (instance.joinedNumber != null) {
      
      jsonGenerator.writeNumberField("JoinedNumber", instance.joinedNumber!!)
    }
    if (instance.point1 != null) {
      
      jsonGenerator.writeNumberField("Point1", instance.point1!!)
    }
    if (instance.point2 != null) {
      
      jsonGenerator.writeNumberField("Point2", instance.point2!!)
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject()
    }
  }
}
