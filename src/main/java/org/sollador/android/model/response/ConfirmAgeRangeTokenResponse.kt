/*
 * Holds the token string and its expiry number returned inside a ConfirmAgeRangeResponse. The
 * annotations map them to "Token" and "TokenExpire", and equality and hashing use both fields.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ConfirmAgeRangeTokenResponse(
    @JsonField(name = ["Token"])
    var token: String? = null,

    @JsonField(name = ["TokenExpire"])
    var tokenExpire: Int? = null

) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfirmAgeRangeTokenResponse) return false
        return !(token != other.token ||
                tokenExpire != other.tokenExpire
                )
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals, counting null as 0. For token "a" and no expiry, the
        // hash is 97 * 31 + 0 = 3007.
        var result = token?.hashCode() ?: 0
        result = 31 * result + (tokenExpire?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ConfirmAgeRangeTokenResponse(" +
                "Token=" +
                "$token, " +
                "TokenExpire=" +
                "$tokenExpire)"
    }

}
