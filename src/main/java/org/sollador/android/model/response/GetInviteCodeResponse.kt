/*
 * Holds an invite code with the reply's status code and message. It can be read from JSON and
 * passed as a Parcelable.
 */
package org.sollador.android.model.response

import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import kotlinx.android.parcel.Parcelize

/**
 * The null defaults give the mapper the no-argument constructor it uses.
 */
@Parcelize
@JsonObject
data class GetInviteCodeResponse(
    @field:JsonField(name = ["Status"])
    var status: Int? = null,

    @field:JsonField(name = ["Code"])
    var code: String? = null,

    @field:JsonField(name = ["StatusMessage"])
    var statusMessage: String? = null
) : Parcelable
