/*
 * Holds the package list; null means GetPackageList was absent or not an array.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class PackageResponse(
    @JsonField(name = ["GetPackageList"]) var getPackageList: List<PackageItemResponse>? = null
)
