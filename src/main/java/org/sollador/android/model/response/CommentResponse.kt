/*
 * Holds one comment as decoded from JSON, together with its nested replies, and turns its raw
 * values into display text and icon resources. All JSON-mapped properties are nullable; depth is
 * excluded from JSON, can only be set through the constructor, and is what getViewType reports
 * through ViewTypeProvider. For Parcelable support, writeToParcel writes every field, depth
 * included, in a fixed order, and CommentCreator reads them back in that same order. A field added
 * on one side must therefore be added at the same position on the other.
 */
package org.sollador.android.model.response

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonIgnore
import com.bluelinelabs.logansquare.annotation.JsonObject
import com.quaretia.app.gapkids.R
import app.databinding.recycler.ViewTypeProvider
import java.util.Calendar
import kotlin.math.round

/**
 * Every constructor parameter has a default, so the JSON mapper can create an empty instance and
 * fill it one property at a time.
 */
@JsonObject
open class CommentResponse(
        @JsonField(name = ["Id"])
    var id: Int? = null,

        @JsonField(name = ["Name"])
        var name: String? = null,

        @JsonField(name = ["ParentId"])
        var parentId: Int? = null,

        @JsonField(name = ["Comment"])
        var comment: String? = null,

        @JsonField(name = ["Email"])
        var email: String? = null,

        @JsonField(name = ["AvatarUrl"])
        var avatarUrl: String? = null,

        @JsonField(name = ["LikeStatus"])
        var likeStatus: Boolean? = null,

        @JsonField(name = ["LikeCount"])
        var likeCount: Int? = null,

        @JsonField(name = ["DisLikeStatus"])
        var disLikeStatus: Boolean? = null,

        @JsonField(name = ["DisLikeCount", "DislikeCount"])
        var disLikeCount: Int? = null,

        @JsonField(name = ["RepliesCount"])
        var repliesCount: Int? = null,

        @JsonField(name = ["Replies"])
        var replies: ArrayList<CommentResponse>? = null,

        @JsonField(name = ["IsAdmin"])
        var isAdmin: Boolean? = null,

        @JsonField(name = ["IsSpoiler"])
        var isSpoiler: Boolean? = null,

        @JsonIgnore
        private var depth: Int = 0,

        @JsonField(name = ["CreateDate"])
        var createDate: Int? = null,

        @JsonField(name = ["IsTemplate"])
        var isTemplate: Boolean? = null
) : Parcelable, ViewTypeProvider {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentResponse> = CommentCreator()
    }

    /**
     * Returns the depth given at construction; the JSON mapper never sets it, so parsed comments
     * report 0.
     */
    override fun getViewType(): Int {
        return depth
    }


    /**
     * Prefixes the count with a minus sign and treats null as 0: 5 becomes "-5" and null becomes
     * "-0".
     */
    val disLikeText: String
        get() = "-${disLikeCount ?: 0}"

    /**
     * The filled drawable is chosen only when disLikeStatus is exactly true; false and null both
     * give the plain one.
     */
    val dislikeIconRes: Int
        get() = if (disLikeStatus == true) R.drawable.ic_dislike_fill else R.drawable.ic_dislike

    /**
     * Same pattern as disLikeText but with a plus sign: 12 becomes "+12" and null becomes "+0".
     */
    val likeText: String
        get() = "+${likeCount ?: 0}"

    val likeIconRes: Int
        get() = if (likeStatus == true) R.drawable.ic_like_fill else R.drawable.ic_like

    /**
     * A null count is shown as "0".
     */
    val repliesCountText: String
        get() = "${repliesCount ?: 0}"

    /**
     * A name that is null, empty or only whitespace falls back to a fixed label; otherwise the
     * trimmed name is used, so "  x " is shown as "x".
     */
    val displayName: String
        get() = if (name?.trim()?.isNotEmpty() == true) name!!.trim() else "ناشناس"

    // Seconds elapsed since createDate, shown as a rounded relative time
    val relativeTime: String
        get() {
            // Current time in whole epoch seconds, the unit createDate is compared in; a null
            // createDate counts as 0, which always lands in the years branch.
            val timeStamp = Calendar.getInstance().timeInMillis / 1000
            val deltaTime = timeStamp - (createDate ?: 0)
            // Picks the first unit whose threshold the delta is under, then rounds: 1000 s gives
            // round(16.67) = 17 minutes, 90000 s gives round(1.04) = 1 day, and 40 days gives
            // round(1.33) = 1 month of 30 days. A createDate in the future makes deltaTime
            // negative, which falls into the minutes branch.
            return if (deltaTime < 60 * 60) {
                "${round((deltaTime) / 60F).toInt()} دقیقه پیش"
            } else if (deltaTime < 24 * 60 * 60) {
                "${round((deltaTime) / (60F * 60)).toInt()} ساعت پیش"
            } else if (deltaTime < 30 * 24 * 60 * 60) {
                "${round((deltaTime) / (24F * 60 * 60)).toInt()} روز پیش"
            } else if (deltaTime < 365 * 24 * 60 * 60) {
                "${round((deltaTime) / (30F * 24 * 60 * 60)).toInt()} ماه پیش"
            } else {
                "${round((deltaTime) / (365F * 24 * 60 * 60)).toInt()} سال پیش"
            }
        }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable value is written as a 0/1 presence flag, followed by the value only when
     * present; Booleans are stored as 1 or 0. Strings go straight to writeString, which records
     * null itself.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        parcel.writeString(name)
        if (parentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parentId!!)
        }
        parcel.writeString(comment)
        parcel.writeString(email)
        parcel.writeString(avatarUrl)
        if (likeStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (likeStatus!!) 1 else 0)
        }
        if (likeCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(likeCount!!)
        }
        if (disLikeStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (disLikeStatus!!) 1 else 0)
        }
        if (disLikeCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(disLikeCount!!)
        }
        if (repliesCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(repliesCount!!)
        }
        // The count is written before the items so that the reader knows how many writeParcelable
        // entries follow.
        if (replies == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(replies!!.size)
            for (reply in replies!!) {
                parcel.writeParcelable(reply, flags)
            }
        }
        if (isAdmin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAdmin!!) 1 else 0)
        }
        if (isSpoiler == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSpoiler!!) 1 else 0)
        }
        // depth is not nullable and is written without a flag, between isSpoiler and createDate,
        // so the reader must read it at exactly this point.
        parcel.writeInt(this.depth)

        if (createDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(createDate!!)
        }
        if (isTemplate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isTemplate!!) 1 else 0)
        }
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them and passes them positionally to
     * the constructor.
     */
    private class CommentCreator : Parcelable.Creator<CommentResponse> {
        override fun createFromParcel(parcel: Parcel): CommentResponse {
            var id: Int? = null
            var name: String? = null
            var parentId: Int? = null
            var comment: String? = null
            var email: String? = null
            var avatarUrl: String? = null
            var likeStatus: Boolean? = null
            var likeCount: Int? = null
            var disLikeStatus: Boolean? = null
            var disLikeCount: Int? = null
            var repliesCount: Int? = null
            var replies: ArrayList<CommentResponse>? = null
            var isAdmin: Boolean? = null
            var isSpoiler: Boolean? = null
            var depth = 0
            var createDate: Int? = null
            var isTemplate: Boolean? = null
            // A 0 flag means the value was null, so no value int follows; the variable stays null
            // and the next read moves on to the next field.
            if (parcel.readInt() != 0) {
                id = parcel.readInt()
            }
            name = parcel.readString()
            if (parcel.readInt() != 0) {
                parentId = parcel.readInt()
            }
            comment = parcel.readString()
            email = parcel.readString()
            avatarUrl = parcel.readString()
            if (parcel.readInt() != 0) {
                likeStatus = parcel.readInt() != 0
            }
            if (parcel.readInt() != 0) {
                likeCount = parcel.readInt()
            }
            if (parcel.readInt() != 0) {
                disLikeStatus = parcel.readInt() != 0
            }
            if (parcel.readInt() != 0) {
                disLikeCount = parcel.readInt()
            }
            if (parcel.readInt() != 0) {
                repliesCount = parcel.readInt()
            }
            // Reads the stored number of entries using CommentResponse's class loader, which
            // restores nested replies recursively.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                replies = ArrayList(size)
                for (i in 0 until size) {
                    replies.add(parcel.readParcelable<CommentResponse>(CommentResponse::class.java.classLoader)!!)
                }
            }
            if (parcel.readInt() != 0) {
                isAdmin = parcel.readInt() != 0
            }
            if (parcel.readInt() != 0) {
                isSpoiler = parcel.readInt() != 0
            }
            depth = parcel.readInt()
            if (parcel.readInt() != 0) {
                createDate = parcel.readInt()
            }
            if (parcel.readInt() != 0) {
                isTemplate = parcel.readInt() != 0
            }
            return CommentResponse(id, name, parentId, comment, email, avatarUrl, likeStatus, likeCount, disLikeStatus, disLikeCount, repliesCount, replies, isAdmin, isSpoiler, depth, createDate, isTemplate)
        }

        /**
         * Supplies the typed array that Parcelable uses when unparcelling arrays; every entry
         * starts as null.
         */
        override fun newArray(size: Int): Array<CommentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
