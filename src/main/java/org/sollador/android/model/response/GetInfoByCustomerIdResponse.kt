/*
 * Holds a reply with a status code and message, an invite code model, summary info and a list of
 * invited customers. It can be read from JSON and passed between Android components as a
 * Parcelable.
 */
package org.sollador.android.model.response

import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import kotlinx.android.parcel.Parcelize

/**
 * Every property defaults to null, which gives the mapper the no-argument constructor it calls.
 */
@Parcelize
@JsonObject
data class GetInfoByCustomerIdResponse(
	@field:JsonField(name = ["Status"])
	var status: Int? = null,

	@field:JsonField(name = ["InvitedCustomerModelList"])
	var invitedCustomerModelList: List<InvitedCustomerModelListItem?>? = null,

	@field:JsonField(name = ["SummaryInfo"])
	var summaryInfo: SummaryInfo? = null,

	@field:JsonField(name = ["StatusMessage"])
	var statusMessage: String? = null,

	@field:JsonField(name = ["inviteCodeModel"])
	var inviteCodeModel: InviteCodeModel? = null
) : Parcelable {}
