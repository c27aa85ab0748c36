/*
 * Holds a file extension's title and id, mapped from JSON by LoganSquare and sent between Android
 * components as a Parcelable. The parcel holds the title followed by a flagged id.
 */
package org.sollador.android.model.response.content

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class FileExtension(@JsonField(name = ["Title"]) var title: String? = null,
                     @JsonField(name = ["ID"]) var id: Int? = null) : Parcelable {

    /**
     * The title goes first. The id is preceded by 1 when present and replaced by a lone 0 when
     * null, so id = 4 writes 1, 4.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id!!)
        }
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FileExtension> = object : Parcelable.Creator<FileExtension> {
            override fun createFromParcel(`in`: Parcel): FileExtension {
                // Starts from the null-default instance and fills both properties from the parcel.
                val fileExtension = FileExtension()

                // Reads the title first to match writeToParcel. Reading the id first would misread
                // both slots.
                fileExtension.title = `in`.readString()
                fileExtension.id = if (`in`.readInt() == 0) {
                    null
                } else {
                    `in`.readInt()
                }

                return fileExtension
            }

            override fun newArray(size: Int): Array<FileExtension?> = arrayOfNulls(size)
        }
    }
}
