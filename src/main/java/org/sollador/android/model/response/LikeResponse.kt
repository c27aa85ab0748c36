/*
 * Maps a like and dislike count response from JSON, whose keys TotalLike and TotalDisLike are
 * capitalised.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class LikeResponse(
        @JsonField(name = ["TotalDisLike"])
        var totalDisLike: Int? = null,
        @JsonField(name = ["TotalLike"])
        var totalLike: Int? = null
)
