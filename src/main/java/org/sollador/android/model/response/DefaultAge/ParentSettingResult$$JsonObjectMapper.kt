/*
 * Converts a ParentSettingResult to and from JSON using Jackson's streaming parser and generator
 * under LoganSquare's JsonMapper contract. parse checks that the input starts an object, then
 * walks it key by key and hands each value to parseField, which matches the key exactly and stores
 * a typed value on the same instance. Five loosely typed keys (EmailIsUpdated,
 * GamificationUserData, InviteCode, PhoneNoIsUpdated, RefreshToken) are read and written through
 * the one shared objectMapper. serialize writes the non-null properties in a fixed order, and can
 * optionally wrap them in braces.
 */
package org.sollador.android.model.response.DefaultAge

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ParentSettingResult$$JsonObjectMapper` : JsonMapper<ParentSettingResult>() {
    // Mapper used for the untyped (Object) fields
    private val objectMapper = LoganSquare.mapperFor(Any::class.java)

    /**
     * Returns a populated instance, or null when the current value is not a JSON object. Keys it
     * does not recognise are consumed and dropped, so extra server fields do not break parsing.
     */
    override fun parse(jsonParser: JsonParser): ParentSettingResult? {
        var instance: ParentSettingResult? = ParentSettingResult()
        // A freshly created parser has no current token yet. Advancing once lets callers pass
        // either a new parser or one already positioned on START_OBJECT.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // For an array, skipChildren consumes everything up to the matching end token, so a caller
        // iterating a larger document stays in step. For a scalar it does nothing. In both cases
        // the result is null rather than an empty instance.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each nextToken here should land on a FIELD_NAME. The loop stops at the END_OBJECT that
        // closes this object, because nested objects are fully consumed inside the body.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName

            // Moves from the key to its value. parseField reads currentToken and expects to find
            // the value there, not the name.
            jsonParser.nextToken()
            parseField(instance!!, fieldName, jsonParser)
            // If parseField ignored a key whose value is an object or array, this skips the whole
            // nested structure. Without it, the next nextToken would land inside that structure
            // instead of on the next key. After scalars, or values consumed by objectMapper, the
            // current token is not a START token, so this does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * Matching is exact and case-sensitive, so "email" would not fill Email. An unknown key leaves
     * the instance unchanged. If a key appears twice, the later value overwrites the earlier one.
     */
    override fun parseField(instance: ParentSettingResult, fieldName: String?, jsonParser: JsonParser) {
        if ("KidsWakeupTime" == fieldName) {
            // The VALUE_NULL check maps JSON null to a Kotlin null instead of 0. Otherwise
            // valueAsLong converts what it can: 25200 becomes 25200, "25200" becomes 25200, and a
            // string with no number in it becomes 0.
            instance.kidsWakeupTime = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsLong else null
        } else if ("AboutMe" == fieldName) {
            // getValueAsString(null) yields null for JSON null and for objects or arrays. Other
            // scalars come back as text, so a number 5 is stored as "5".
            instance.aboutMe = jsonParser.getValueAsString(null)
        } else if ("AdditionalDataJson" == fieldName) {
            instance.additionalDataJson = jsonParser.getValueAsString(null)
        } else if ("AgeRangeId" == fieldName) {
            // valueAsInt truncates a fractional number, so 3.7 is stored as 3. Like the other Int
            // fields, JSON null is kept as null rather than 0.
            instance.ageRangeId = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("AgeRangeTitle" == fieldName) {
            instance.ageRangeTitle = jsonParser.getValueAsString(null)
        } else if ("AppUsageLimitationPerDay" == fieldName) {
            instance.appUsageLimitationPerDay = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("AppUsageLimitationPerWeek" == fieldName) {
            instance.appUsageLimitationPerWeek = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("AvatarUrl" == fieldName) {
            instance.avatarUrl = jsonParser.getValueAsString(null)
        } else if ("BankAccountNumber" == fieldName) {
            instance.bankAccountNumber = jsonParser.getValueAsString(null)
        } else if ("BankCardNumber" == fieldName) {
            instance.bankCardNumber = jsonParser.getValueAsString(null)
        } else if ("BankIBAN" == fieldName) {
            instance.bankIBAN = jsonParser.getValueAsString(null)
        } else if ("BankName" == fieldName) {
            instance.bankName = jsonParser.getValueAsString(null)
        } else if ("ClientId" == fieldName) {
            instance.clientId = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("ContentViewLimitationPerDay" == fieldName) {
            instance.contentViewLimitationPerDay = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("ContentViewLimitationPerWeek" == fieldName) {
            instance.contentViewLimitationPerWeek = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("CustomerFullName" == fieldName) {
            instance.customerFullName = jsonParser.getValueAsString(null)
        } else if ("Email" == fieldName) {
            instance.email = jsonParser.getValueAsString(null)
        } else if ("EmailIsUpdated" == fieldName) {
            // This value is typed only loosely, so it is parsed by the generic objectMapper. That
            // mapper reads the whole value, including any nested object or array, and leaves the
            // parser on its last token.
            instance.emailIsUpdated = objectMapper!!.parse(jsonParser)
        } else if ("ExpireChangeAgeRangeCodeDate" == fieldName) {
            instance.expireChangeAgeRangeCodeDate = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("ExpireToken" == fieldName) {
            instance.expireToken = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("FirstName" == fieldName) {
            instance.firstName = jsonParser.getValueAsString(null)
        } else if ("GamificationUserData" == fieldName) {
            instance.gamificationUserData = objectMapper!!.parse(jsonParser)
        } else if ("InviteCode" == fieldName) {
            instance.inviteCode = objectMapper!!.parse(jsonParser)
        } else if ("InvitedCustomerCount" == fieldName) {
            instance.invitedCustomerCount = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("KidsSleepTime" == fieldName) {
            // Read as Long like KidsWakeupTime, while most other counters here are Int. Changing a
            // property's type means changing the matching valueAsLong or valueAsInt call as well.
            instance.kidsSleepTime = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsLong else null
        } else if ("LastName" == fieldName) {
            instance.lastName = jsonParser.getValueAsString(null)
        } else if ("NationalCardUrl" == fieldName) {
            instance.nationalCardUrl = jsonParser.getValueAsString(null)
        } else if ("NationalCode" == fieldName) {
            instance.nationalCode = jsonParser.getValueAsString(null)
        } else if ("NickName" == fieldName) {
            instance.nickName = jsonParser.getValueAsString(null)
        } else if ("PhoneNo" == fieldName) {
            instance.phoneNo = jsonParser.getValueAsString(null)
        } else if ("PhoneNoIsUpdated" == fieldName) {
            instance.phoneNoIsUpdated = objectMapper!!.parse(jsonParser)
        } else if ("RefreshToken" == fieldName) {
            instance.refreshToken = objectMapper!!.parse(jsonParser)
        } else if ("Token" == fieldName) {
            instance.token = jsonParser.getValueAsString(null)
        } else if ("TotalBankPayment" == fieldName) {
            // TotalBankPayment is also read as Long, so totals beyond the Int range are kept.
            instance.totalBankPayment = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsLong else null
        } else if ("TotalCharging" == fieldName) {
            instance.totalCharging = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("TotalDaysJoinedSystem" == fieldName) {
            instance.totalDaysJoinedSystem = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("TotalVideoSeen" == fieldName) {
            instance.totalVideoSeen = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("UserName" == fieldName) {
            instance.userName = jsonParser.getValueAsString(null)
        }
    }

    /**
     * Passing false for writeStartAndEnd writes only the fields, so a caller can add them to an
     * object it has already opened. A null property is left out entirely rather than written as
     * null. On the way back, parse still yields null because the key is simply missing.
     */
    override fun serialize(`object`: ParentSettingResult, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // The null check lets the non-null assertion on the next line pass a primitive number to
        // writeNumberField.
        if (`object`.kidsWakeupTime != null) {
            jsonGenerator.writeNumberField("KidsWakeupTime", `object`.kidsWakeupTime!!)
        }
        if (`object`.aboutMe != null) {
            jsonGenerator.writeStringField("AboutMe", `object`.aboutMe)
        }
        if (`object`.additionalDataJson != null) {
            jsonGenerator.writeStringField("AdditionalDataJson", `object`.additionalDataJson)
        }
        if (`object`.ageRangeId != null) {
            jsonGenerator.writeNumberField("AgeRangeId", `object`.ageRangeId!!)
        }
        if (`object`.ageRangeTitle != null) {
            jsonGenerator.writeStringField("AgeRangeTitle", `object`.ageRangeTitle)
        }
        if (`object`.appUsageLimitationPerDay != null) {
            jsonGenerator.writeNumberField("AppUsageLimitationPerDay", `object`.appUsageLimitationPerDay!!)
        }
        if (`object`.appUsageLimitationPerWeek != null) {
            jsonGenerator.writeNumberField("AppUsageLimitationPerWeek", `object`.appUsageLimitationPerWeek!!)
        }
        if (`object`.avatarUrl != null) {
            jsonGenerator.writeStringField("AvatarUrl", `object`.avatarUrl)
        }
        if (`object`.bankAccountNumber != null) {
            jsonGenerator.writeStringField("BankAccountNumber", `object`.bankAccountNumber)
        }
        if (`object`.bankCardNumber != null) {
            jsonGenerator.writeStringField("BankCardNumber", `object`.bankCardNumber)
        }
        if (`object`.bankIBAN != null) {
            jsonGenerator.writeStringField("BankIBAN", `object`.bankIBAN)
        }
        if (`object`.bankName != null) {
            jsonGenerator.writeStringField("BankName", `object`.bankName)
        }
        if (`object`.clientId != null) {
            jsonGenerator.writeNumberField("ClientId", `object`.clientId!!)
        }
        if (`object`.contentViewLimitationPerDay != null) {
            jsonGenerator.writeNumberField("ContentViewLimitationPerDay", `object`.contentViewLimitationPerDay!!)
        }
        if (`object`.contentViewLimitationPerWeek != null) {
            jsonGenerator.writeNumberField("ContentViewLimitationPerWeek", `object`.contentViewLimitationPerWeek!!)
        }
        if (`object`.customerFullName != null) {
            jsonGenerator.writeStringField("CustomerFullName", `object`.customerFullName)
        }
        if (`object`.email != null) {
            jsonGenerator.writeStringField("Email", `object`.email)
        }
        if (`object`.emailIsUpdated != null) {
            // The field name must be written before the value. The generator rejects a value
            // written inside an object without a preceding name.
            jsonGenerator.writeFieldName("EmailIsUpdated")
            // The generic mapper chooses the JSON form from the runtime type of the stored value.
            // The true flag lets it write its own enclosing tokens when that value is a map.
            objectMapper!!.serialize(`object`.emailIsUpdated!!, jsonGenerator, true)
        }
        if (`object`.expireChangeAgeRangeCodeDate != null) {
            jsonGenerator.writeNumberField("ExpireChangeAgeRangeCodeDate", `object`.expireChangeAgeRangeCodeDate!!)
        }
        if (`object`.expireToken != null) {
            jsonGenerator.writeNumberField("ExpireToken", `object`.expireToken!!)
        }
        if (`object`.firstName != null) {
            jsonGenerator.writeStringField("FirstName", `object`.firstName)
        }
        if (`object`.gamificationUserData != null) {
            jsonGenerator.writeFieldName("GamificationUserData")
            objectMapper!!.serialize(`object`.gamificationUserData!!, jsonGenerator, true)
        }
        if (`object`.inviteCode != null) {
            jsonGenerator.writeFieldName("InviteCode")
            objectMapper!!.serialize(`object`.inviteCode!!, jsonGenerator, true)
        }
        if (`object`.invitedCustomerCount != null) {
            jsonGenerator.writeNumberField("InvitedCustomerCount", `object`.invitedCustomerCount!!)
        }
        if (`object`.kidsSleepTime != null) {
            jsonGenerator.writeNumberField("KidsSleepTime", `object`.kidsSleepTime!!)
        }
        if (`object`.lastName != null) {
            jsonGenerator.writeStringField("LastName", `object`.lastName)
        }
        if (`object`.nationalCardUrl != null) {
            jsonGenerator.writeStringField("NationalCardUrl", `object`.nationalCardUrl)
        }
        if (`object`.nationalCode != null) {
            jsonGenerator.writeStringField("NationalCode", `object`.nationalCode)
        }
        if (`object`.nickName != null) {
            jsonGenerator.writeStringField("NickName", `object`.nickName)
        }
        if (`object`.phoneNo != null) {
            jsonGenerator.writeStringField("PhoneNo", `object`.phoneNo)
        }
        if (`object`.phoneNoIsUpdated != null) {
            jsonGenerator.writeFieldName("PhoneNoIsUpdated")
            objectMapper!!.serialize(`object`.phoneNoIsUpdated!!, jsonGenerator, true)
        }
        if (`object`.refreshToken != null) {
            jsonGenerator.writeFieldName("RefreshToken")
            objectMapper!!.serialize(`object`.refreshToken!!, jsonGenerator, true)
        }
        if (`object`.token != null) {
            jsonGenerator.writeStringField("Token", `object`.token)
        }
        if (`object`.totalBankPayment != null) {
            jsonGenerator.writeNumberField("TotalBankPayment", `object`.totalBankPayment!!)
        }
        if (`object`.totalCharging != null) {
            jsonGenerator.writeNumberField("TotalCharging", `object`.totalCharging!!)
        }
        if (`object`.totalDaysJoinedSystem != null) {
            jsonGenerator.writeNumberField("TotalDaysJoinedSystem", `object`.totalDaysJoinedSystem!!)
        }
        if (`object`.totalVideoSeen != null) {
            jsonGenerator.writeNumberField("TotalVideoSeen", `object`.totalVideoSeen!!)
        }
        if (`object`.userName != null) {
            jsonGenerator.writeStringField("UserName", `object`.userName)
        }
        // Closes the object opened at the top of this method, and only when that call opened one,
        // so the start and end tokens stay paired.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
