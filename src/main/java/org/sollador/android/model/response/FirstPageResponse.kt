/*
 * Carries the first page of the response, with sections, genres, banners and a page count, and
 * writes it to and reads it from a Parcel for passing between Android components. Each nullable
 * value gets a flag int, and each list also gets its size. The elements are then written by
 * calling their own writeToParcel. Since no class names are stored, the element types are fixed,
 * and createFromParcel must read the four values in the same order they were written.
 */
package org.sollador.android.model.response

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import org.sollador.android.model.response.banner.BannerV3

@JsonObject
data class FirstPageResponse(
		@JsonField(name = ["Sections"])
		var sections: List<Sections>? = null,

		@JsonField(name = ["PlatformSummaryInfos"])
		var genres: List<Genre>? = null,

		@JsonField(name = ["Banners"])
		var banners: List<BannerV3>? = null,

		@JsonField(name = ["TotalPage"])
		var totalPage: Int? = null
) : Parcelable {
	companion object CREATOR : Parcelable.Creator<FirstPageResponse> {
		override fun createFromParcel(parcel: Parcel): FirstPageResponse {
			// Each nullable value is preceded by a flag: 0 means null
			return FirstPageResponse(
					if (parcel.readInt() == 0) null else ArrayList<Sections>().apply {
						val size = parcel.readInt()
						// Each element's CREATOR must read exactly what its writeToParcel wrote.
						// Otherwise every later value in the Parcel is misread.
						repeat(size) { add(Sections.CREATOR.createFromParcel(parcel)) }
					},
					if (parcel.readInt() == 0) null else ArrayList<Genre>().apply {
						val size = parcel.readInt()
						repeat(size) { add(Genre.CREATOR.createFromParcel(parcel)) }
					},
					if (parcel.readInt() == 0) null else ArrayList<BannerV3>().apply {
						val size = parcel.readInt()
						repeat(size) { add(BannerV3.CREATOR.createFromParcel(parcel)) }
					},
					if (parcel.readInt() == 0) null else parcel.readInt()
			)
		}

		override fun newArray(size: Int): Array<FirstPageResponse?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		sections.let { nnSection ->
			if (nnSection == null) dest.writeInt(0)
			else {
				dest.writeInt(1)
				dest.writeInt(nnSection.size)
				// Written directly rather than with writeParcelable, so the reader calls
				// Sections.CREATOR instead of looking up a class.
				nnSection.forEach { it.writeToParcel(dest, flags) }
			}
		}
		genres.let { nnGenres ->
			if (nnGenres == null) dest.writeInt(0)
			else {
				dest.writeInt(1)
				dest.writeInt(nnGenres.size)
				nnGenres.forEach { it.writeToParcel(dest, flags) }
			}
		}
		banners.let { nnBanner ->
			if (nnBanner == null) dest.writeInt(0)
			else {
				dest.writeInt(1)
				dest.writeInt(nnBanner.size)
				nnBanner.forEach { it.writeToParcel(dest, flags) }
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
