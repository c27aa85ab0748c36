/*
 * Plain model for one lottery entry whose five nullable string fields map to capitalised JSON
 * keys; defaults on every parameter give the mapper its no-argument constructor.
 */
package org.sollador.android.model.response.lottery

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class Lottery(
    @field:JsonField(name = ["Id"]) var id: String? = null,
    @field:JsonField(name = ["Image"]) var image: String? = null,
    @field:JsonField(name = ["Title"]) var title: String? = null,
    @field:JsonField(name = ["Type"]) var type: String? = null,
    @field:JsonField(name = ["Zone"]) var zone: String? = null
) {
    /**
     * Replaces the generated data-class text; the zone value is printed under the label zoneID.
     */
    override fun toString(): String {
        return "Lottery(id=$id, image=$image, title=$title, type=$type, zoneID=$zone)"
    }
}
