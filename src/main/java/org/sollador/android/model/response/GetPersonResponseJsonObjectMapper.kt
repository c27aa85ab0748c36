/*
 * Converts GetPersonResponse to and from JSON with Jackson's streaming parser and generator. parse
 * steps through one object and passes each field to parseField, which matches the wire name and
 * stores the value; unknown names are ignored. serialize writes only non-null properties. Contents
 * items go through the shared Content mapper in both directions.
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

import org.sollador.android.model.response.content.Content

// LoganSquare finds this mapper by its class name.
class `GetPersonResponse$$JsonObjectMapper` : JsonMapper<GetPersonResponse>() {

  override fun parse(jsonParser: JsonParser): GetPersonResponse? {
    val instance = GetPersonResponse()
    // A fresh parser has no current token, so it is advanced once. A parser already positioned by
    // an outer mapper is left where it is.
    if (jsonParser.currentToken == null) {
      jsonParser.nextToken()
    }
    // Any value that is not an object, JSON null included, is skipped whole and gives null rather
    // than an empty instance.
    if (jsonParser.currentToken != START_OBJECT) {
      jsonParser.skipChildren()
      return null
    }
    while (jsonParser.nextToken() != END_OBJECT) {
      val fieldName = jsonParser.currentName
      // Moves from the field name onto its value, which parseField expects to be the current
      // token.
      jsonParser.nextToken()
      parseField(instance, fieldName, jsonParser)
      // This skips any object or array that parseField left unconsumed, such as one under an
      // unknown name, so the next loop step lands on a field name.
      jsonParser.skipChildren()
    }
    return instance
  }

  override fun parseField(instance: GetPersonResponse, fieldName: String?, jsonParser: JsonParser) {
    when (fieldName) {
      "AvatarUrl" -> instance.avatarUrl = jsonParser.getValueAsString(null)
      "BirthDate" -> instance.birthDate =
        if (jsonParser.currentToken != VALUE_NULL) jsonParser.valueAsLong else null
      "Contents" -> {
        // A non-array value, JSON null included, leaves contents null. An empty array gives an
        // empty list, so the two cases stay distinct.
        if (jsonParser.currentToken == START_ARRAY) {
          val contentsList = ArrayList<Content?>()
          while (jsonParser.nextToken() != END_ARRAY) {
            contentsList.add(contentMapper.parse(jsonParser))
          }
          instance.contents = contentsList
        } else {
          instance.contents = null
        }
      }
      "DeathDate" -> instance.deathDate =
        if (jsonParser.currentToken != VALUE_NULL) jsonParser.valueAsLong else null
      "EnglishName" -> instance.englishName = jsonParser.getValueAsString(null)
      "Id" -> instance.id = if (jsonParser.currentToken != VALUE_NULL) jsonParser.valueAsInt else null
      "LikeCount" -> instance.likeCount = if (jsonParser.currentToken != VALUE_NULL) jsonParser.valueAsInt else null
      "Nationality" -> instance.nationality = jsonParser.getValueAsString(null)
      "NickName" -> instance.nickName = jsonParser.getValueAsString(null)
      "OtherInfo" -> instance.otherInfo = jsonParser.getValueAsString(null)
      "PersianName" -> instance.persianName = jsonParser.getValueAsString(null)
      "TotalPages" -> instance.totalPages =
        if (jsonParser.currentToken != VALUE_NULL) jsonParser.valueAsInt else null
    }
  }

  /**
   * Null properties are left out rather than written as JSON null, so parsing the output leaves
   * them null again. When writeStartAndEnd is false, the caller must open and close the enclosing
   * object.
   */
  override fun serialize(`object`: GetPersonResponse, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject()
    }
    if (`object`.avatarUrl != null) {
      jsonGenerator.writeStringField("AvatarUrl", `object`.avatarUrl!!)
    }
    if (`object`.birthDate != null) {
      jsonGenerator.writeNumberField("BirthDate", `object`.birthDate!!.toLong())
    }
    if (`object`.contents != null) {
      jsonGenerator.writeFieldName("Contents")
      jsonGenerator.writeStartArray()
      // Null entries are skipped, so the list [a, null, b] is written as two objects and parses
      // back with size 2.
      for (contentsElement in `object`.contents!!) {
        if (contentsElement != null) {
          contentMapper.serialize(contentsElement, jsonGenerator, true)
        }
      }
      jsonGenerator.writeEndArray()
    }
    if (`object`.deathDate != null) {
      jsonGenerator.writeNumberField("DeathDate", `object`.deathDate!!.toLong())
    }
    if (`object`.englishName != null) {
      jsonGenerator.writeStringField("EnglishName", `object`.englishName!!)
    }
    if (`object`.id != null) {
      jsonGenerator.writeNumberField("Id", `object`.id!!)
    }
    if (`object`.likeCount != null) {
      jsonGenerator.writeNumberField("LikeCount", `object`.likeCount!!)
    }
    if (`object`.nationality != null) {
      jsonGenerator.writeStringField("Nationality", `object`.nationality!!)
    }
    if (`object`.nickName != null) {
      jsonGenerator.writeStringField("NickName", `object`.nickName!!)
    }
    if (`object`.otherInfo != null) {
      jsonGenerator.writeStringField("OtherInfo", `object`.otherInfo!!)
    }
    if (`object`.persianName != null) {
      jsonGenerator.writeStringField("PersianName", `object`.persianName!!)
    }
    if (`object`.totalPages != null) {
      jsonGenerator.writeNumberField("TotalPages", `object`.totalPages!!)
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject()
    }
  }

  companion object {
    /**
     * Looked up once when the companion is initialised, then shared by all calls.
     */
    private val contentMapper = LoganSquare.mapperFor(Content::class.java)
  }
}
