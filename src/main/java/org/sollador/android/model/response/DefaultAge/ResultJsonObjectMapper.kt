/*
 * Converts between JSON and Result using Jackson's streaming parser and generator through
 * LoganSquare's JsonMapper contract. parse checks that the input starts an object, then walks its
 * keys and hands each key and value to parseField, which matches the key against a fixed set of
 * names and assigns the matching property. Unknown keys are skipped. serialize walks the
 * properties in a fixed order and writes only the ones that are not null. Fields typed Any? are
 * delegated in both directions to one shared mapper held in the companion object.
 */
package org.sollador.android.model.response.DefaultAge

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException

/**
 * The class must stay stateless apart from the companion mapper, because one instance can be used
 * for many parse and serialize calls.
 */
class `Result$$JsonObjectMapper` : JsonMapper<Result>() {
    companion object {
        /**
         * This mapper is shared by every instance and is used for each Any?-typed field, in
         * parseField and in serialize alike.
         */
        private val objectMapper: JsonMapper<Any>

        init {
            // This is looked up once, when the class is first loaded, instead of once per field or
            // per call.
            objectMapper = LoganSquare.mapperFor(Any::class.java)
        }
    }

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): Result? {
        val instance = Result()
        // A parser that has just been created has no current token yet, so it is advanced once. A
        // parser positioned by a caller mid-stream is left where it is.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        // Input such as [1,2] or a bare scalar gives null instead of throwing. skipChildren
        // consumes the whole array or object, so the stream stays aligned for the caller.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass reads one FIELD_NAME token and stops at the closing brace. An empty object {}
        // ends at once and returns a Result with every property null.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val text = jsonParser.getCurrentName()
            // This moves the parser from the key onto its value, because parseField expects the
            // current token to be the value.
            jsonParser.nextToken()
            parseField(instance, text, jsonParser)
            // For an unknown key whose value is an object or array, this skips the whole nested
            // value. For scalars, and for values parseField already consumed fully, it does
            // nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(`object`: Result?, fieldName: String?, jsonParser: JsonParser) {
        if ("AboutMe" == fieldName) {
            // getValueAsString(null) stores null for a JSON null. A JSON number is stored as its
            // text, so 42 becomes "42".
            `object`!!.aboutMe = jsonParser.getValueAsString(null)
            return
        } else if ("AgeRangeId" == fieldName) {
            // JSON null is checked first, so it maps to null rather than 0. getValueAsInt converts
            // other values itself: "12" becomes 12, and text that is not numeric, such as "x",
            // becomes 0.
            `object`!!.ageRangeId = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
            return
        } else if ("AgeRangeTitle" == fieldName) {
            `object`!!.ageRangeTitle = jsonParser.getValueAsString(null)
            return
        } else if ("AvatarUrl" == fieldName) {
            `object`!!.avatarUrl = jsonParser.getValueAsString(null)
            return
        } else if ("BankAccountNumber" == fieldName) {
            `object`!!.bankAccountNumber = jsonParser.getValueAsString(null)
            return
        } else if ("BankCardNumber" == fieldName) {
            `object`!!.bankCardNumber = jsonParser.getValueAsString(null)
            return
        } else if ("BankIBAN" == fieldName) {
            `object`!!.bankIBAN = jsonParser.getValueAsString(null)
            return
        } else if ("BankName" == fieldName) {
            `object`!!.bankName = jsonParser.getValueAsString(null)
            return
        } else if ("ClientId" == fieldName) {
            `object`!!.clientId = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
            return
        } else if ("CustomerFullName" == fieldName) {
            `object`!!.customerFullName = jsonParser.getValueAsString(null)
            return
        } else if ("Email" == fieldName) {
            `object`!!.email = jsonParser.getValueAsString(null)
            return
        } else if ("EmailIsUpdated" == fieldName) {
            // The shared mapper reads the whole value, scalar or nested, into whatever Kotlin
            // value it produces for Any, and leaves the parser on that value's last token.
            `object`!!.emailIsUpdated = objectMapper.parse(jsonParser)
            return
        } else if ("ExpireChangeAgeRangeCodeDate" == fieldName) {
            `object`!!.expireChangeAgeRangeCodeDate = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
            return
        } else if ("ExpireToken" == fieldName) {
            `object`!!.expireToken = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
            return
        } else if ("FirstName" == fieldName) {
            `object`!!.firstName = jsonParser.getValueAsString(null)
            return
        } else if ("GamificationUserData" == fieldName) {
            `object`!!.gamificationUserData = objectMapper.parse(jsonParser)
            return
        } else if ("InviteCode" == fieldName) {
            `object`!!.inviteCode = objectMapper.parse(jsonParser)
            return
        } else if ("InvitedCustomerCount" == fieldName) {
            `object`!!.invitedCustomerCount = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
            return
        } else if ("LastName" == fieldName) {
            `object`!!.lastName = jsonParser.getValueAsString(null)
            return
        } else if ("NationalCardUrl" == fieldName) {
            `object`!!.nationalCardUrl = jsonParser.getValueAsString(null)
            return
        } else if ("NationalCode" == fieldName) {
            `object`!!.nationalCode = jsonParser.getValueAsString(null)
            return
        } else if ("NickName" == fieldName) {
            `object`!!.nickName = jsonParser.getValueAsString(null)
            return
        } else if ("PhoneNo" == fieldName) {
            `object`!!.phoneNo = jsonParser.getValueAsString(null)
            return
        } else if ("PhoneNoIsUpdated" == fieldName) {
            `object`!!.phoneNoIsUpdated = objectMapper.parse(jsonParser)
            return
        } else if ("RefreshToken" == fieldName) {
            `object`!!.refreshToken = objectMapper.parse(jsonParser)
            return
        } else if ("Token" == fieldName) {
            `object`!!.token = jsonParser.getValueAsString(null)
            return
        } else if ("TotalBankPayment" == fieldName) {
            // This is the only Long-typed property, so it uses getValueAsLong and keeps values
            // above Int's range. For example, 3000000000 is stored whole.
            `object`!!.totalBankPayment = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
            return
        } else if ("TotalCharging" == fieldName) {
            `object`!!.totalCharging = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
            return
        } else if ("TotalDaysJoinedSystem" == fieldName) {
            `object`!!.totalDaysJoinedSystem =
                    if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
            return
        } else if ("TotalVideoSeen" == fieldName) {
            `object`!!.totalVideoSeen = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
            return
        } else if ("UserName" == fieldName) {
            // This is the last branch, so no return is needed. Reaching the end of the method for
            // an unmatched name has the same effect.
            `object`!!.userName = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: Result?, jsonGenerator: JsonGenerator?, writeStartAndEnd: Boolean) {
        // When writeStartAndEnd is false, the caller has already opened the enclosing object and
        // will close it. In that case only the key/value pairs are emitted.
        if (writeStartAndEnd) {
            jsonGenerator!!.writeStartObject()
        }
        // The order of these checks fixes the key order in the output. It follows the property
        // order of Result, not the order of the parsed input.
        if (`object`!!.aboutMe != null) {
            jsonGenerator!!.writeStringField("AboutMe", `object`.aboutMe)
        }
        if (`object`.ageRangeId != null) {
            // The !! only unwraps a value just checked for null, and it selects the Int overload
            // of writeNumberField.
            jsonGenerator!!.writeNumberField("AgeRangeId", `object`.ageRangeId!!)
        }
        if (`object`.ageRangeTitle != null) {
            jsonGenerator!!.writeStringField("AgeRangeTitle", `object`.ageRangeTitle)
        }
        if (`object`.avatarUrl != null) {
            jsonGenerator!!.writeStringField("AvatarUrl", `object`.avatarUrl)
        }
        if (`object`.bankAccountNumber != null) {
            jsonGenerator!!.writeStringField("BankAccountNumber", `object`.bankAccountNumber)
        }
        if (`object`.bankCardNumber != null) {
            jsonGenerator!!.writeStringField("BankCardNumber", `object`.bankCardNumber)
        }
        if (`object`.bankIBAN != null) {
            jsonGenerator!!.writeStringField("BankIBAN", `object`.bankIBAN)
        }
        if (`object`.bankName != null) {
            jsonGenerator!!.writeStringField("BankName", `object`.bankName)
        }
        if (`object`.clientId != null) {
            jsonGenerator!!.writeNumberField("ClientId", `object`.clientId!!)
        }
        if (`object`.customerFullName != null) {
            jsonGenerator!!.writeStringField("CustomerFullName", `object`.customerFullName)
        }
        if (`object`.email != null) {
            jsonGenerator!!.writeStringField("Email", `object`.email)
        }
        if (`object`.emailIsUpdated != null) {
            // The key is written separately because the value's shape is not fixed. The shared
            // mapper then writes the value itself, opening and closing it when it is an object.
            jsonGenerator!!.writeFieldName("EmailIsUpdated")
            objectMapper.serialize(`object`.emailIsUpdated, jsonGenerator, true)
        }
        if (`object`.expireChangeAgeRangeCodeDate != null) {
            jsonGenerator!!.writeNumberField("ExpireChangeAgeRangeCodeDate", `object`.expireChangeAgeRangeCodeDate!!)
        }
        if (`object`.expireToken != null) {
            jsonGenerator!!.writeNumberField("ExpireToken", `object`.expireToken!!)
        }
        if (`object`.firstName != null) {
            jsonGenerator!!.writeStringField("FirstName", `object`.firstName)
        }
        if (`object`.gamificationUserData != null) {
            jsonGenerator!!.writeFieldName("GamificationUserData")
            objectMapper.serialize(`object`.gamificationUserData, jsonGenerator, true)
        }
        if (`object`.inviteCode != null) {
            jsonGenerator!!.writeFieldName("InviteCode")
            objectMapper.serialize(`object`.inviteCode, jsonGenerator, true)
        }
        if (`object`.invitedCustomerCount != null) {
            jsonGenerator!!.writeNumberField("InvitedCustomerCount", `object`.invitedCustomerCount!!)
        }
        if (`object`.lastName != null) {
            jsonGenerator!!.writeStringField("LastName", `object`.lastName)
        }
        if (`object`.nationalCardUrl != null) {
            jsonGenerator!!.writeStringField("NationalCardUrl", `object`.nationalCardUrl)
        }
        if (`object`.nationalCode != null) {
            jsonGenerator!!.writeStringField("NationalCode", `object`.nationalCode)
        }
        if (`object`.nickName != null) {
            jsonGenerator!!.writeStringField("NickName", `object`.nickName)
        }
        if (`object`.phoneNo != null) {
            jsonGenerator!!.writeStringField("PhoneNo", `object`.phoneNo)
        }
        if (`object`.phoneNoIsUpdated != null) {
            jsonGenerator!!.writeFieldName("PhoneNoIsUpdated")
            objectMapper.serialize(`object`.phoneNoIsUpdated, jsonGenerator, true)
        }
        if (`object`.refreshToken != null) {
            jsonGenerator!!.writeFieldName("RefreshToken")
            objectMapper.serialize(`object`.refreshToken, jsonGenerator, true)
        }
        if (`object`.token != null) {
            jsonGenerator!!.writeStringField("Token", `object`.token)
        }
        if (`object`.totalBankPayment != null) {
            jsonGenerator!!.writeNumberField("TotalBankPayment", `object`.totalBankPayment!!)
        }
        if (`object`.totalCharging != null) {
            jsonGenerator!!.writeNumberField("TotalCharging", `object`.totalCharging!!)
        }
        if (`object`.totalDaysJoinedSystem != null) {
            jsonGenerator!!.writeNumberField("TotalDaysJoinedSystem", `object`.totalDaysJoinedSystem!!)
        }
        if (`object`.totalVideoSeen != null) {
            jsonGenerator!!.writeNumberField("TotalVideoSeen", `object`.totalVideoSeen!!)
        }
        if (`object`.userName != null) {
            jsonGenerator!!.writeStringField("UserName", `object`.userName)
        }
        // This closes the object opened by the matching writeStartObject above. Both blocks depend
        // on the same flag, so they always pair.
        if (writeStartAndEnd) {
            jsonGenerator!!.writeEndObject()
        }
    }
}
