/*
 * Holds one invite code reward record filled by the generated mapper. Every property is nullable
 * and defaults to null, so JSON keys that are absent simply stay null.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class InviteCodeReward(


    @JvmField
    @JsonField(name = ["Status"])
    var status: Int? = null,


    @JvmField
    @JsonField(name = ["Operator"])
    var operator: Int? = null,


    @JvmField
    @JsonField(name = ["CanSelect"])
    var canSelect: Boolean? = null,


    @JvmField
    @JsonField(name = ["Rank"])
    var rank: Int? = null,


    @JvmField
    @JsonField(name = ["CreateDateUnix"])
    var createDateUnix: Int? = null,


    @JvmField
    @JsonField(name = ["OperatorTitle"])
    var operatorTitle: String? = null,


    @JvmField
    @JsonField(name = ["Name"])
    var name: String? = null,


    @JvmField
    @JsonField(name = ["StatusMessage"])
    var statusMessage: String? = null,


    @JvmField
    @JsonField(name = ["duration"])
    var duration: Int? = null,


    @JvmField
    @JsonField(name = ["Type"])
    var type: Int? = null,


    @JvmField
    @JsonField(name = ["varidToUnix"])
    var validToUnix: Long? = null,


    @JvmField
    @JsonField(name = ["Volume"])
    var volume: String? = null,


    @JvmField
    @JsonField(name = ["Price"])
    var price: Int? = null,


    @JvmField
    @JsonField(name = ["varidTo"])
    var validTo: String? = null,


    @JvmField
    @JsonField(name = ["ImagePath"])
    var imagePath: String? = null,


    @JvmField
    @JsonField(name = ["TypeTitle"])
    var typeTitle: String? = null,


    @JvmField
    @JsonField(name = ["varidFrom"])
    var validFrom: String? = null,


    @JvmField
    @JsonField(name = ["PriceWithTax"])
    var priceWithTax: Int? = null,


    @JvmField
    @JsonField(name = ["varidFromUnix"])
    var validFromUnix: Long? = null,


    @JvmField
    @JsonField(name = ["Id"])
    var id: Int? = null,


    @JvmField
    @JsonField(name = ["UpdateDateUnix"])
    var updateDateUnix: Int? = null
)
