/*
 * Carries one optional code string, which its mapper sends under the JSON key "Code".
 */
package org.sollador.android.model.request

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class UseInviteCodeRequest(

        @JsonField(name = ["Code"])
        var code:String? = null

)
