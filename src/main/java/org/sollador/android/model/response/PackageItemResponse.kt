/*
 * Holds one package entry. Every JSON-backed property is a nullable var that defaults to null, so
 * the mapper can build an empty instance with the no-argument constructor and fill fields one at a
 * time. It also supplies a view type through ViewTypeProvider.
 */
package org.sollador.android.model.response

import app.databinding.recycler.ViewTypeProvider
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonIgnore
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class PackageItemResponse(
    @JsonField(name = ["PackageName"]) var packageName: String? = null,
    @JsonField(name = ["ChargingEngineTypeId"]) var chargingEngineTypeId: Int? = null,
    @JsonField(name = ["Duration"]) var duration: Int? = null,
    @JsonField(name = ["IsShow"]) var IsShow: Boolean? = null,
    @JsonField(name = ["IsSpecial"]) var IsSpecial: Boolean? = null,
    @JsonField(name = ["PackageTypeId"]) var packageTypeId: Int? = null,
    @JsonField(name = ["EndDate"]) var endDate: Long? = null,
    @JsonField(name = ["DiscountAmount"]) var discountAmount: Int? = null,
    @JsonField(name = ["TaxPercent"]) var taxPercent: Int? = null,
    @JsonField(name = ["ThumbImageUrl"]) var thumbImageUrl: String? = null,
    @JsonField(name = ["SMSOperationCodeUnsubscribe"]) var smsOperationCodeUnsubscribe: String? = null,
    @JsonField(name = ["BeginDate"]) var beginDate: Long? = null,
    @JsonField(name = ["DailyPrice"]) var dailyPrice: Int? = null,
    @JsonField(name = ["Price"]) var price: Int? = null,
    @JsonField(name = ["LargeImageUrl"]) var largeImageUrl: String? = null,
    @JsonField(name = ["Available"]) var available: Boolean? = null,
    @JsonField(name = ["UsedBefore"]) var usedBefore: Boolean? = null,
    @JsonField(name = ["Selectable"]) var selectable: Boolean? = null,
    @JsonField(name = ["DaysRemaining"]) var daysRemaining: Int? = null,
    @JsonField(name = ["TimeRemaining"]) var timeRemaining: Long? = null,
    @JsonField(name = ["ID"]) var id: Int? = null,
    @JsonField(name = ["OperatorTypeId"]) var operatorTypeId: Int? = null,
    @JsonField(name = ["PackageDescription"]) var packageDescription: String? = null,
    @JsonField(name = ["SMSOperationCode"]) var smsOperationCode: String? = null,
    @JsonField(name = ["Sku"]) var sku: String? = null,
    @JsonIgnore
    val itemViewType: Int = 0
) : ViewTypeProvider {
    // itemViewType is excluded from JSON, so an instance built by the mapper always reports 0.
    // Only an instance constructed or copied with an explicit itemViewType reports another value.
    override fun getViewType(): Int = itemViewType
}
