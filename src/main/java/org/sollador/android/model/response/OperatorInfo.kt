package org.sollador.android.model.response

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class OperatorInfo(

    @JsonField(name = ["message_play", "message"])
    var playMessage: String? = null,

    @JsonField(name = ["message_pause", "subMessage"])
    var pauseMessage: String? = null,

    @JsonField(name = ["logo_url"])
    var logoUrl: String? = null,

    @JsonField(name = ["quaretia_logo"])
    var quaretiaLogo: Boolean? = null,

    @JsonField(name = ["full_price"])
    var fullPrice: Int? = null,

    //  string that guide free users how they can watch a film
    @JsonField(name = ["full_price_message"])
    var fullPriceMessage: String? = null,

    //string that guide not logged in users how they can watch a film
    @JsonField(name = ["full_price_login_message"])
    var fullPriceLoginMessage: String? = null
)
