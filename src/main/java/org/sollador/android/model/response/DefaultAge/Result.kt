/*
 * Holds one JSON object's values as nullable, mutable properties, with each @JsonField giving the
 * exact JSON key a property is read from and written to. ResultJsonObjectMapper builds an empty
 * instance, then assigns the properties one at a time as matching keys arrive. It writes back only
 * the properties that are not null. Properties typed Any? accept whatever JSON value is present,
 * while the others are strings, Int or Long.
 */
package org.sollador.android.model.response.DefaultAge

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Every constructor parameter defaults to null, so Result() with no arguments is valid, and the
 * mapper's parse starts from it. The properties are var so parseField can assign them after
 * construction. Because this is a data class, equals, hashCode, toString and copy cover all the
 * properties; two parsed instances are equal only when every field matches, including the Any?
 * ones.
 */
@JsonObject
data class Result(
    @JsonField(name = ["AboutMe"])
    var aboutMe: String? = null,
    @JsonField(name = ["AgeRangeId"])
    var ageRangeId: Int? = null,
    @JsonField(name = ["AgeRangeTitle"])
    var ageRangeTitle: String? = null,
    @JsonField(name = ["AvatarUrl"])
    var avatarUrl: String? = null,
    @JsonField(name = ["BankAccountNumber"])
    var bankAccountNumber: String? = null,
    @JsonField(name = ["BankCardNumber"])
    var bankCardNumber: String? = null,
    @JsonField(name = ["BankIBAN"])
    var bankIBAN: String? = null,
    @JsonField(name = ["BankName"])
    var bankName: String? = null,
    @JsonField(name = ["ClientId"])
    var clientId: Int? = null,
    @JsonField(name = ["CustomerFullName"])
    var customerFullName: String? = null,
    @JsonField(name = ["Email"])
    var email: String? = null,
    @JsonField(name = ["EmailIsUpdated"])
    var emailIsUpdated: Any? = null,
    @JsonField(name = ["ExpireChangeAgeRangeCodeDate"])
    var expireChangeAgeRangeCodeDate: Int? = null,
    @JsonField(name = ["ExpireToken"])
    var expireToken: Int? = null,
    @JsonField(name = ["FirstName"])
    var firstName: String? = null,
    @JsonField(name = ["GamificationUserData"])
    var gamificationUserData: Any? = null,
    @JsonField(name = ["InviteCode"])
    var inviteCode: Any? = null,
    @JsonField(name = ["InvitedCustomerCount"])
    var invitedCustomerCount: Int? = null,
    @JsonField(name = ["LastName"])
    var lastName: String? = null,
    @JsonField(name = ["NationalCardUrl"])
    var nationalCardUrl: String? = null,
    @JsonField(name = ["NationalCode"])
    var nationalCode: String? = null,
    @JsonField(name = ["NickName"])
    var nickName: String? = null,
    @JsonField(name = ["PhoneNo"])
    var phoneNo: String? = null,
    @JsonField(name = ["PhoneNoIsUpdated"])
    var phoneNoIsUpdated: Any? = null,
    @JsonField(name = ["RefreshToken"])
    var refreshToken: Any? = null,
    @JsonField(name = ["Token"])
    var token: String? = null,
    @JsonField(name = ["TotalBankPayment"])
    var totalBankPayment: Long? = null,
    @JsonField(name = ["TotalCharging"])
    var totalCharging: Int? = null,
    @JsonField(name = ["TotalDaysJoinedSystem"])
    var totalDaysJoinedSystem: Int? = null,
    @JsonField(name = ["TotalVideoSeen"])
    var totalVideoSeen: Int? = null,
    @JsonField(name = ["UserName"])
    var userName: String? = null
)
