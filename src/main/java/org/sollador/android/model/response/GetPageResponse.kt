/*
 * Plain data holder that the mapper fills from JSON. Each JsonField name is the exact key the
 * mapper matches. Every property is a nullable var with a default, so the mapper can call the
 * no-argument constructor and then set the fields one at a time.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class GetPageResponse(
    @field:JsonField(name = ["Type"]) var type: Int? = null,
    @field:JsonField(name = ["ThumbnailImageUrl"]) var thumbnailImageUrl: String? = null,
    @field:JsonField(name = ["LargeImageUrl"]) var largeImageUrl: String? = null,
    @field:JsonField(name = ["Title"]) var title: String? = null,
    @field:JsonField(name = ["Summary"]) var summary: String? = null,
    @field:JsonField(name = ["AssetDomain"]) var assetDomain: String? = null,
    @field:JsonField(name = ["UpTitle"]) var upTitle: String? = null,
    @field:JsonField(name = ["Body"]) var body: String? = null,
    @field:JsonField(name = ["SubTitle"]) var subTitle: String? = null
)
