/*
 * Represents one entry of a collection with a nullable id, title and body. LoganSquare maps it
 * from JSON, and it is Parcelable so Android components can pass it to each other.
 */
package org.sollador.android.model.response.collectionResponse

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ContentCollection(
    @JsonField(name = ["ContentID", "ContentId", "Id"])
    var contentId: Int? = null,

    @JsonField(name = ["Title"]
    )
    var title: String? = null,
    @JsonField(name = ["EnglishBody"]
    )
    var englishBody: String? = null
) : Parcelable {

    /**
     * Built on every read from contentId, which fills the path segment before "/portrait.jpg". A
     * null id appears there as the text "null".
     */
    val panelImageUrl: String
        get() = "https://_image_cdn_url/image/_width/panel/${contentId}/portrait.jpg"

    override fun describeContents(): Int = 0

    /**
     * Only contentId gets a 0/1 presence flag, because a parcel int cannot be null, while
     * writeString handles null strings itself. The order id, title, body must match CREATOR.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (contentId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(contentId!!)
        }
        out.writeString(title)
        out.writeString(englishBody)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ContentCollection?> = object : Parcelable.Creator<ContentCollection?> {
            override fun createFromParcel(parcel: Parcel): ContentCollection {
                // Kotlin evaluates arguments left to right, so the flag and id are read first,
                // then title, then body, matching the writer.
                return ContentCollection(
                    if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(), parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ContentCollection?> = arrayOfNulls(size)
        }
    }
}
