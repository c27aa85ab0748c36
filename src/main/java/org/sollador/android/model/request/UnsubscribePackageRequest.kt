/*
 * Carries one nullable SKU under the JSON key "SKU"; the default lets the mapper construct it
 * empty.
 */
package org.sollador.android.model.request

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class UnsubscribePackageRequest(

    @JsonField(name = ["SKU"])
    var sku: String? = null
)
