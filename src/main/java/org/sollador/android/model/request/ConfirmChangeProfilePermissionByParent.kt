/*
 * Holds a confirmation code, sent as JSON under the key code.
 */
package org.sollador.android.model.request

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ConfirmChangeProfilePermissionByParent(
    @field:JsonField(name = ["code"]) var confirmCode: String? = null
)
