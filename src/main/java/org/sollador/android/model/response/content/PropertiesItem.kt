/*
 * Holds one name/value property with a numeric id. Its LoganSquare mapper parses it from JSON, and
 * it is passed between Android components as a Parcelable.
 */
package org.sollador.android.model.response.content

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class PropertiesItem(

    @JsonField(name = ["Value"])
    var value: String? = null,
    @JsonField(name = ["PropertyId", "Id"])
    var propertyId: Int? = null,
    @JsonField(name = ["Name"])
    var name: String? = null

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.value)
        // propertyId is written as a 0 flag when null, or as 1 then the value.
        // PropertiesItemCreator must read value, then the flag and id, then name, in this order.
        if (this.propertyId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.propertyId!!)
        }
        dest.writeString(this.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PropertiesItem> = PropertiesItemCreator()
    }

}
