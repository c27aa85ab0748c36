/*
 * Holds the message, token result and status of an age-range confirmation reply. The annotations
 * map these fields to the JSON keys "Message", "Result" and "Status", and equality compares the
 * values of all three.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ConfirmAgeRangeResponse(
    @JsonField(name = ["Message"])
    var message: String? = null,

    @JsonField(name = ["Result"])
    var result: ConfirmAgeRangeTokenResponse? = null,

    @JsonField(name = ["Status"])
    var status: Int? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfirmAgeRangeResponse) return false
        // Equal only when message, result and status all match. result is compared with
        // ConfirmAgeRangeTokenResponse's own equals.
        return !(message != other.message ||
                result != other.result ||
                status != other.status
                )
    }

    override fun hashCode(): Int {
        // Combines the same three fields as equals, using the multiply-by-31 scheme and counting
        // null as 0, so equal objects get equal hashes.
        var result = message?.hashCode() ?: 0
        result = 31 * result + (this.result?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ConfirmAgeRangeResponse(message=" +
                "$message, " +
                "result=" +
                "$result, " +
                "status=" +
                "$status)"
    }
}
