/*
 * RewardListItem is a reward row mapped from JSON by LoganSquare that also implements Parcelable
 * by hand. writeToParcel and CREATOR.createFromParcel must handle the same seventeen values in the
 * same order, because a Parcel is read back by position with no field names. points turns
 * requiredScore into text, e.g. 150 gives "150" and null gives "0".
 */
package org.sollador.android.model.response

import android.os.Parcel
import android.os.Parcelable
import app.databinding.recycler.ViewTypeProvider
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonIgnore
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * A reward the user can claim with points (GetRewardListResponse.rewardList). [viewType] picks
 * the row layout: 0 for a reward, 1 for the list header the app adds itself.
 */
@JsonObject
data class RewardListItem(
    @JsonField(name = ["Id"]) var id: Int? = null,
    @JsonField(name = ["Title"]) var title: String? = null,
    @JsonField(name = ["Titles"]) var titles: List<String>? = null,
    @JsonField(name = ["Description"]) var description: String? = null,
    @JsonField(name = ["Type"]) var type: String? = null,
    @JsonField(name = ["ImageUrl"]) var imageUrl: String? = null,
    @JsonField(name = ["Images"]) var images: List<String>? = null,
    @JsonField(name = ["IconUrl"]) var iconUrl: String? = null,
    @JsonField(name = ["Amount"]) var amount: String? = null,
    @JsonField(name = ["RequiredScore"]) var requiredScore: Int? = null,
    @JsonField(name = ["CanClaim"]) var canClaim: Boolean? = null,
    @JsonField(name = ["CanRedeem"]) var canRedeem: Boolean? = null,
    @JsonField(name = ["CashAmount"]) var cashAmount: String? = null,
    @JsonField(name = ["InternetVolume"]) var internetVolume: String? = null,
    @JsonField(name = ["InternetValidity"]) var internetValidity: String? = null,
    @JsonField(name = ["InternetOperator"]) var internetOperator: String? = null,
    @JsonIgnore @JvmField var viewType: Int = 0
) : Parcelable, ViewTypeProvider {

    /** The score this reward costs, as text. */
    val points: String
        get() = (requiredScore ?: 0).toString()

    override fun getViewType(): Int = viewType

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    /**
     * Nullable ints, booleans and lists use writeValue, which stores a type tag so that null
     * survives the round trip. Strings use writeString, which also accepts null. viewType is a
     * plain int.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeValue(id)
        out.writeString(title)
        // A List<String> is written as a list value and read back by readValue as a list, which is
        // why createFromParcel needs the unchecked casts.
        out.writeValue(titles)
        out.writeString(description)
        out.writeString(type)
        out.writeString(imageUrl)
        out.writeValue(images)
        out.writeString(iconUrl)
        out.writeString(amount)
        out.writeValue(requiredScore)
        out.writeValue(canClaim)
        out.writeValue(canRedeem)
        out.writeString(cashAmount)
        out.writeString(internetVolume)
        out.writeString(internetValidity)
        out.writeString(internetOperator)
        // viewType is written last, so it must be read last with readInt.
        out.writeInt(viewType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RewardListItem> = object : Parcelable.Creator<RewardListItem> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): RewardListItem {
                // readValue needs a class loader to resolve the stored types. This class's loader
                // is used for every value.
                val loader = RewardListItem::class.java.classLoader
                // Arguments are positional and follow the constructor's order, which is also the
                // write order. Adding or reordering a property needs the same change here, in
                // writeToParcel and in the constructor.
                return RewardListItem(
                    parcel.readValue(loader) as Int?,
                    parcel.readString(),
                    parcel.readValue(loader) as List<String>?,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readValue(loader) as List<String>?,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as Boolean?,
                    parcel.readValue(loader) as Boolean?,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt()
                )
            }

            // Creates an array of the given size with every slot null.
            override fun newArray(size: Int): Array<RewardListItem?> = arrayOfNulls(size)
        }
    }
}
