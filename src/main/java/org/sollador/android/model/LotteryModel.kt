/*
 * Holds one lottery response: a list of LotteryList entries plus score, reward and time kept as
 * raw strings, compared by value.
 */
package org.sollador.android.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Data class for Lottery model.
 * @see LotteryModel$$JsonObjectMapper for json parser.
 */
@JsonObject
class LotteryModel(
        @field:JsonField(name = ["data"])
        var list: List<LotteryList>? = null,

        @field:JsonField(name = ["min_score"])
        var minimumScore: String? = null,

        @field:JsonField(name = ["reward"])
        var reward: String? = null,

        @field:JsonField(name = ["time"])
        var time: String? = null) {

    /**
     * Two models are equal only when all four fields are equal. list is compared with List
     * equality, so element order matters.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LotteryModel) return false

        if (list != other.list) return false
        if (minimumScore != other.minimumScore) return false
        if (reward != other.reward) return false
        if (time != other.time) return false

        return true
    }

    /**
     * Combines the same four fields as equals, in the same order, with each null counting as 0, so
     * equal models get equal hashes.
     */
    override fun hashCode(): Int {
        var result = list?.hashCode() ?: 0
        result = 31 * result + (minimumScore?.hashCode() ?: 0)
        result = 31 * result + (reward?.hashCode() ?: 0)
        result = 31 * result + (time?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LotteryModel(list=$list, minimumScore=$minimumScore, reward=$reward, time=$time)"
    }
}
