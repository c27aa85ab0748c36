/*
 * Request body naming the single comment to report, with the id defaulting to null.
 */
package org.sollador.android.model.request

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ReportSpoilCommentRequest(
    @JsonField(name = ["CommentId"])
    var commentId: Int? = null
)
