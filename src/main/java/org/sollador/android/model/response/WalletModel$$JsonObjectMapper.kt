/*
 * Converts WalletModel to and from a JSON object with the keys "Id", "Balance", "UpdateDateUnix",
 * "Reward" and "TransactionList", and hands each list element to LoganSquare's TransactionItem
 * mapper. parse walks the object's keys and passes each value to parseField, which sets the
 * matching property. serialize writes only the properties that are not null, so null properties
 * come back as absent keys.
 */
package org.sollador.android.model.response

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

class `WalletModel$$JsonObjectMapper` : JsonMapper<WalletModel>() {
  companion object {
    private val LOGANSQUARE_JSON_MAPPER_FOR_TRANSACTIONITEM: JsonMapper<TransactionItem> = LoganSquare.mapperFor(TransactionItem::class.java)
  }

  override fun parse(jsonParser: JsonParser): WalletModel? {
    val instance = WalletModel()
    // Advance once if the parser has not read any token yet.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken()
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Any value other than an object, JSON null included, is skipped whole and yields null
      // instead of an instance.
      jsonParser.skipChildren()
      return null
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      val fieldName = jsonParser.getCurrentName()
      jsonParser.nextToken()
      parseField(instance, fieldName, jsonParser)
      // skip whatever the field parser left unread
      jsonParser.skipChildren()
    }
    return instance
  }

  override fun serialize(objectToSerialize: WalletModel, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject()
    }
    // Each scalar is written only when set, so a model with only id 3 serializes as {"Id":3}.
    if (objectToSerialize.UpdateDateUnix != null) {
      jsonGenerator.writeNumberField("UpdateDateUnix", objectToSerialize.UpdateDateUnix!!)
    }
    if (objectToSerialize.balance != null) {
      jsonGenerator.writeNumberField("Balance", objectToSerialize.balance!!)
    }
    if (objectToSerialize.id != null) {
      jsonGenerator.writeNumberField("Id", objectToSerialize.id!!)
    }
    if (objectToSerialize.reward != null) {
      jsonGenerator.writeNumberField("Reward", objectToSerialize.reward!!)
    }
    val lTransactionList = objectToSerialize.transactionList
    if (lTransactionList != null) {
      jsonGenerator.writeFieldName("TransactionList")
      jsonGenerator.writeStartArray()
      for (tTransactionList in lTransactionList) {
        // Null entries are dropped, so the written array can be shorter than the list.
        if (tTransactionList != null) {
          LOGANSQUARE_JSON_MAPPER_FOR_TRANSACTIONITEM.serialize(tTransactionList, jsonGenerator, true)
        }
      }
      jsonGenerator.writeEndArray()
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject()
    }
  }

  override fun parseField(instance: WalletModel, fieldName: String?, jsonParser: JsonParser) {
    // Matching is case-sensitive: a key "balance" falls through, parse then skips its value, and
    // balance stays null.
    when (fieldName) {
      "UpdateDateUnix" -> {
        // Read as Long; Jackson coerces numeric strings and gives 0 for values it cannot convert.
        instance.UpdateDateUnix = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
      }
      "Balance" -> {
        // Read as Double, so an integer 12 becomes 12.0.
        instance.balance = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsDouble() else null
      }
      "Id" -> {
        instance.id = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
      }
      "Reward" -> {
        instance.reward = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
      }
      "TransactionList" -> {
        // A non-array value, JSON null included, sets the list to null rather than to an empty
        // list.
        if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
          val lTmpList = ArrayList<TransactionItem>()
          while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
            lTmpList.add(LOGANSQUARE_JSON_MAPPER_FOR_TRANSACTIONITEM.parse(jsonParser))
          }
          instance.transactionList = lTmpList
        } else {
          instance.transactionList = null
        }
      }
    }
  }
}
