/*
 * Report payload holding a content id, an attachment id, a message and a type id. All of them are
 * nullable, and the class has a no-argument constructor for JSON mapping. The parcel layout
 * written by writeToParcel must be read back in the same order by CREATOR.createFromParcel.
 */
package org.sollador.android.model.request

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ReportContent : Parcelable {
    @JsonField(name = ["ContentId"])
    var contentId: Int? = null

    @JsonField(name = ["AttachmentId"])
    var attachmentId: Int? = null

    @JsonField(name = ["Message"])
    var message: String? = null

    @JsonField(name = ["TypeID"])
    var typeId: Int? = null

    /**
     * Parameter order (content, attachment, message, type) matches the order of the parcel reads
     * in createFromParcel.
     */
    constructor(
        pContentId: Int?,
        pAttachmentId: Int?,
        pMessage: String?,
        pTypeId: Int?
    ) {
        contentId = pContentId
        attachmentId = pAttachmentId
        message = pMessage
        typeId = pTypeId
    }

    constructor() {}

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nullable Int is written as a presence flag followed by its value
        if (contentId == null) {
            // For example, contentId 5 writes 1 then 5, while null writes only 0, so a 0 flag is
            // never followed by a value.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(contentId!!)
        }
        if (attachmentId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(attachmentId!!)
        }
        // The message sits between the attachment and type fields, and that position must match
        // the readString call in createFromParcel.
        out.writeString(message)
        if (typeId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(typeId!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportContent> = object : Parcelable.Creator<ReportContent> {
            override fun createFromParcel(parcel: Parcel): ReportContent {
                // Kotlin evaluates the arguments left to right, so each readInt flag is read just
                // before its value. For example, the parcel 0, 1, 9, "hi", 1, 2 yields contentId
                // null, attachmentId 9, message "hi" and typeId 2. Reordering the arguments or the
                // writes would misalign every later field.
                return ReportContent(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ReportContent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
