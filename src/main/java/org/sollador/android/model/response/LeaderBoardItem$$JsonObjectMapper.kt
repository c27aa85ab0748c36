/*
 * Maps LeaderBoardItem to and from JSON with Jackson's streaming parser and generator. parse
 * checks that the input starts an object, then feeds each key and value to parseField, which fills
 * four string and two integer properties; serialize emits each non-null property under the
 * lowercase key it was read from.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

// LoganSquare mapper; the library finds it by the "$$JsonObjectMapper" class name suffix.
class `LeaderBoardItem$$JsonObjectMapper` : JsonMapper<LeaderBoardItem>() {
  
  @Throws(IOException::class)
  override fun parse(jsonParser: JsonParser): LeaderBoardItem? {
    val instance = LeaderBoardItem()
    if (jsonParser.currentToken == null) {
      jsonParser.nextToken()
    }
    // A value that is not an object, including an array of entries, is skipped and gives null
    // instead of an instance.
    if (jsonParser.currentToken != JsonToken.START_OBJECT) {
      jsonParser.skipChildren()
      return null
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      val fieldName = jsonParser.currentName
      jsonParser.nextToken()
      parseField(instance, fieldName, jsonParser)
      jsonParser.skipChildren()
    }
    return instance
  }

  @Throws(IOException::class)
  override fun parseField(instance: LeaderBoardItem, fieldName: String?, jsonParser: JsonParser) {
    when (fieldName) {
      "avatar" -> {
        
        // getValueAsString(null) returns a scalar's text, so a number arrives as its digits, while
        // a JSON null or a nested container leaves the property null.
        instance.avatar = jsonParser.getValueAsString(null)
        
      }
      "description" -> {
        
        instance.description = jsonParser.getValueAsString(null)
        
      }
      "identity" -> {
        
        instance.identity = jsonParser.getValueAsString(null)
        
      }
      "name" -> {
        
        instance.name = jsonParser.getValueAsString(null)
        
      }
      "point" -> {
        
        instance.point = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        
      }
      "rank" -> {
        
        // A JSON null keeps rank null; any other value is coerced to an int, with 0 when it cannot
        // be converted.
        instance.rank = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        
      }
    }
  }

  @Throws(IOException::class)
  override fun serialize(instance: LeaderBoardItem, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject()
    }
    // Null properties are left out rather than written as JSON null, so parsing the output again
    // leaves them at their null default.
    if (instance.avatar != null) {
      
      jsonGenerator.writeStringField("avatar", instance.avatar!!)
    }
    if (instance.description != null) {
      
      jsonGenerator.writeStringField("description", instance.description!!)
    }
    if (instance.identity != null) {
      
      jsonGenerator.writeStringField("identity", instance.identity!!)
    }
    if (instance.name != null) {
      
      jsonGenerator.writeStringField("name", instance.name!!)
    }
    if (instance.point != null) {
      
      jsonGenerator.writeNumberField("point", instance.point!!)
    }
    if (instance.rank != null) {
      
      jsonGenerator.writeNumberField("rank", instance.rank!!)
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject()
    }
  }
}
