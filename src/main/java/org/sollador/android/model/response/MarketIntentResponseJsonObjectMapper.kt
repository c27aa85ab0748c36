/*
 * Converts MarketIntentResponse to and from JSON with Jackson's streaming API. parse walks one
 * object field by field and hands each value to parseField, which matches the name and sets the
 * property. serialize writes only non-null properties, so a null property is left out rather than
 * written as JSON null, and it reads back as null.
 */
package org.sollador.android.model.response

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

class `MarketIntentResponse$$JsonObjectMapper` : JsonMapper<MarketIntentResponse>() {

  override fun parse(jsonParser: JsonParser): MarketIntentResponse? {
    var instance = MarketIntentResponse()
    // A fresh parser has no current token yet, so it is advanced once; a parser already on an
    // object start is left in place.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken()
    }
    // Any value that is not an object, such as an array or a bare string, is skipped whole and
    // gives null instead of an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren()
      return null
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      val fieldName = jsonParser.getCurrentName()
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser)
      // parseField ignores unknown names; skipChildren then steps over their nested object or
      // array, so the loop's next token is the following field name.
      jsonParser.skipChildren()
    }
    return instance
  }

  override fun parseField(instance: MarketIntentResponse, fieldName: String?, jsonParser: JsonParser) {
    if ("developerPayload".equals(fieldName)) {
      instance.developerPayload = jsonParser.getValueAsString(null)
    } else if ("orderId".equals(fieldName)) {
      instance.orderId = jsonParser.getValueAsString(null)
    } else if ("packageName".equals(fieldName)) {
      instance.packageName = jsonParser.getValueAsString(null)
    } else if ("productId".equals(fieldName)) {
      instance.productId = jsonParser.getValueAsString(null)
    } else if ("purchaseState".equals(fieldName)) {
      // A JSON null gives a null property; any other token is read with getIntValue.
      instance.purchaseState = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getIntValue() else null
    } else if ("purchaseTime".equals(fieldName)) {
      instance.purchaseTime = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getLongValue() else null
    } else if ("purchaseToken".equals(fieldName)) {
      instance.purchaseToken = jsonParser.getValueAsString(null)
    }

  }

  /**
   * With writeStartAndEnd false, only the fields are written, so a caller can place them inside an
   * object it has already opened.
   */
  override fun serialize(`object`: MarketIntentResponse, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject()
    }

    if (`object`.developerPayload != null) {
      jsonGenerator.writeStringField("developerPayload", `object`.developerPayload)
    }
    if (`object`.orderId != null) {
      jsonGenerator.writeStringField("orderId", `object`.orderId)
    }
    if (`object`.packageName != null) {
      jsonGenerator.writeStringField("packageName", `object`.packageName)
    }
    if (`object`.productId != null) {
      jsonGenerator.writeStringField("productId", `object`.productId)
    }
    if (`object`.purchaseState != null) {
      jsonGenerator.writeNumberField("purchaseState", `object`.purchaseState!!)
    }
    if (`object`.purchaseTime != null) {
      jsonGenerator.writeNumberField("purchaseTime", `object`.purchaseTime!!)
    }
    if (`object`.purchaseToken != null) {
      jsonGenerator.writeStringField("purchaseToken", `object`.purchaseToken)
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject()
    }
  }

}
