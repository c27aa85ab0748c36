/*
 * Holds a nullable packageId read from JSON; unlike the other models here, it has no Parcel
 * support.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class UseGiftCodeResponse(
    @JsonField(name = ["packageId"]) var packageId: Int? = null
)
