/*
 * Holds the 22 nullable properties that the mapper fills and writes, each tied by @JsonField to a
 * JSON key. The spellings must match the mapper's strings exactly, including the four keys that
 * start in lowercase: description, referenceNumber, returnCode and returnMsg.
 */
package org.sollador.android.model.response.rewardHistory

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class RewardHistory(

    @field:JsonField(name = ["BankAccountNumber"])
    var bankAccountNumber: String? = null,

    @field:JsonField(name = ["BankCardNumber"])
    var bankCardNumber: String? = null,

    @field:JsonField(name = ["BankIBAN"])
    var bankIBAN: String? = null,

    @field:JsonField(name = ["BankName"])
    var bankName: String? = null,

    @field:JsonField(name = ["CreateDate"])
    var createDate: String? = null,

    @field:JsonField(name = ["CustomerFullName"])
    var customerFullName: String? = null,

    @field:JsonField(name = ["CustomerId"])
    var customerId: Int? = null,

    @field:JsonField(name = ["description"])
    var description: String? = null,

    @field:JsonField(name = ["Id"])
    var id: Int? = null,

    @field:JsonField(name = ["NationalCode"])
    var nationalCode: String? = null,

    @field:JsonField(name = ["PhoneNumber"])
    var phoneNumber: String? = null,

    @field:JsonField(name = ["Point"])
    var point: Int? = null,

    @field:JsonField(name = ["RefId"])
    var refId: String? = null,

    @field:JsonField(name = ["referenceNumber"])
    var referenceNumber: Int? = null,

    @field:JsonField(name = ["returnCode"])
    var returnCode: Int? = null,

    @field:JsonField(name = ["returnMsg"])
    var returnMsg: String? = null,

    @field:JsonField(name = ["RewardId"])
    var rewardId: Int? = null,

    @field:JsonField(name = ["RewardObject"])
    var rewardObject: RewardObject? = null,

    @field:JsonField(name = ["Status"])
    var status: Int? = null,

    @field:JsonField(name = ["StatusMessage"])
    var statusMessage: String? = null,

    @field:JsonField(name = ["Step"])
    var step: Int? = null,

    @field:JsonField(name = ["StepMessage"])
    var stepMessage: String? = null

)
