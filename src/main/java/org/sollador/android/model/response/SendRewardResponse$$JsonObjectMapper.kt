package org.sollador.android.model.response

import c.g.a.a.c_2
import c.g.a.a.e_2
import c.g.a.a.g_2

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import java.io.IOException

// LoganSquare resolves mappers by the "$$JsonObjectMapper" class name suffix.
class `SendRewardResponse$$JsonObjectMapper` : JsonMapper<SendRewardResponse>() {

    companion object {

        private val reserveResultModelMapper = LoganSquare.mapperFor(ReserveResultModel::class.java)
        private val objectMapper = LoganSquare.mapperFor(Any::class.java)
        private val inviteCodeRewardMapper =
            LoganSquare.mapperFor(InviteCodeReward::class.java)
    }

    @Throws(IOException::class)
    override fun parse(
        jsonParser: e_2
    ): SendRewardResponse? {
        val instance = SendRewardResponse()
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
            jsonParser.k0()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(
        instance: SendRewardResponse,
        fieldName: String,
        jsonParser: e_2
    ) {
        if ("ApproveChargeModel" == fieldName) {
            instance.approveChargeModel = objectMapper.parse(jsonParser)
        } else if ("ApproveInternetResultModel" == fieldName) {
            instance.approveInternetResultModel = objectMapper.parse(jsonParser)
        } else if ("DirectChargeResultModel" == fieldName) {
            instance.directChargeResultModel = objectMapper.parse(jsonParser)
        } else if ("InviteCodeReward" == fieldName) {
            instance.inviteCodeReward = inviteCodeRewardMapper.parse(jsonParser)
        } else if ("RefId" == fieldName) {
            instance.refId = jsonParser.f0(null)
        } else if ("ReserveResultModel" == fieldName) {
            instance.reserveResultModel = reserveResultModelMapper.parse(jsonParser)
        } else if ("Status" == fieldName) {
            instance.status =
                if (jsonParser.p() != g_2.VALUE_NULL) jsonParser.W() else null
        } else if ("StatusMessage" == fieldName) {
            instance.statusMessage = jsonParser.f0(null)
        } else if ("TrackingNumber" == fieldName) {
            instance.trackingNumber =
                if (jsonParser.p() != g_2.VALUE_NULL) jsonParser.W() else null
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        sendRewardResponse: SendRewardResponse,
        jsonGenerator: c_2,
        suppressBrackets: Boolean
    ) {
        if (suppressBrackets) {
            jsonGenerator.b0()
        }
        if (sendRewardResponse.approveChargeModel != null) {
            objectMapper.serialize(sendRewardResponse.approveChargeModel!!, jsonGenerator, true)
        }
        if (sendRewardResponse.approveInternetResultModel != null) {
            objectMapper.serialize(
                sendRewardResponse.approveInternetResultModel!!,
                jsonGenerator,
                true
            )
        }
        if (sendRewardResponse.directChargeResultModel != null) {
            objectMapper.serialize(
                sendRewardResponse.directChargeResultModel!!,
                jsonGenerator,
                true
            )
        }
        if (sendRewardResponse.inviteCodeReward != null) {
            jsonGenerator.q("InviteCodeReward")
            inviteCodeRewardMapper.serialize(
                sendRewardResponse.inviteCodeReward!!,
                jsonGenerator,
                true
            )
        }
        if (sendRewardResponse.refId != null) {
            jsonGenerator.d0("RefId", sendRewardResponse.refId)
        }
        if (sendRewardResponse.reserveResultModel != null) {
            jsonGenerator.q("ReserveResultModel")
            reserveResultModelMapper.serialize(
                sendRewardResponse.reserveResultModel!!,
                jsonGenerator,
                true
            )
        }
        if (sendRewardResponse.status != null) {
            jsonGenerator.O("Status", sendRewardResponse.status!!)
        }
        if (sendRewardResponse.statusMessage != null) {
            jsonGenerator.d0("StatusMessage", sendRewardResponse.statusMessage)
        }
        if (sendRewardResponse.trackingNumber != null) {
            jsonGenerator.O("TrackingNumber", sendRewardResponse.trackingNumber!!)
        }
        if (suppressBrackets) {
            jsonGenerator.p()
        }
    }
}
