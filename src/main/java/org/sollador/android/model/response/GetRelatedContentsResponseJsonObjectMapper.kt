/*
 * Maps GetRelatedContentsResponse to and from JSON with Jackson's streaming API. parse loops over
 * the fields of one object, and parseField stores RelatedContents and TotalPages and ignores any
 * other name. serialize leaves out null values, and each list item goes through the shared Content
 * mapper.
 */
package org.sollador.android.model.response

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken.END_ARRAY
import com.fasterxml.jackson.core.JsonToken.END_OBJECT
import com.fasterxml.jackson.core.JsonToken.START_ARRAY
import com.fasterxml.jackson.core.JsonToken.START_OBJECT
import com.fasterxml.jackson.core.JsonToken.VALUE_NULL

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import java.util.ArrayList

import org.sollador.android.model.response.content.Content

// LoganSquare finds this mapper by its class name.
class `GetRelatedContentsResponse$$JsonObjectMapper` : JsonMapper<GetRelatedContentsResponse>() {

  override fun parse(jsonParser: JsonParser): GetRelatedContentsResponse? {
    val instance = GetRelatedContentsResponse()
    if (jsonParser.currentToken == null) {
      jsonParser.nextToken()
    }
    // Any top-level value that is not an object is skipped whole and gives null.
    if (jsonParser.currentToken != START_OBJECT) {
      jsonParser.skipChildren()
      return null
    }
    while (jsonParser.nextToken() != END_OBJECT) {
      val fieldName = jsonParser.currentName
      jsonParser.nextToken()
      parseField(instance, fieldName, jsonParser)
      // Skips any nested value that parseField did not consume, so the loop stays on field names.
      jsonParser.skipChildren()
    }
    return instance
  }

  override fun parseField(instance: GetRelatedContentsResponse, fieldName: String?, jsonParser: JsonParser) {
    when (fieldName) {
      "RelatedContents" -> {
        // Any value other than an array, JSON null included, sets relatedContents to null. Each
        // array element is parsed by the Content mapper and added as returned.
        if (jsonParser.currentToken == START_ARRAY) {
          val relatedContentsList = ArrayList<Content?>()
          while (jsonParser.nextToken() != END_ARRAY) {
            relatedContentsList.add(contentMapper.parse(jsonParser))
          }
          instance.relatedContents = relatedContentsList
        } else {
          instance.relatedContents = null
        }
      }
      "TotalPages" -> instance.totalPages =
        if (jsonParser.currentToken != VALUE_NULL) jsonParser.valueAsLong else null
    }
  }

  /**
   * When writeStartAndEnd is false, only the fields are written, for a caller that writes the
   * surrounding object braces itself.
   */
  override fun serialize(`object`: GetRelatedContentsResponse, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject()
    }
    if (`object`.relatedContents != null) {
      jsonGenerator.writeFieldName("RelatedContents")
      jsonGenerator.writeStartArray()
      // Null list entries are dropped, so the written array can be shorter than the list.
      for (relatedContentsElement in `object`.relatedContents!!) {
        if (relatedContentsElement != null) {
          contentMapper.serialize(relatedContentsElement, jsonGenerator, true)
        }
      }
      jsonGenerator.writeEndArray()
    }
    if (`object`.totalPages != null) {
      jsonGenerator.writeNumberField("TotalPages", `object`.totalPages!!.toLong())
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject()
    }
  }

  companion object {
    /**
     * Resolved once when the companion is initialised, then reused for every element.
     */
    private val contentMapper = LoganSquare.mapperFor(Content::class.java)
  }
}
