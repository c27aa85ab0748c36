/*
 * Converts ItemRefrenceItem to and from JSON with Jackson streaming calls: parse walks one
 * object's tokens and hands each key to parseField, which fills the matching property, while
 * serialize writes the non-null properties back under the same "ID" and "Text" keys.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

// LoganSquare mapper; the library finds it by the "$$JsonObjectMapper" class name suffix.
class `ItemRefrenceItem$$JsonObjectMapper` : JsonMapper<ItemRefrenceItem>() {
  
  @Throws(IOException::class)
  override fun parse(jsonParser: JsonParser): ItemRefrenceItem? {
    val instance = ItemRefrenceItem()
    // A fresh parser sits before its first token, so it is advanced once; a parser already placed
    // on a value is read from there.
    if (jsonParser.currentToken == null) {
      jsonParser.nextToken()
    }
    // Any value that is not an object, such as a bare number or an array, is skipped past and
    // yields null.
    if (jsonParser.currentToken != JsonToken.START_OBJECT) {
      jsonParser.skipChildren()
      return null
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      val fieldName = jsonParser.currentName
      jsonParser.nextToken()
      parseField(instance, fieldName, jsonParser)
      // Skips a nested object or array that parseField left unread, such as one under an unknown
      // key, so the next token is the following key.
      jsonParser.skipChildren()
    }
    return instance
  }

  @Throws(IOException::class)
  override fun parseField(instance: ItemRefrenceItem, fieldName: String?, jsonParser: JsonParser) {
    when (fieldName) {
      "ID" -> {
        
        instance.id = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        
      }
      "Text" -> {
        
        instance.text = jsonParser.getValueAsString(null)
        
      }
    }
  }

  @Throws(IOException::class)
  override fun serialize(instance: ItemRefrenceItem, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject()
    }
    if (instance.id != null) {
      
      jsonGenerator.writeNumberField("ID", instance.id!!)
    }
    if (instance.text != null) {
      
      jsonGenerator.writeStringField("Text", instance.text!!)
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject()
    }
  }
}
