/*
 * Holds the progress report for one video attachment. Each field is nullable, so the mapper omits
 * any value that was not set.
 */
package org.sollador.android.model.request

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class SetWatchVideoHistoryRequest(

    @field:JsonField(name = ["AttachmentId"])
    var attachmentId: Int? = null,

    @field:JsonField(name = ["EndSeconds"])
    var endSeconds: Long? = null,

    @field:JsonField(name = ["IsFinished"])
    var IsFinished: Boolean? = null
)
