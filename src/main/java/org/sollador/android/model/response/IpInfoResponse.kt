/*
 * Holds the five nullable values the IpInfoResponse mapper reads, one per JSON key, each left null
 * when its key is absent.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * This is a plain class, not a data class, so two instances compare by identity rather than by
 * their values.
 */
@JsonObject
class IpInfoResponse(

    @JvmField
    @JsonField(name = ["Ip"])
    var ip: String? = null,

    @JvmField
    @JsonField(name = ["IsInIran"])
    var isInIran: Boolean? = null,

    @JvmField
    @JsonField(name = ["isIrancell"])
    var isIrancell: Boolean? = null,

    @JvmField
    @JsonField(name = ["isRightel"])
    var isRightel: Boolean? = null,

    @JvmField
    @JsonField(name = ["isHamrah"])
    var isHamrah: Boolean? = null
)
