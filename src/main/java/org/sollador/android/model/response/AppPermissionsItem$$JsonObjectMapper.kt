/*
 * Maps AppPermissionsItem to and from JSON with a title, a visibility flag and an Items array of
 * strings. parse routes each key through parseField, which reads Items element by element.
 * serialize writes Items first, then Title and IsVisible, and leaves out null properties.
 */
package org.sollador.android.model.response

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

import java.util.ArrayList

class `AppPermissionsItem$$JsonObjectMapper` : JsonMapper<AppPermissionsItem>() {
  override fun parse(jp: JsonParser): AppPermissionsItem? {
    var instance: AppPermissionsItem? = AppPermissionsItem()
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
  
  override fun parseField(
    instance: AppPermissionsItem,
    fieldName: String?,
    jp: JsonParser
  ) {
    when (fieldName) {
      "Items" -> {
        // Anything other than an array, including JSON null, sets items to null. An empty array []
        // gives an empty list, which serializes back as "Items":[].
        if (jp.currentToken == JsonToken.START_ARRAY) {
          val collection = ArrayList<String>()
          // The loop stops on the array's own END_ARRAY, so the skipChildren call in parse has
          // nothing left to skip for this key.
          while (jp.nextToken() != JsonToken.END_ARRAY) {
            collection.add(jp.getValueAsString(null))
          }
          instance.items = collection
        } else {
          instance.items = null
        }
      }
      "Title" -> instance.title = jp.getValueAsString(null)
      "IsVisible" -> instance.visible =
        if (jp.currentToken == JsonToken.VALUE_NULL) null else jp.valueAsBoolean
      else -> {
      }
    }
  }
  
  override fun serialize(
    instance: AppPermissionsItem,
    jgen: JsonGenerator,
    writeStartAndEnd: Boolean
  ) {
    if (writeStartAndEnd) {
      jgen.writeStartObject()
    }
    instance.items?.let { itemsList ->
      jgen.writeFieldName("Items")
      jgen.writeStartArray()
      for (itemsListNode in itemsList) {
        // Null entries are dropped, so a list holding "a" and null is written as ["a"].
        itemsListNode?.let { jgen.writeString(it) }
      }
      jgen.writeEndArray()
    }
    if (instance.title != null) {
      jgen.writeStringField("Title", instance.title)
    }
    if (instance.visible != null) {
      jgen.writeBooleanField("IsVisible", instance.visible!!)
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject()
    }
  }
}
