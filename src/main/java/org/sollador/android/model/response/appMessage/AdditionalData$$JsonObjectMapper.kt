/*
 * Maps AdditionalData to and from JSON through Jackson's streaming API. parse accepts only an
 * object, loops over its keys and passes each value to parseField. serialize writes TemplateId
 * when it is set.
 */
package org.sollador.android.model.response.appMessage

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `AdditionalData$$JsonObjectMapper` : JsonMapper<AdditionalData>() {

  public override fun parse(parser: JsonParser): AdditionalData? {
    var instance: AdditionalData? = AdditionalData()
    if (parser.currentToken == null) {
      parser.nextToken()
    }
    if (parser.currentToken != JsonToken.START_OBJECT) {
      // A non-object value is skipped and parse returns null.
      parser.skipChildren()
      return null
    }
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      val fieldName = parser.currentName
      parser.nextToken()
      instance?.run {
        parseField(this, fieldName, parser)
        // Keys other than TemplateId are not read, and this call skips over any nested value they
        // carry.
        parser.skipChildren()
      }
    }

    return instance
  }

  public override fun parseField(instance: AdditionalData, fieldName: String?, parser: JsonParser) {
    // A JSON null sets templateId to null. Other tokens go through valueAsInt.
    if (fieldName == "TemplateId") {
      instance.templateId =
        if (parser.currentToken != JsonToken.VALUE_NULL) parser.valueAsInt else null
    }
  }

  public override fun serialize(
    `object`: AdditionalData, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean
  ) {
    // With writeStartAndEnd false, only the field is written into the caller's open object.
    if (writeStartAndEnd) jsonGenerator.writeStartObject()
    if (`object`.templateId != null) jsonGenerator.writeNumberField("TemplateId", `object`.templateId!!)
    if (writeStartAndEnd) jsonGenerator.writeEndObject()
  }
}
