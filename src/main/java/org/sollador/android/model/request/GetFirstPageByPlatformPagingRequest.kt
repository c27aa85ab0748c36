/*
 * Carries the seven optional integer values of a paged first-page request, each bound to the JSON
 * key in its annotation. As a data class, its equals, hashCode, copy and toString cover all seven
 * properties. The all-null defaults allow the no-argument construction that the mapper uses.
 */
package org.sollador.android.model.request

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * The keys pageIndex and pageSize are lowercase while the other five are capitalised, and the
 * mapper matches each spelling exactly.
 */
@JsonObject
data class GetFirstPageByPlatformPagingRequest(@field:JsonField(name = ["EntityId"])
                                               var entityId: Int? = null,

                                               @field:JsonField(name = ["EntityType"])
                                               var entityType: Int? = null,

                                               @field:JsonField(name = ["pageIndex"])
                                               var pageIndex: Int? = null,

                                               @field:JsonField(name = ["pageSize"])
                                               var pageSize: Int? = null,

                                               @field:JsonField(name = ["PageType"])
                                               var pageType: Int? = null,

                                               @field:JsonField(name = ["AgeRangeId"])
                                               var ageRangeId: Int? = null,

                                               @field:JsonField(name = ["ZoneId"])
                                               var zoneId: Int? = null)
