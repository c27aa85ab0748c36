/*
 * Holds the package and content ids and the SKUs used to build a shopping order, plus an optional
 * discount code. Lists left null are omitted from the JSON.
 */
package org.sollador.android.model.request

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ShoppingAddToOrderRequest(

    @field:JsonField(name = ["PackagesId"])
    var packagesId: MutableList<Int?>? = null,

    @field:JsonField(name = ["ContentsId"])
    var contentsId: MutableList<Int?>? = null,

    @field:JsonField(name = ["PackagesSKU"])
    var packagesSku: MutableList<String?>? = null,

    @field:JsonField(name = ["DiscountCode"])
    var discountCode: String? = null
)
