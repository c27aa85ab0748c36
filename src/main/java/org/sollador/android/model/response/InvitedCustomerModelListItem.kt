package org.sollador.android.model.response

import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonObject
import kotlinx.android.parcel.Parcelize

/**
 * One entry of GetInfoByCustomerIdResponse.invitedCustomerModelList. The app reads none of its
 * fields, so it keeps none.
 */
@Parcelize
@JsonObject
class InvitedCustomerModelListItem : Parcelable
