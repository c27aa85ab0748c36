/*
 * Describes a lottery entry with an id, image URL, title and type. The JSON mapper fills it
 * through its setters, and instances are compared by value across all four fields.
 */
package org.sollador.android.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class LotteryList(
    @JsonField(name = ["id"]) private var lotteryId: String? = null,
    @JsonField(name = ["image"]) private var imageUrl: String? = null,
    @JsonField(name = ["title"]) private var title: String? = null,
    @JsonField(name = ["type"]) private var type: String? = null,
) {
    fun getLotteryId(): String? {
        return lotteryId
    }

    fun getImageUrl(): String? {
        return imageUrl
    }

    fun getTitle(): String? {
        return title
    }

    fun getType(): String? {
        return type
    }

    fun setLotteryId(lotteryId: String?) {
        this.lotteryId = lotteryId
    }

    fun setImageUrl(imageUrl: String?) {
        this.imageUrl = imageUrl
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    fun setType(type: String?) {
        this.type = type
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LotteryList) return false

        if (lotteryId != other.lotteryId) return false
        if (imageUrl != other.imageUrl) return false
        if (title != other.title) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the four hashes with the factor 31, treating null as 0; with only lotteryId
        // "a", 97 becomes 97 × 29791 = 2889727. Setters change fields the hash depends on, so an
        // instance changed while held in a hash-based collection is no longer found.
        var result = lotteryId?.hashCode() ?: 0
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Labels use the JSON key names rather than the property names.
        return "LotteryList(id=$lotteryId, image=$imageUrl, title=$title, type=$type)"
    }
}
