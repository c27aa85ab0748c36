/*
 * Holds one leaderboard row as LoganSquare reads it: text fields and two integers, all nullable
 * and null by default, so an absent key leaves its property null; it is Parcelable for passing
 * between components.
 */
package org.sollador.android.model.response

import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import kotlinx.parcelize.Parcelize

@JsonObject
@Parcelize
data class LeaderBoardItem(
    @field:JsonField(name = ["description"])
    var description: String? = null,

    @field:JsonField(name = ["avatar"])
    var avatar: String? = null,

    @field:JsonField(name = ["identity"])
    var identity: String? = null,

    @field:JsonField(name = ["name"])
    var name: String? = null,

    @field:JsonField(name = ["point"])
    var point: Int? = null,

    @field:JsonField(name = ["rank"])
    var rank: Int? = null

) : Parcelable
