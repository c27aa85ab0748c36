/*
 * Holds an Id and Title pair filled from JSON by the LoganSquare annotations and passed between
 * Android components as a Parcelable. The parcel layout is a presence flag for identifier, then
 * its value when set, then title, and the private creator reads them back in that same order.
 * equals and hashCode both use the two properties, with null counting as 0 in the hash.
 */
package org.sollador.android.model.response.banner

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class Position (

        @field:JsonField(name = ["Id"])
        var identifier : Int? = null,

        @field:JsonField(name = ["Title"])
        var title : String? = null
): Parcelable {

    override fun describeContents() : Int {

        return 0
    }

    override fun equals(other : Any?): Boolean {

        if (this === other) {
            return true
        }
        if (other !is Position) {
            return false
        }
        if (identifier != other.identifier) {
            return false
        }
        if (title != other.title) {
            return false
        }
        return true
    }

    override fun hashCode() : Int {

        var result = identifier?.hashCode() ?: 0
        return 31 * result + (title?.hashCode() ?: 0)
    }

    override fun toString(): String {

        val result = "Position(Id="+identifier+", Title="+title+")"
        return result
    }

    /**
     * For example identifier 7 with a null title writes the ints 1 and 7 followed by a null
     * string, while a null identifier writes only 0 before the title.
     */
    override fun writeToParcel(out : Parcel, flags : Int) {

        if(identifier == null){
            out.writeInt(0)
        }else {
            out.writeInt(1)
            out.writeInt(identifier!!)
        }
        out.writeString(title)
    }

    companion object {

        @JvmField
        val CREATOR : Parcelable.Creator<Position> = PositionCreator()
    }

    private class PositionCreator : Parcelable.Creator<Position> {

        override fun createFromParcel(parcel : Parcel) : Position {

            // The flag is read first, and 0 means no integer follows, so the next read is already
            // the title.
            return Position(
                    if(parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
            )
        }

        override fun newArray(size : Int) : Array<Position?> {

            return arrayOfNulls(size)
        }
    }
}
