/*
 * Holds one page of category content results and the total page count, both nullable and filled by
 * its JSON mapper.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import org.sollador.android.model.response.content.Content

@JsonObject
class MovieByCat(
    @JsonField(name = ["GetContentByCategoryList"]) var contentList: ArrayList<Content>? = null,
    @JsonField(name = ["TotalPages"]) var totalPages: Long? = null
)
