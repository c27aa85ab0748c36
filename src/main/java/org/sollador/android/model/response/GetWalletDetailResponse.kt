/*
 * Holds one page count and one wallet model, mapped to JSON by annotations and to a Parcel by
 * hand. Each field is written as a flag int (0 for null, 1 for present), followed by its value
 * when present. createFromParcel must read the fields in the order writeToParcel writes them,
 * first totalPages and then walletModel. As a data class, its equality covers both properties.
 */
package org.sollador.android.model.response

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import kotlinx.parcelize.parcelableCreator

@JsonObject
data class GetWalletDetailResponse(

    @field:JsonField(name = ["TotalPage"])
    var totalPages: Int? = null,

    @field:JsonField(name = ["WalletModel"])
    var walletModel: WalletModel? = null

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Example: totalPages 3 and no wallet write the ints 1, 3, 0.
        if (totalPages == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalPages!!)
        }
        if (walletModel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // WalletModel writes its own fields inline, right after the flag.
            walletModel!!.writeToParcel(out, flags)
        }
    }

    private class WalletDetailCreator : Parcelable.Creator<GetWalletDetailResponse> {
        override fun createFromParcel(parcel: Parcel): GetWalletDetailResponse {
            return GetWalletDetailResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcelableCreator<WalletModel>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<GetWalletDetailResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetWalletDetailResponse> = WalletDetailCreator()
    }
}
