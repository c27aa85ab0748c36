/*
 * Holds the optional store entries of an app update response. The cafeBazaar property is read from
 * the JSON key "cafeBaazar".
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class AppUpdateLinkResponse(
        @JsonField(name = ["cafeBaazar"])
        var cafeBazaar: StoreInfo? = null,

        @JsonField(name = ["myket"])
        var myket: StoreInfo? = null,

        @JsonField(name = ["googlePlay"])
        var googlePlay: StoreInfo? = null
)
