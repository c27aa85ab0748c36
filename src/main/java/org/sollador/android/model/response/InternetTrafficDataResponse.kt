/*
 * Holds a traffic data response: quaretiaUrl and duration as text, a numeric type, and one nested
 * OperatorInfo under each of the keys mci, mtn, rightel and common. Any of these is null when
 * absent.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class InternetTrafficDataResponse(
        @JsonField(name = ["quaretia_url"]) var quaretiaUrl: String? = null,
        @JsonField(name = ["duration"]) var duration: String? = null,
        @JsonField(name = ["type"]) var type: Int? = null,
        @JsonField(name = ["mci"]) var mci: OperatorInfo? = null,
        @JsonField(name = ["mtn"]) var mtn: OperatorInfo? = null,
        @JsonField(name = ["rightel"]) var rightel: OperatorInfo? = null,
        @JsonField(name = ["common"]) var common: OperatorInfo? = null
) {
}
