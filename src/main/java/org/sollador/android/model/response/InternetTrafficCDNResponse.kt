/*
 * Holds four nullable flags read from the JSON keys mci, mtn, rightel and common. Each stays null
 * when its key is absent or null.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class InternetTrafficCDNResponse(
        @JsonField(name = ["mci"]) var mci: Boolean? = null,
        @JsonField(name = ["mtn"]) var mtn: Boolean? = null,
        @JsonField(name = ["rightel"]) var rightel: Boolean? = null,
        @JsonField(name = ["common"]) var common: Boolean? = null) {
}
