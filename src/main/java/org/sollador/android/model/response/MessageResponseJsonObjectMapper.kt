/*
 * Reads and writes MessageResponse as JSON and passes each element of the messages array to the
 * MessageResponseItem mapper, which is looked up once and kept in the companion. parse follows the
 * same field-by-field walk as the MarketIntentResponse mapper, and serialize leaves out null
 * properties.
 */
package org.sollador.android.model.response

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

class `MessageResponse$$JsonObjectMapper` : JsonMapper<MessageResponse>() {
  companion object {
    private val messageResponseItemMapper = LoganSquare.mapperFor(MessageResponseItem::class.java)
  }

  override fun parse(jsonParser: JsonParser): MessageResponse? {
    var instance = MessageResponse()
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken()
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren()
      return null
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      val fieldName = jsonParser.getCurrentName()
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser)
      jsonParser.skipChildren()
    }
    return instance
  }

  override fun parseField(instance: MessageResponse, fieldName: String?, jsonParser: JsonParser) {
    if ("messages".equals(fieldName)) {
      // A value that is not an array, including JSON null, sets messages to null; an empty array
      // gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        val collection = ArrayList<MessageResponseItem>()
        // Each nextToken should land on an element's start. The loop relies on the item mapper
        // consuming that element through its closing token, so the loop ends on this array's
        // END_ARRAY and the caller's skipChildren then does nothing.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(messageResponseItemMapper.parse(jsonParser));
        }
        instance.messages = collection;
      } else {
        instance.messages = null;
      }
    } else if ("totalPage".equals(fieldName)) {
      instance.totalPage = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getLongValue() else null
    }
  }

  override fun serialize(`object`: MessageResponse, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject()
    }

    val lsitMessages = `object`.messages
    if (lsitMessages != null) {
      jsonGenerator.writeFieldName("messages");
      jsonGenerator.writeStartArray();

      for (messageResponseItem in lsitMessages) {
        if (messageResponseItem != null) {
          // Passing true makes the item mapper open and close its own object for each array
          // element.
          messageResponseItemMapper.serialize(messageResponseItem, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray()
    }

    if (`object`.totalPage != null) {
      jsonGenerator.writeNumberField("totalPage", `object`.totalPage!!)
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject()
    }

  }

}
