package org.sollador.android.model.response

import android.os.Parcelable
import app.databinding.recycler.ViewTypeProvider
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonIgnore
import com.bluelinelabs.logansquare.annotation.JsonObject
import kotlinx.parcelize.Parcelize

/**
 * A subscription package offered for purchase. [months] and [viewType] are set by the app: the
 * row layout is 0 for a package, 1 for the featured one, 2 for the trailing benefits row.
 */
@JsonObject
@Parcelize
data class GetPackageResponse(
    @field:JsonField(name = ["Id"]) var id: Int? = null,
    @field:JsonField(name = ["Title"]) var title: String? = null,
    @field:JsonField(name = ["PackageName"]) var packageName: String? = null,
    @field:JsonField(name = ["Price"]) var price: Int? = null,
    @field:JsonField(name = ["FinalPrice"]) var finalPrice: Int? = null,
    @field:JsonField(name = ["DiscountPercent"]) var discountPercent: Int? = null,
    @field:JsonField(name = ["DiscountAmount"]) var discountAmount: Int? = null,
    @field:JsonField(name = ["Active"]) var active: Boolean? = null,
    @field:JsonField(name = ["Featured"]) var featured: Boolean? = null,
    @field:JsonField(name = ["PackageId"]) var packageId: Int? = null,
    @field:JsonField(name = ["Free"]) var free: Int? = null,
    @JsonIgnore var months: Int = 0,
    @JsonIgnore @JvmField var viewType: Int = 0
) : Parcelable, ViewTypeProvider {

    override fun getViewType(): Int = viewType
}
