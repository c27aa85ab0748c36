/*
 * Holds one ID-and-text pair read from JSON by LoganSquare and passed between Android components
 * as a Parcelable; both fields default to null.
 */
package org.sollador.android.model.response

import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import kotlinx.parcelize.Parcelize

@JsonObject
@Parcelize
data class ItemRefrenceItem(

    @field:JsonField(name = ["Text"])
    var text: String? = null,

    @field:JsonField(name = ["ID"])
    var id: Int? = null

) : Parcelable
