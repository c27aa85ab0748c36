/*
 * Describes one genre entry, with an age range id and title, a name and a platform id, and lets it
 * travel in a Parcel. Each Int property gets a 0/1 null flag ahead of its value. createFromParcel
 * must therefore read flags, values and strings in exactly the order writeToParcel writes them.
 */
package org.sollador.android.model.response

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class Genre(
		@JsonField(name = ["AgeRangeId"])
		var ageRangeId: Int? = null,

		@JsonField(name = ["AgeRangeTitle"])
		var ageRangeTitle: String? = null,

		@JsonField(name = ["Name"])
		var name: String? = null,

		@JsonField(name = ["PlatformId"])
		var platformId: Int? = null
) : Parcelable {
	companion object CREATOR : Parcelable.Creator<Genre> {
		/**
		 * For example, Genre(3, null, "Kids", null) is written as 1, 3, a null string, "Kids", 0,
		 * and is read back into the same four values.
		 */
		override fun createFromParcel(parcel: Parcel): Genre {
			var _ageRangeId: Int? = null
			val ageRangeIdFlag = parcel.readInt()
			if (ageRangeIdFlag == 0) _ageRangeId = null
			else _ageRangeId = parcel.readInt()

			// Strings are written without a null flag
			val _ageRangeTitle: String? = parcel.readString()

			val _name: String? = parcel.readString()

			var _platformId: Int? = null
			val platformIdFlag = parcel.readInt()
			if (platformIdFlag == 0) _platformId = null
			else _platformId = parcel.readInt()

			return Genre(_ageRangeId, _ageRangeTitle, _name, _platformId)
		}

		override fun newArray(size: Int): Array<Genre?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		if (ageRangeId == null) dest.writeInt(0)
		else {
			dest.writeInt(1)
			dest.writeInt(ageRangeId!!)
		}

		dest.writeString(ageRangeTitle)

		dest.writeString(name)

		if (platformId == null) dest.writeInt(0)
		else {
			dest.writeInt(1)
			dest.writeInt(platformId!!)
		}
	}
}
