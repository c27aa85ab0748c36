/*
 * Carries a gift code and phone as optional strings, sent under the JSON keys "GiftCode" and
 * "Phone".
 */
package org.sollador.android.model.request

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class UseGiftCodeRequest(

        @JsonField(name = ["Phone"])
        var phone:String? = null,
        @JsonField(name = ["GiftCode"])
        var giftCode:String? = null

)
