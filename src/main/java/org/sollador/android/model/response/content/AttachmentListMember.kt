/*
 * Holds one attachment entry as nullable properties that the JSON mapper fills by key, plus three
 * JsonIgnore fields that never appear in JSON but do travel through a Parcel. writeToParcel and
 * AttachmentListMemberCreator.createFromParcel form a pair: the reader consumes values in exactly
 * the order the writer emits them. A field added, removed or moved in one must be changed the same
 * way in the other, or every later value is read from the wrong position. Both the mapper and the
 * creator start from the empty constructor and then set fields one by one.
 */
package org.sollador.android.model.response.content

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonIgnore
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class AttachmentListMember() : Parcelable {
    @field:JsonField(name = ["PartNo"])
    var partNo: Int? = null

    @field:JsonField(name = ["Title"])
    var title: String? = null

    @field:JsonField(name = ["Description"])
    var description: String? = null

    @field:JsonField(name = ["Available"])
    var available: Boolean? = null

    @field:JsonField(name = ["IsFree"])
    var isFree: Boolean? = null

    @field:JsonField(name = ["IsDemo"])
    var isDemo: Boolean? = null

    @field:JsonField(name = ["ViewCount"])
    var viewCount: Int? = null

    @field:JsonField(name = ["Duration"])
    var duration: Int? = null

    @field:JsonField(name = ["LastVisitEndSecond"])
    var lastVisitEndSecond: Long? = null

    @field:JsonField(name = ["Type"])
    var type: Int? = null

    @field:JsonField(name = ["Thumbnail"])
    var thumbnail: String? = null

    @field:JsonField(name = ["Visited"])
    var visited: Boolean? = null

    @field:JsonField(name = ["Qualities"])
    var qualities: List<QualitiesItem?>? = null

    /**
     * These three fields are kept in the parcel but left out of JSON, so they are lost on a JSON
     * round trip and start at their defaults after parsing.
     */
    @JsonIgnore
    var transientFlag: Boolean = false

    @JsonIgnore
    var transientCount: Int? = null

    @JsonIgnore
    var transientIndex = 0

    @field:JsonField(name = ["IsDubbed"])
    var isDubbed: Boolean? = null

    /**
     * Sets every property, the three JsonIgnore fields included, after the no-argument constructor
     * has applied the defaults.
     */
    constructor(
        partNo: Int?,
        title: String?,
        description: String?,
        available: Boolean?,
        isFree: Boolean?,
        isDemo: Boolean?,
        viewCount: Int?,
        duration: Int?,
        lastVisitEndSecond: Long?,
        type: Int?,
        thumbnail: String?,
        visited: Boolean?,
        qualities: List<QualitiesItem?>?,
        transientFlag: Boolean,
        transientCount: Int?,
        transientIndex: Int,
        isDubbed: Boolean?
    ) : this() {
        this.partNo = partNo
        this.title = title
        this.description = description
        this.available = available
        this.isFree = isFree
        this.isDemo = isDemo
        this.viewCount = viewCount
        this.duration = duration
        this.lastVisitEndSecond = lastVisitEndSecond
        this.type = type
        this.thumbnail = thumbnail
        this.visited = visited
        this.qualities = qualities
        this.transientFlag = transientFlag
        this.transientCount = transientCount
        this.transientIndex = transientIndex
        this.isDubbed = isDubbed
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable number or Boolean is written as a presence int, followed by the value only
     * when it is present: partNo 5 writes 1 then 5, while a null partNo writes just 0. Booleans
     * are stored as int 1 or 0. Strings use writeString, which records null itself, so they need
     * no presence int.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (partNo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(partNo!!)
        }

        out.writeString(title)
        out.writeString(description)
        if (available == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (available == true) 1 else 0)
        }

        if (isFree == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isFree == true) 1 else 0)
        }

        if (isDemo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isDemo == true) 1 else 0)
        }

        if (viewCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(viewCount!!)
        }

        if (duration == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(duration!!)
        }

        if (lastVisitEndSecond == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // This slot holds a long, so the reader must use readLong here to stay aligned.
            out.writeLong(lastVisitEndSecond!!)
        }

        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(type!!)
        }

        out.writeString(thumbnail)
        if (visited == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (visited == true) 1 else 0)
        }

        // The list is written as presence, then size, then each item's own fields inline through
        // writeToParcel rather than writeParcelable. No class name is stored, so the reader calls
        // QualitiesItem.CREATOR directly.
        if (qualities == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(qualities!!.size)

            for (_item_index in qualities!!.indices) {
                qualities!![_item_index]!!.writeToParcel(out, flags)
            }
        }
        // transientFlag and transientIndex are non-nullable, so they are written as bare ints with
        // no presence marker.
        out.writeInt(if (transientFlag) 1 else 0)
        if (transientCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(transientCount!!)
        }
        out.writeInt(transientIndex)
        if (isDubbed == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isDubbed == true) 1 else 0)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AttachmentListMember?> = AttachmentListMemberCreator()
    }

    private class AttachmentListMemberCreator : Parcelable.Creator<AttachmentListMember?> {
        override fun createFromParcel(parcel: Parcel): AttachmentListMember {
            val obj = AttachmentListMember()
            // A presence int of 0 means the value was null and nothing else was written for it;
            // any other presence value is followed by the data.
            if (parcel.readInt() == 0) {
                obj.partNo = null
            } else {
                obj.partNo = parcel.readInt()
            }
            obj.title = parcel.readString()
            obj.description = parcel.readString()
            if (parcel.readInt() == 0) {
                obj.available = null
            } else {
                // Any non-zero int reads back as true, matching the writer's 1 for true and 0 for
                // false.
                obj.available = parcel.readInt() != 0
            }
            if (parcel.readInt() == 0) {
                obj.isFree = null
            } else {
                obj.isFree = parcel.readInt() != 0
            }
            if (parcel.readInt() == 0) {
                obj.isDemo = null
            } else {
                obj.isDemo = parcel.readInt() != 0
            }
            if (parcel.readInt() == 0) {
                obj.viewCount = null
            } else {
                obj.viewCount = parcel.readInt()
            }
            if (parcel.readInt() == 0) {
                obj.duration = null
            } else {
                obj.duration = parcel.readInt()
            }
            if (parcel.readInt() == 0) {
                obj.lastVisitEndSecond = null
            } else {
                obj.lastVisitEndSecond = parcel.readLong()
            }
            if (parcel.readInt() == 0) {
                obj.type = null
            } else {
                obj.type = parcel.readInt()
            }
            obj.thumbnail = parcel.readString()
            if (parcel.readInt() == 0) {
                obj.visited = null
            } else {
                obj.visited = parcel.readInt() != 0
            }
            if (parcel.readInt() == 0) {
                obj.qualities = null
            } else {
                val _item_size = parcel.readInt()
                // The list is sized ahead to the recorded count. A count of 0 gives an empty list,
                // which differs from the null list signalled by a presence of 0.
                val _item: MutableList<QualitiesItem?> = ArrayList(_item_size)
                repeat(_item_size) {
                    _item.add(QualitiesItem.CREATOR.createFromParcel(parcel))
                }
                obj.qualities = _item
            }
            obj.transientFlag = parcel.readInt() != 0
            if (parcel.readInt() == 0) {
                obj.transientCount = null
            } else {
                obj.transientCount = parcel.readInt()
            }
            obj.transientIndex = parcel.readInt()
            if (parcel.readInt() == 0) {
                obj.isDubbed = null
            } else {
                obj.isDubbed = parcel.readInt() != 0
            }
            return obj
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator requires
         * for typed arrays.
         */
        override fun newArray(size: Int): Array<AttachmentListMember?> {
            return arrayOfNulls(size)
        }
    }
}
