/*
 * Holds a joining-points entry parsed from JSON and made Parcelable, with helpers that turn its
 * nullable numbers into display strings.
 */
package org.sollador.android.model.response

import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import kotlinx.parcelize.Parcelize

@JsonObject
@Parcelize
data class JoiningPointsModelListItem(
    @field:JsonField(name = ["JoinedNumber"])
    var joinedNumber: Int? = null,

    @field:JsonField(name = ["Point1"])
    var point1: Int? = null,

    @field:JsonField(name = ["Point2"])
    var point2: Int? = null,

    @field:JsonField(name = ["HavePoint1"])
    var havePoint1: Boolean? = null,

    @field:JsonField(name = ["HavePoint2"])
    var havePoint2: Boolean? = null

) : Parcelable {
    fun getJoinedNumberText(): String{
        return "$joinedNumber نفر"
    }

    fun getPoint1Text(): String{
        // A missing value counts as 0, so point1 = 5 gives "+5" and null gives "+0".
        return "+${(if (point1 != null) point1 else 0)}"
    }

    fun getPoint2Text(): String{
        return "+${(if (point2 != null) point2 else 0)}"
    }

    // Sum of both points, or 0 when point1 is missing.
    fun getTotalPointsText(): String{
        // With point1 = 3 and point2 = null, the sum is 3 + 0, giving "+3"; 3 and 4 give "+7".
        return "+${(
                point1
                        ?.plus(point2 ?: 0)
                        ?: 0
                )}"
    }
}
