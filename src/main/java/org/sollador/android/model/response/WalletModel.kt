/*
 * Holds id, balance, UpdateDateUnix, reward and a TransactionItem list as nullable properties
 * defaulting to null, which gives the mapper its no-argument constructor; @Parcelize makes it
 * Parcelable.
 */
package org.sollador.android.model.response

import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import kotlinx.android.parcel.Parcelize

@JsonObject
@Parcelize
data class WalletModel(

        @JsonField(name = ["Id"])
        var id: Int? = null,
        @JsonField(name = ["Balance"])
        var balance: Double? = null,
        @JsonField(name = ["UpdateDateUnix"])
        var UpdateDateUnix: Long? = null,
        @JsonField(name = ["Reward"])
        var reward: Int? = null,
        @JsonField(name = ["TransactionList"])
        var transactionList: ArrayList<TransactionItem>? = null

) : Parcelable
