/*
 * Holds the featured content item: an id, like and dislike counts, a title and a body. Its mapper
 * fills it through the no-argument constructor and property setters, while the five-argument
 * constructor is used by CREATOR when reading from a parcel.
 */
package org.sollador.android.model.response.collectionResponse

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class MainContent() : Parcelable {
    /**
     * The counts default to 0, so an object whose JSON lacks these keys still has defined values.
     */
    @JsonField(name = ["ContentID"])
    var contentId: Int = 0

    @JsonField(name = ["DisLikeCount"])
    var disLikeCount: Int = 0

    @JsonField(name = ["EnglishBody"])
    var englishBody: String? = null

    @JsonField(name = ["LikeCount"])
    var likeCount: Int = 0

    @JsonField(name = ["Title"])
    var title: String? = null

    constructor(
        contentId: Int,
        disLikeCount: Int,
        englishBody: String?,
        likeCount: Int,
        title: String?
    ) : this() {
        this.contentId = contentId
        this.disLikeCount = disLikeCount
        this.englishBody = englishBody
        this.likeCount = likeCount
        this.title = title
    }

    override fun describeContents(): Int = 0

    /**
     * No presence flags are needed: the ints always have a value and writeString handles null
     * strings. The order contentId, disLikeCount, englishBody, likeCount, title must match the
     * reads in CREATOR.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(contentId)
        out.writeInt(disLikeCount)
        out.writeString(englishBody)
        out.writeInt(likeCount)
        out.writeString(title)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MainContent?> = object : Parcelable.Creator<MainContent?> {
            override fun createFromParcel(parcel: Parcel): MainContent {
                // Arguments are evaluated in order, reading the five values in the order they were
                // written. This works because the constructor's parameter order matches the parcel
                // order.
                return MainContent(
                    parcel.readInt(), parcel.readInt(), parcel.readString(),
                    parcel.readInt(), parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<MainContent?> = arrayOfNulls(size)
        }
    }
}
