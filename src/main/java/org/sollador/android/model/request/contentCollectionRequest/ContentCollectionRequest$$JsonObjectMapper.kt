/*
 * Maps ContentCollectionRequest to and from JSON. RequestID is handled here, and every other field
 * goes to the PaginationRequest mapper, so inherited fields share one flat object. parse feeds
 * each field through parseField, and serialize writes RequestID and then the parent's fields
 * inside the same braces.
 */
package org.sollador.android.model.request.contentCollectionRequest

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import org.sollador.android.core.di.modules.data.network.utils.PaginationRequest

class `ContentCollectionRequest$$JsonObjectMapper` : JsonMapper<ContentCollectionRequest>() {
  override fun parse(jp: JsonParser): ContentCollectionRequest? {
    var instance: ContentCollectionRequest? = ContentCollectionRequest()
    if (jp.currentToken == null) {
      jp.nextToken()
    }
    // A top-level value that is not an object, such as null or an array, is skipped and yields
    // null.
    if (jp.currentToken != JsonToken.START_OBJECT) {
      jp.skipChildren()
      return null
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      val fieldName = jp.currentName
      jp.nextToken()
      parseField(instance!!, fieldName, jp)
      // Skips any nested object or array the handler left unread; after a scalar or a fully parsed
      // object it does nothing, so the loop resumes at the next key.
      jp.skipChildren()
    }
    return instance
  }
  
  override fun parseField(
    instance: ContentCollectionRequest,
    fieldName: String?,
    jp: JsonParser
  ) {
    // A JSON null for RequestID sets it to null rather than keeping the default 0.
    when (fieldName) {
      "RequestID" -> instance.requestId =
        if (jp.currentToken == JsonToken.VALUE_NULL) null else jp.valueAsInt
      else -> parentObjectMapper.parseField(instance, fieldName, jp)
    }
  }
  
  override fun serialize(
    instance: ContentCollectionRequest,
    jgen: JsonGenerator,
    writeStartAndEnd: Boolean
  ) {
    if (writeStartAndEnd) {
      jgen.writeStartObject()
    }
    if (instance.requestId != null) {
      jgen.writeNumberField("RequestID", instance.requestId!!)
    }
    // false keeps the parent mapper from writing its own braces, so its fields sit beside
    // RequestID.
    parentObjectMapper.serialize(instance, jgen, false)
    if (writeStartAndEnd) {
      jgen.writeEndObject()
    }
  }
  
  companion object {
    private val parentObjectMapper = LoganSquare.mapperFor(PaginationRequest::class.java)
  }
}
