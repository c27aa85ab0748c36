package org.sollador.android.model.response

import c.g.a.a.c_2
import c.g.a.a.e_2
import c.g.a.a.g_2

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

class `UserActResponse$$JsonObjectMapper` : JsonMapper<UserActResponse>() {
  companion object {
    private val LOGANSQUARE_JSON_MAPPER_FOR_HISTORY: JsonMapper<History?> = LoganSquare.mapperFor(History::class.java)
  }

  override fun parse(jsonParser: e_2): UserActResponse? {
    val instance = UserActResponse()
    if (jsonParser.p() == null) {
      jsonParser.j0()
    }
    if (jsonParser.p() != g_2.START_OBJECT) {
      jsonParser.k0()
      return null
    }
    while (jsonParser.j0() != g_2.END_OBJECT) {
      val fieldName = jsonParser.k()
      jsonParser.j0()
      parseField(instance, fieldName, jsonParser)
      // skip whatever the field parser left unread
      jsonParser.k0()
    }
    return instance
  }

  override fun serialize(objectToSerialize: UserActResponse, jsonGenerator: c_2, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jsonGenerator.b0()
    }
    val lHistory = objectToSerialize.history
    if (lHistory != null) {
      jsonGenerator.q("History")
      jsonGenerator.W()
      for (hHistory in lHistory) {
        if (hHistory != null) {
          LOGANSQUARE_JSON_MAPPER_FOR_HISTORY.serialize(hHistory, jsonGenerator, true)
        }
      }
      jsonGenerator.k()
    }
    if (objectToSerialize.totalPage != null) {
      jsonGenerator.O("TotalPage", objectToSerialize.totalPage!!)
    }
    if (writeStartAndEnd) {
      jsonGenerator.p()
    }
  }

  override fun parseField(instance: UserActResponse, fieldName: String?, jsonParser: e_2) {
    when (fieldName) {
      "History" -> {
        if (jsonParser.p() == g_2.START_ARRAY) {
          val lTmpArray = ArrayList<History?>()
          while (jsonParser.j0() != g_2.END_ARRAY) {
            lTmpArray.add(LOGANSQUARE_JSON_MAPPER_FOR_HISTORY.parse(jsonParser))
          }
          instance.history = lTmpArray
        } else {
          instance.history = null
        }
      }
      "TotalPage" -> {
        instance.totalPage = if (jsonParser.p() != g_2.VALUE_NULL) jsonParser.W() else null
      }
    }
  }
}
