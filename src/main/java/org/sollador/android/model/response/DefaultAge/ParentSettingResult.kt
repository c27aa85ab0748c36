/*
 * Holds one JSON object describing a parent account, its bank and contact details, and limits on
 * children's app use and viewing. LoganSquare's generated mapper fills it in, binding each
 * property to the JSON key named in its JsonField annotation. A Kotlin property can therefore be
 * renamed without changing which key it reads, but editing a key string changes what gets read.
 * Every property is a nullable var that defaults to null, so a key missing from the response
 * leaves its property null, and callers must null-check each value before use.
 */
package org.sollador.android.model.response.DefaultAge

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ParentSettingResult(

	@field:JsonField(name = ["AboutMe"])
	var aboutMe: String? = null,

	@field:JsonField(name = ["AgeRangeId"])
	var ageRangeId: Int? = null,

	@field:JsonField(name = ["AgeRangeTitle"])
	var ageRangeTitle: String? = null,

	@field:JsonField(name = ["AvatarUrl"])
	var avatarUrl: String? = null,

	@field:JsonField(name = ["BankAccountNumber"])
	var bankAccountNumber: String? = null,

	@field:JsonField(name = ["BankCardNumber"])
	var bankCardNumber: String? = null,

	@field:JsonField(name = ["BankIBAN"])
	var bankIBAN: String? = null,

	@field:JsonField(name = ["BankName"])
	var bankName: String? = null,

	@field:JsonField(name = ["ClientId"])
	var clientId: Int? = null,

	@field:JsonField(name = ["CustomerFullName"])
	var customerFullName: String? = null,

	@field:JsonField(name = ["Email"])
	var email: String? = null,

	@field:JsonField(name = ["EmailIsUpdated"])
	var emailIsUpdated: Any? = null,

	@field:JsonField(name = ["ExpireChangeAgeRangeCodeDate"])
	var expireChangeAgeRangeCodeDate: Int? = null,

	@field:JsonField(name = ["ExpireToken"])
	var expireToken: Int? = null,

	@field:JsonField(name = ["FirstName"])
	var firstName: String? = null,

	@field:JsonField(name = ["GamificationUserData"])
	var gamificationUserData: Any? = null,

	@field:JsonField(name = ["InviteCode"])
	var inviteCode: Any? = null,

	@field:JsonField(name = ["InvitedCustomerCount"])
	var invitedCustomerCount: Int? = null,

	@field:JsonField(name = ["LastName"])
	var lastName: String? = null,

	@field:JsonField(name = ["NationalCardUrl"])
	var nationalCardUrl: String? = null,

	@field:JsonField(name = ["NationalCode"])
	var nationalCode: String? = null,

	@field:JsonField(name = ["NickName"])
	var nickName: String? = null,

	@field:JsonField(name = ["PhoneNo"])
	var phoneNo: String? = null,

	@field:JsonField(name = ["PhoneNoIsUpdated"])
	var phoneNoIsUpdated: Any? = null,

	@field:JsonField(name = ["RefreshToken"])
	var refreshToken: Any? = null,

	@field:JsonField(name = ["Token"])
	var token: String? = null,

	@field:JsonField(name = ["TotalBankPayment"])
	var totalBankPayment: Long? = null,

	@field:JsonField(name = ["TotalCharging"])
	var totalCharging: Int? = null,

	@field:JsonField(name = ["TotalDaysJoinedSystem"])
	var totalDaysJoinedSystem: Int? = null,

	@field:JsonField(name = ["TotalVideoSeen"])
	var totalVideoSeen: Int? = null,
	@field:JsonField(name = ["KidsSleepTime"])
	var kidsSleepTime : Long? = null,
	@field:JsonField(name = ["KidsWakeupTime"])
	var kidsWakeupTime : Long? = null,
	@field:JsonField(name = ["AppUsageLimitationPerDay"])
	var appUsageLimitationPerDay: Int? = null,
	@field:JsonField(name = ["AppUsageLimitationPerWeek"])
	var appUsageLimitationPerWeek: Int? = null,
	@field:JsonField(name = ["ContentViewLimitationPerDay"])
	var contentViewLimitationPerDay: Int? = null,
	@field:JsonField(name = ["ContentViewLimitationPerWeek"])
	var contentViewLimitationPerWeek: Int? = null,
	@field:JsonField(name = ["UserName"])
	var userName: String? = null,
	@field:JsonField(name= ["AdditionalDataJson"])
	var additionalDataJson: String? = null,
)
