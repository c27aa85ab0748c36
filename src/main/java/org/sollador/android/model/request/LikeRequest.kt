/*
 * Request body carrying an entity id, its type id, a Like flag and a source platform, each bound
 * to its annotated JSON key. sourcePlatform starts as "Android" and the others start null, and
 * data-class equality covers all four.
 */
package org.sollador.android.model.request

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class LikeRequest(@field:JsonField(name = ["EntityId"])
                       var entityId: Int? = null,
                       @field:JsonField(name = ["EntityTypeId"])
                       var entityTypeId: Int? = null,

                       @field:JsonField(name = ["Like"])
                       var like: Boolean? = null,

                       @field:JsonField(name = ["SourcePlatform"])
                       var sourcePlatform: String = "Android") {
    companion object
}
