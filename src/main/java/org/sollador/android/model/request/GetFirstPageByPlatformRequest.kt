/*
 * Request for a platform's first page. It adds four optional integer identifiers, each under its
 * annotated JSON key, to the paging values inherited from PaginationRequest. All defaults are
 * null, so its mapper can build it with no arguments before filling fields.
 */
package org.sollador.android.model.request

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

import org.sollador.android.core.di.modules.data.network.utils.PaginationRequest

@JsonObject
   class GetFirstPageByPlatformRequest(@field:JsonField(name = ["platformId"])
                                       var platformId: Int? = null,
                                       @field:JsonField(name = ["parentEntityId"])
                                       var parentEntityId: Int? = null,
                                       @field:JsonField(name = ["ParentType"])
                                       var parentType: Int? = null,
                                       @field:JsonField(name = ["PageType"])
                                       var pageType: Int? = null) : PaginationRequest()
