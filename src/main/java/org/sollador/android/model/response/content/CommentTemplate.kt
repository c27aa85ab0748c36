/*
 * Carries one comment template's text fields and numeric ids, mapped from JSON by LoganSquare and
 * passed between Android components as a Parcelable. extraId is marked @JsonIgnore, so it is set
 * only by local code. It is still parceled, which means it survives a parcel round trip but not a
 * JSON one. writeToParcel and CREATOR write and read six slots in the same fixed order.
 */
package org.sollador.android.model.response.content

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonIgnore
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Null defaults on every parameter give the mapper and CREATOR the no-argument constructor they
 * rely on.
 */
@JsonObject
class CommentTemplate constructor(@JsonField(name = ["Body"]) var body: String? = null,
                                  @JsonField(name = ["Id"]) var id: Int? = null,
                                  @JsonField(name = ["Title"]) var title: String? = null,
                                  @JsonField(name = ["TypeId"]) var typeId: Int? = null,
                                  @JsonField(name = ["TypeTitle"]) var typeTitle: String? = null,
                                  @JsonIgnore var extraId: Int? = null) : Parcelable {

    /**
     * No file descriptors are included, so this returns 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(body)
        // Nullable ints get a presence flag: id = 12 writes 1 then 12, and null writes only 0.
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id!!)
        }
        out.writeString(title)
        if (typeId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(typeId!!)
        }
        out.writeString(typeTitle)
        // extraId is written last, after typeTitle, which is the slot order createFromParcel reads
        // back.
        if (extraId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(extraId!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentTemplate> = object : Parcelable.Creator<CommentTemplate> {
            override fun createFromParcel(`in`: Parcel): CommentTemplate {
                val commentTemplate = CommentTemplate()

                commentTemplate.body = `in`.readString()
                // The flag is read before the value. Any change to this read order must be matched
                // in writeToParcel.
                commentTemplate.id = if (`in`.readInt() == 0) null else `in`.readInt()
                commentTemplate.title = `in`.readString()
                commentTemplate.typeId = if (`in`.readInt() == 0) null else `in`.readInt()
                commentTemplate.typeTitle = `in`.readString()
                commentTemplate.extraId = if (`in`.readInt() == 0) null else `in`.readInt()
                return commentTemplate
            }

            override fun newArray(size: Int): Array<CommentTemplate?> {
                return arrayOfNulls(size)
            }
        }
    }
}
