/*
 * A query for a page of categories, filtered by request, zone and age range and built on
 * PagingState, with value equality over its three ids.
 */
package org.sollador.android.model.request

import app.paging.query.PagingState
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class CategoryRequest(
    @field:JsonField(name = ["requestId"]) var requestId: Int? = null,
    @field:JsonField(name = ["ZoneId"]) var zoneId: Int? = null,
    @field:JsonField(name = ["AgeRangeId"]) var ageRangeId: Int? = null
) : PagingState() {

    /**
     * Compares only the three ids declared here, so two requests that differ in inherited state
     * still count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CategoryRequest) return false

        if (requestId != other.requestId) return false
        if (zoneId != other.zoneId) return false
        if (ageRangeId != other.ageRangeId) return false

        return true
    }

    override fun hashCode(): Int {
        // Nulls hash as 0 and each step multiplies by 31. With requestId 1, zoneId 2 and
        // ageRangeId null, the result is (1*31+2)*31+0 = 1023.
        var result = requestId?.hashCode() ?: 0
        result = 31 * result + (zoneId?.hashCode() ?: 0)
        result = 31 * result + (ageRangeId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CategoryRequest(requestId=$requestId, zoneID=$zoneId, ageRangeId=$ageRangeId)"
    }
}
