/*
 * Converts SendRewardResponse to and from JSON on a streaming Jackson parser and generator, using
 * the keys named in each branch. parse checks that it is at an object, then walks its keys,
 * passing each key and its value to parseField, which fills the matching property and ignores the
 * rest. Nested values go through three mappers that are fetched once in the companion object and
 * shared by every call. serialize writes through the same mappers and leaves out null properties.
 */
package org.sollador.android.model.response

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import java.io.IOException

// LoganSquare resolves mappers by the "$$JsonObjectMapper" class name suffix.
class `SendRewardResponse$$JsonObjectMapper` : JsonMapper<SendRewardResponse>() {

    companion object {

        private val reserveResultModelMapper = LoganSquare.mapperFor(ReserveResultModel::class.java)
        /**
         * The three approve and charge result properties are typed Any, so they go through the
         * mapper fetched for Any rather than through a concrete model mapper.
         */
        private val objectMapper = LoganSquare.mapperFor(Any::class.java)
        private val inviteCodeRewardMapper =
            LoganSquare.mapperFor(InviteCodeReward::class.java)
    }

    @Throws(IOException::class)
    override fun parse(
        jsonParser: JsonParser
    ): SendRewardResponse? {
        val instance = SendRewardResponse()
        // A fresh parser has no current token yet, so advancing puts it on the first token and the
        // object check below sees real input.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        // Anything other than an object, JSON null included, yields null rather than an empty
        // instance.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // If parseField left an object or array unread, for example under an unknown key, this
            // jumps past its end so the next nextToken lands on a key. On scalars, and on values
            // that were already read through, it does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(
        instance: SendRewardResponse,
        fieldName: String,
        jsonParser: JsonParser
    ) {
        // Keys match exactly and case-sensitively, and a key with no branch here is left for parse
        // to skip.
        if ("ApproveChargeModel" == fieldName) {
            instance.approveChargeModel = objectMapper.parse(jsonParser)
        } else if ("ApproveInternetResultModel" == fieldName) {
            instance.approveInternetResultModel = objectMapper.parse(jsonParser)
        } else if ("DirectChargeResultModel" == fieldName) {
            instance.directChargeResultModel = objectMapper.parse(jsonParser)
        } else if ("InviteCodeReward" == fieldName) {
            instance.inviteCodeReward = inviteCodeRewardMapper.parse(jsonParser)
        } else if ("RefId" == fieldName) {
            instance.refId = jsonParser.getValueAsString(null)
        } else if ("ReserveResultModel" == fieldName) {
            instance.reserveResultModel = reserveResultModelMapper.parse(jsonParser)
        } else if ("Status" == fieldName) {
            // A JSON null leaves status null, and any other token goes through getValueAsInt, so
            // "Status": "2" gives 2.
            instance.status =
                if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("StatusMessage" == fieldName) {
            instance.statusMessage = jsonParser.getValueAsString(null)
        } else if ("TrackingNumber" == fieldName) {
            instance.trackingNumber =
                if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        sendRewardResponse: SendRewardResponse,
        jsonGenerator: JsonGenerator,
        suppressBrackets: Boolean
    ) {
        // Braces are written only when the flag is true, and each nested mapper call below passes
        // true.
        if (suppressBrackets) {
            jsonGenerator.writeStartObject()
        }
        // Null properties are left out rather than written as JSON null, and keys come out in this
        // fixed order whatever the constructor order.
        if (sendRewardResponse.approveChargeModel != null) {
            jsonGenerator.writeFieldName("ApproveChargeModel")
            objectMapper.serialize(sendRewardResponse.approveChargeModel!!, jsonGenerator, true)
        }
        if (sendRewardResponse.approveInternetResultModel != null) {
            jsonGenerator.writeFieldName("ApproveInternetResultModel")
            objectMapper.serialize(
                sendRewardResponse.approveInternetResultModel!!,
                jsonGenerator,
                true
            )
        }
        if (sendRewardResponse.directChargeResultModel != null) {
            jsonGenerator.writeFieldName("DirectChargeResultModel")
            objectMapper.serialize(
                sendRewardResponse.directChargeResultModel!!,
                jsonGenerator,
                true
            )
        }
        if (sendRewardResponse.inviteCodeReward != null) {
            jsonGenerator.writeFieldName("InviteCodeReward")
            inviteCodeRewardMapper.serialize(
                sendRewardResponse.inviteCodeReward!!,
                jsonGenerator,
                true
            )
        }
        if (sendRewardResponse.refId != null) {
            jsonGenerator.writeStringField("RefId", sendRewardResponse.refId)
        }
        if (sendRewardResponse.reserveResultModel != null) {
            jsonGenerator.writeFieldName("ReserveResultModel")
            reserveResultModelMapper.serialize(
                sendRewardResponse.reserveResultModel!!,
                jsonGenerator,
                true
            )
        }
        if (sendRewardResponse.status != null) {
            jsonGenerator.writeNumberField("Status", sendRewardResponse.status!!)
        }
        if (sendRewardResponse.statusMessage != null) {
            jsonGenerator.writeStringField("StatusMessage", sendRewardResponse.statusMessage)
        }
        if (sendRewardResponse.trackingNumber != null) {
            jsonGenerator.writeNumberField("TrackingNumber", sendRewardResponse.trackingNumber!!)
        }
        if (suppressBrackets) {
            jsonGenerator.writeEndObject()
        }
    }
}
