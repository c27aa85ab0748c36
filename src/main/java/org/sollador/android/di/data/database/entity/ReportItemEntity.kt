/*
 * Holds a report item's integer id and title as a Room row, a LoganSquare JSON object and a
 * Parcelable. The parcel form writes a presence flag before the id so that a null id survives the
 * round trip, and CREATOR reads the fields back in the order writeToParcel writes them.
 */
package org.sollador.android.di.data.database.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@Entity(tableName = "reportItem")
@JsonObject
class ReportItemEntity(@PrimaryKey
                       @JsonField(name = ["Id"]) var id: Int? = null,
                       @JsonField(name = ["Title"])
                       var title: String? = null) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The layout is a flag (0 for null, 1 for present), then the id only when present, then the
     * title. For example, id 7 with title "A" writes 1, 7, "A", while a null id writes 0, "A".
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id!!)
        }
        writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportItemEntity> = object : Parcelable.Creator<ReportItemEntity> {
            // This must mirror writeToParcel exactly: the flag decides whether a second int is
            // read before the title.
            override fun createFromParcel(source: Parcel): ReportItemEntity = ReportItemEntity(
                    source.run { if (readInt() == 0) null else readInt() },
                    source.readString()
            )

            override fun newArray(size: Int): Array<ReportItemEntity?> = arrayOfNulls(size)
        }
    }
}
