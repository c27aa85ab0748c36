/*
 * Converts between JSON objects and Age values using Jackson's streaming tokens. parse walks each
 * key/value pair of one object and hands it to parseField, which fills message, the Result list
 * and status. serialize writes the same three keys back and omits any that are null. The Result
 * mapper is looked up once in the companion object and reused for every list element in both
 * directions.
 */
package org.sollador.android.model.response.ages

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `Age$$JsonObjectMapper` : JsonMapper<Age>() {

  public override fun parse(parser: JsonParser): Age? {
    var instance: Age? = Age()
    // When no token is current yet, parse steps onto the first one. When the parser is already on
    // an object's start, as for list elements, it does not advance.
    if (parser.currentToken == null) {
      parser.nextToken()
    }
    // A value that is not an object, such as an array, string or null literal, is skipped whole
    // and yields null rather than an empty Age.
    if (parser.currentToken != JsonToken.START_OBJECT) {
      parser.skipChildren()
      return null
    }
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      val fieldName = parser.currentName
      // Steps from the key onto its value, so parseField sees the value token.
      parser.nextToken()
      instance?.run {
        parseField(this, fieldName, parser)
        // For an unknown key whose value is an object or array, this skips the whole subtree so
        // the loop resumes at the next key. On a scalar or an END_ARRAY token it does nothing.
        parser.skipChildren()
      }
    }

    return instance
  }

  public override fun parseField(instance: Age, fieldName: String?, parser: JsonParser) {
    // Unknown keys match no branch and leave the instance unchanged. A JSON null Status gives
    // null, and other tokens go through Jackson's valueAsInt.
    when (fieldName) {
      "Message" -> instance.message = parser.getValueAsString(null)
      "Result" -> if (parser.currentToken == JsonToken.START_ARRAY) {
        val collection = ArrayList<Result>()
        while (parser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(ORG_TECHNICAL_ANDROID_MODEL_RESPONSE_AGES_RESULT__JSONOBJECTMAPPER.parse(parser))
        }
        instance.result = collection
      } else {
        // Any token other than an array start, including null, clears result. So "Result": null
        // and "Result": 5 both end as null.
        instance.result = null
      }
      "Status" -> instance.status = if (parser.currentToken != JsonToken.VALUE_NULL) parser.valueAsInt else null
    }
  }

  public override fun serialize(
    `object`: Age,
    jsonGenerator: JsonGenerator,
    writeStartAndEnd: Boolean
  ) {
    // Passing false lets a caller write the fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject()
    }
    // Null properties are left out rather than written as JSON null.
    if (`object`.message != null) {
      jsonGenerator.writeStringField("Message", `object`.message)
    }
    val collection = `object`.result
    if (collection != null) {
      jsonGenerator.writeFieldName("Result")
      jsonGenerator.writeStartArray()
      for (obj in collection) {
        // Null elements are dropped, so a list [r, null] is written as a one-element array.
        if (obj != null) {
          ORG_TECHNICAL_ANDROID_MODEL_RESPONSE_AGES_RESULT__JSONOBJECTMAPPER.serialize(obj, jsonGenerator, true)
        }
      }
      jsonGenerator.writeEndArray()
    }
    if (`object`.status != null) {
      jsonGenerator.writeNumberField("Status", `object`.status!!)
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject()
    }
  }

  companion object {
    private val ORG_TECHNICAL_ANDROID_MODEL_RESPONSE_AGES_RESULT__JSONOBJECTMAPPER: JsonMapper<Result> =
      LoganSquare.mapperFor(Result::class.java)
  }
}
