/*
 * Holds the body of a confirm request as mutable properties, each bound by @JsonField to a
 * PascalCase JSON key. The nullable values start as null and the mapper leaves them out of the
 * output, while the non-null ones carry defaults and so always appear in it.
 */
package org.sollador.android.model.request

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Every constructor parameter has a default, so the mapper can build an empty instance with
 * ConfirmRequest() and then fill it one key at a time.
 */
@JsonObject
class ConfirmRequest(
    @JsonField(name = arrayOf("Username"))
    var username: String? = null,

    @JsonField(name = arrayOf("Code"))
    var code: String? = null,

    @JsonField(name = arrayOf("SkuToken"))
    var skuToken: String? = null,

    @JsonField(name = arrayOf("Sku"))
    var sku: String? = null,

    @JsonField(name = arrayOf("SourceChannel"))
    var sourceChannel: String? = null,

    @JsonField(name = arrayOf("FriendInviteCode"))
    var friendInviteCode: String? = null,

    @JsonField(name = arrayOf("FreePackage"))
    var freePackage: Boolean = false,

    @JsonField(name = arrayOf("OrderId"))
    var orderId: String? = null,

    @JsonField(name = arrayOf("GiftCode"))
    var giftCode: String? = null,

    @JsonField(name = arrayOf("SourcePlatform"))
    var sourcePlatform: String = "android",

    @JsonField(name = arrayOf("SourcePlatformVersion"))
    var sourcePlatformVersion: String = "302.0.3",

    @JsonField(name = arrayOf("Type"))
    var type: Int = 1,

    @JsonField(name = arrayOf("SourcePlatformAgentType"))
    var sourcePlatformAgentType: String = "android",

    @JsonField(name = arrayOf("AppLog"))
    var appLog: AppLogModel? = null

) {
}
