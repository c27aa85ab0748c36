/*
 * Carries the fields of a comment submission, mapped to JSON keys by LoganSquare and passed
 * between Android components as a Parcelable. writeToParcel and CREATOR must handle the same
 * fields in the same order, because a Parcel stores values without names.
 */
package org.sollador.android.model.request

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class AddCommentRequest(
    @JsonField(name = ["Name"])
    var name: String? = null,
    @JsonField(name = ["Comment"])
    var comment: String? = null,
    @JsonField(name = ["Mobile"])
    var mobile: String? = null,
    @JsonField(name = ["Email"])
    var email: String? = null,
    @JsonField(name = ["Title"])
    var title: String? = null,
    @JsonField(name = ["ContentID"])
    var contentId: Int? = null,
    @JsonField(name = ["ParentID"])
    var parentId: Int? = null,
    @JsonField(name = ["Session"])
    var session: String? = null,
    @JsonField(name = ["SourcePlatform"])
    var sourcePlatform: String? = null,
    @JsonField(name = ["TemplateId"])
    var templateId: Int? = null
) : Parcelable {
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(name)
        parcel.writeString(this.comment)
        parcel.writeString(mobile)
        parcel.writeString(email)
        parcel.writeString(title)
        // Each nullable Int is written as a presence flag, 0 or 1, followed by the value only when
        // it is present. For example, contentId 42 writes 1 then 42, while null writes just 0.
        parcel.writeInt(if (contentId == null) 0 else 1)
        contentId?.let {
            parcel.writeInt(it)
        }
        parcel.writeInt(if (parentId == null) 0 else 1)
        parentId?.let {
            parcel.writeInt(it)
        }
        parcel.writeString(session)
        parcel.writeString(sourcePlatform)
        parcel.writeInt(if (templateId == null) 0 else 1)
        templateId?.let { parcel.writeInt(it) }
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddCommentRequest> = object : Parcelable.Creator<AddCommentRequest> {
            // Kotlin evaluates these named arguments in the order written, so the reads follow
            // writeToParcel's order. Each flag read decides whether a second readInt takes the
            // value.
            override fun createFromParcel(source: Parcel): AddCommentRequest {
                return AddCommentRequest(
                    name = source.readString(),
                    comment = source.readString(),
                    mobile = source.readString(),
                    email = source.readString(),
                    title = source.readString(),
                    contentId = if (source.readInt() == 0) null else source.readInt(),
                    parentId = if (source.readInt() == 0) null else source.readInt(),
                    session = source.readString(),
                    sourcePlatform = source.readString(),
                    templateId = if (source.readInt() == 0) null else source.readInt()
                )
            }

            // Parcel uses this to build typed arrays of requests, with every slot starting as
            // null.
            override fun newArray(size: Int): Array<AddCommentRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
