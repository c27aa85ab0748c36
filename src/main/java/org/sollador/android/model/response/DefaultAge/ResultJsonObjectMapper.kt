package org.sollador.android.model.response.DefaultAge

import c.g.a.a.JsonGenerator
import c.g.a.a.JsonParser
import c.g.a.a.JsonToken
import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException

class `Result$$JsonObjectMapper` : JsonMapper<Result>() {
    companion object {
        private val objectMapper: JsonMapper<Any>

        init {
            objectMapper = LoganSquare.mapperFor(Any::class.java)
        }
    }

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): Result? {
        val instance = Result()
        if (jsonParser.p() == null) {
            jsonParser.j0()
        }
        if (jsonParser.p() != JsonToken.START_OBJECT) {
            jsonParser.k0()
            return null
        }
        while (jsonParser.j0() != JsonToken.END_OBJECT) {
            val text = jsonParser.k()
            jsonParser.j0()
            parseField(instance, text, jsonParser)
            jsonParser.k0()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(`object`: Result?, fieldName: String?, jsonParser: JsonParser) {
        if ("AboutMe" == fieldName) {
            `object`!!.aboutMe = jsonParser.f0(null)
            return
        } else if ("AgeRangeId" == fieldName) {
            `object`!!.ageRangeId = if (jsonParser.p() != JsonToken.VALUE_NULL) jsonParser.W() else null
            return
        } else if ("AgeRangeTitle" == fieldName) {
            `object`!!.ageRangeTitle = jsonParser.f0(null)
            return
        } else if ("AvatarUrl" == fieldName) {
            `object`!!.avatarUrl = jsonParser.f0(null)
            return
        } else if ("BankAccountNumber" == fieldName) {
            `object`!!.bankAccountNumber = jsonParser.f0(null)
            return
        } else if ("BankCardNumber" == fieldName) {
            `object`!!.bankCardNumber = jsonParser.f0(null)
            return
        } else if ("BankIBAN" == fieldName) {
            `object`!!.bankIBAN = jsonParser.f0(null)
            return
        } else if ("BankName" == fieldName) {
            `object`!!.bankName = jsonParser.f0(null)
            return
        } else if ("ClientId" == fieldName) {
            `object`!!.clientId = if (jsonParser.p() != JsonToken.VALUE_NULL) jsonParser.W() else null
            return
        } else if ("CustomerFullName" == fieldName) {
            `object`!!.customerFullName = jsonParser.f0(null)
            return
        } else if ("Email" == fieldName) {
            `object`!!.email = jsonParser.f0(null)
            return
        } else if ("EmailIsUpdated" == fieldName) {
            `object`!!.emailIsUpdated = objectMapper.parse(jsonParser)
            return
        } else if ("ExpireChangeAgeRangeCodeDate" == fieldName) {
            `object`!!.expireChangeAgeRangeCodeDate = if (jsonParser.p() != JsonToken.VALUE_NULL) jsonParser.W() else null
            return
        } else if ("ExpireToken" == fieldName) {
            `object`!!.expireToken = if (jsonParser.p() != JsonToken.VALUE_NULL) jsonParser.W() else null
            return
        } else if ("FirstName" == fieldName) {
            `object`!!.firstName = jsonParser.f0(null)
            return
        } else if ("GamificationUserData" == fieldName) {
            `object`!!.gamificationUserData = objectMapper.parse(jsonParser)
            return
        } else if ("InviteCode" == fieldName) {
            `object`!!.inviteCode = objectMapper.parse(jsonParser)
            return
        } else if ("InvitedCustomerCount" == fieldName) {
            `object`!!.invitedCustomerCount = if (jsonParser.p() != JsonToken.VALUE_NULL) jsonParser.W() else null
            return
        } else if ("LastName" == fieldName) {
            `object`!!.lastName = jsonParser.f0(null)
            return
        } else if ("NationalCardUrl" == fieldName) {
            `object`!!.nationalCardUrl = jsonParser.f0(null)
            return
        } else if ("NationalCode" == fieldName) {
            `object`!!.nationalCode = jsonParser.f0(null)
            return
        } else if ("NickName" == fieldName) {
            `object`!!.nickName = jsonParser.f0(null)
            return
        } else if ("PhoneNo" == fieldName) {
            `object`!!.phoneNo = jsonParser.f0(null)
            return
        } else if ("PhoneNoIsUpdated" == fieldName) {
            `object`!!.phoneNoIsUpdated = objectMapper.parse(jsonParser)
            return
        } else if ("RefreshToken" == fieldName) {
            `object`!!.refreshToken = objectMapper.parse(jsonParser)
            return
        } else if ("Token" == fieldName) {
            `object`!!.token = jsonParser.f0(null)
            return
        } else if ("TotalBankPayment" == fieldName) {
            `object`!!.totalBankPayment = if (jsonParser.p() != JsonToken.VALUE_NULL) jsonParser.c0() else null
            return
        } else if ("TotalCharging" == fieldName) {
            `object`!!.totalCharging = if (jsonParser.p() != JsonToken.VALUE_NULL) jsonParser.W() else null
            return
        } else if ("TotalDaysJoinedSystem" == fieldName) {
            `object`!!.totalDaysJoinedSystem =
                    if (jsonParser.p() != JsonToken.VALUE_NULL) jsonParser.W() else null
            return
        } else if ("TotalVideoSeen" == fieldName) {
            `object`!!.totalVideoSeen = if (jsonParser.p() != JsonToken.VALUE_NULL) jsonParser.W() else null
            return
        } else if ("UserName" == fieldName) {
            `object`!!.userName = jsonParser.f0(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: Result?, jsonGenerator: JsonGenerator?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator!!.b0()
        }
        if (`object`!!.aboutMe != null) {
            jsonGenerator!!.d0("AboutMe", `object`.aboutMe)
        }
        if (`object`.ageRangeId != null) {
            jsonGenerator!!.O("AgeRangeId", `object`.ageRangeId!!)
        }
        if (`object`.ageRangeTitle != null) {
            jsonGenerator!!.d0("AgeRangeTitle", `object`.ageRangeTitle)
        }
        if (`object`.avatarUrl != null) {
            jsonGenerator!!.d0("AvatarUrl", `object`.avatarUrl)
        }
        if (`object`.bankAccountNumber != null) {
            jsonGenerator!!.d0("BankAccountNumber", `object`.bankAccountNumber)
        }
        if (`object`.bankCardNumber != null) {
            jsonGenerator!!.d0("BankCardNumber", `object`.bankCardNumber)
        }
        if (`object`.bankIBAN != null) {
            jsonGenerator!!.d0("BankIBAN", `object`.bankIBAN)
        }
        if (`object`.bankName != null) {
            jsonGenerator!!.d0("BankName", `object`.bankName)
        }
        if (`object`.clientId != null) {
            jsonGenerator!!.O("ClientId", `object`.clientId!!)
        }
        if (`object`.customerFullName != null) {
            jsonGenerator!!.d0("CustomerFullName", `object`.customerFullName)
        }
        if (`object`.email != null) {
            jsonGenerator!!.d0("Email", `object`.email)
        }
        if (`object`.emailIsUpdated != null) {
            objectMapper.serialize(`object`.emailIsUpdated, jsonGenerator, true)
        }
        if (`object`.expireChangeAgeRangeCodeDate != null) {
            jsonGenerator!!.O("ExpireChangeAgeRangeCodeDate", `object`.expireChangeAgeRangeCodeDate!!)
        }
        if (`object`.expireToken != null) {
            jsonGenerator!!.O("ExpireToken", `object`.expireToken!!)
        }
        if (`object`.firstName != null) {
            jsonGenerator!!.d0("FirstName", `object`.firstName)
        }
        if (`object`.gamificationUserData != null) {
            objectMapper.serialize(`object`.gamificationUserData, jsonGenerator, true)
        }
        if (`object`.inviteCode != null) {
            objectMapper.serialize(`object`.inviteCode, jsonGenerator, true)
        }
        if (`object`.invitedCustomerCount != null) {
            jsonGenerator!!.O("InvitedCustomerCount", `object`.invitedCustomerCount!!)
        }
        if (`object`.lastName != null) {
            jsonGenerator!!.d0("LastName", `object`.lastName)
        }
        if (`object`.nationalCardUrl != null) {
            jsonGenerator!!.d0("NationalCardUrl", `object`.nationalCardUrl)
        }
        if (`object`.nationalCode != null) {
            jsonGenerator!!.d0("NationalCode", `object`.nationalCode)
        }
        if (`object`.nickName != null) {
            jsonGenerator!!.d0("NickName", `object`.nickName)
        }
        if (`object`.phoneNo != null) {
            jsonGenerator!!.d0("PhoneNo", `object`.phoneNo)
        }
        if (`object`.phoneNoIsUpdated != null) {
            objectMapper.serialize(`object`.phoneNoIsUpdated, jsonGenerator, true)
        }
        if (`object`.refreshToken != null) {
            objectMapper.serialize(`object`.refreshToken, jsonGenerator, true)
        }
        if (`object`.token != null) {
            jsonGenerator!!.d0("Token", `object`.token)
        }
        if (`object`.totalBankPayment != null) {
            jsonGenerator!!.V("TotalBankPayment", `object`.totalBankPayment!!)
        }
        if (`object`.totalCharging != null) {
            jsonGenerator!!.O("TotalCharging", `object`.totalCharging!!)
        }
        if (`object`.totalDaysJoinedSystem != null) {
            jsonGenerator!!.O("TotalDaysJoinedSystem", `object`.totalDaysJoinedSystem!!)
        }
        if (`object`.totalVideoSeen != null) {
            jsonGenerator!!.O("TotalVideoSeen", `object`.totalVideoSeen!!)
        }
        if (`object`.userName != null) {
            jsonGenerator!!.d0("UserName", `object`.userName)
        }
        if (writeStartAndEnd) {
            jsonGenerator!!.p()
        }
    }
}
