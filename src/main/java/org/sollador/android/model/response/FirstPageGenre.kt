/*
 * Holds one page of genre content, a list of Content entries plus a page count, and carries it
 * between Android components in a Parcel. writeToParcel and createFromParcel must handle the
 * fields in the same order, because the Parcel stores no field names.
 */
package org.sollador.android.model.response

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import org.sollador.android.model.response.content.Content

@JsonObject
data class FirstPageGenre(
		@JsonField(name = ["Contents"])
		var sections: ArrayList<Content>? = null,

		@JsonField(name = ["TotalPage"])
		var totalPage: Int? = null
) : Parcelable {
	companion object CREATOR : Parcelable.Creator<FirstPageGenre> {
		/**
		 * Reads sections first, then totalPage, in the order writeToParcel wrote them. For
		 * example, a null list with totalPage 5 arrives as the ints 0, 1, 5.
		 */
		override fun createFromParcel(parcel: Parcel): FirstPageGenre {
			// Each nullable value is preceded by a flag: 0 means null
			return FirstPageGenre(
					if (parcel.readInt() == 0) null else ArrayList<Content>().apply {
						val size = parcel.readInt()
						repeat(size) {
							// Elements are read with this class's loader. The !! means every
							// element that was written must come back non-null.
							add(parcel.readParcelable(FirstPageGenre::class.java.classLoader)!!)
						}
					},
					if (parcel.readInt() == 0) null else parcel.readInt()
			)
		}

		override fun newArray(size: Int): Array<FirstPageGenre?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		sections.let { nnSections ->
			if (nnSections == null) dest.writeInt(0)
			else {
				dest.writeInt(1)
				// The size goes ahead of the elements so the reader knows how many readParcelable
				// calls to make.
				dest.writeInt(nnSections.size)
				nnSections.forEach { dest.writeParcelable(it, flags) }
			}
		}
		totalPage.let { nnTotalPage ->
			if (nnTotalPage == null) dest.writeInt(0)
			else {
				dest.writeInt(1)
				dest.writeInt(nnTotalPage)
			}
		}
	}
}
