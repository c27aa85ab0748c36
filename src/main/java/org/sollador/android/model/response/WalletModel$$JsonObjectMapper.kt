package org.sollador.android.model.response

import c.g.a.a.c_2
import c.g.a.a.e_2
import c.g.a.a.g_2

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

class `WalletModel$$JsonObjectMapper` : JsonMapper<WalletModel>() {
  companion object {
    private val LOGANSQUARE_JSON_MAPPER_FOR_TRANSACTIONITEM: JsonMapper<TransactionItem?> = LoganSquare.mapperFor(TransactionItem::class.java)
  }

  override fun parse(jsonParser: e_2): WalletModel? {
    val instance = WalletModel()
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

  override fun serialize(objectToSerialize: WalletModel, jsonGenerator: c_2, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jsonGenerator.b0()
    }
    if (objectToSerialize.UpdateDateUnix != null) {
      jsonGenerator.V("UpdateDateUnix", objectToSerialize.UpdateDateUnix!!)
    }
    if (objectToSerialize.balance != null) {
      jsonGenerator.K("Balance", objectToSerialize.balance!!)
    }
    if (objectToSerialize.id != null) {
      jsonGenerator.O("Id", objectToSerialize.id!!)
    }
    if (objectToSerialize.reward != null) {
      jsonGenerator.O("Reward", objectToSerialize.reward!!)
    }
    val lTransactionList = objectToSerialize.transactionList
    if (lTransactionList != null) {
      jsonGenerator.q("TransactionList")
      jsonGenerator.W()
      for (tTransactionList in lTransactionList) {
        if (tTransactionList != null) {
          LOGANSQUARE_JSON_MAPPER_FOR_TRANSACTIONITEM.serialize(tTransactionList, jsonGenerator, true)
        }
      }
      jsonGenerator.k()
    }
    if (writeStartAndEnd) {
      jsonGenerator.p()
    }
  }

  override fun parseField(instance: WalletModel, fieldName: String?, jsonParser: e_2) {
    when (fieldName) {
      "UpdateDateUnix" -> {
        instance.UpdateDateUnix = if (jsonParser.p() != g_2.VALUE_NULL) jsonParser.c0() else null
      }
      "Balance" -> {
        instance.balance = if (jsonParser.p() != g_2.VALUE_NULL) jsonParser.O() else null
      }
      "Id" -> {
        instance.id = if (jsonParser.p() != g_2.VALUE_NULL) jsonParser.W() else null
      }
      "Reward" -> {
        instance.reward = if (jsonParser.p() != g_2.VALUE_NULL) jsonParser.W() else null
      }
      "TransactionList" -> {
        if (jsonParser.p() == g_2.START_ARRAY) {
          val lTmpList = ArrayList<TransactionItem?>()
          while (jsonParser.j0() != g_2.END_ARRAY) {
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
