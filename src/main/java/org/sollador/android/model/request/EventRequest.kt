/*
 * An event record of three integer ids that default to 0 rather than null, so a fresh instance
 * still sends all three keys.
 */
package org.sollador.android.model.request

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class EventRequest (
    @JsonField(name = arrayOf("EntityId"))
    var entityId : Int? = 0,

    @JsonField(name = arrayOf("EventType"))
    var eventType : Int? = 0,

    @JsonField(name = arrayOf("EntityType"))
    var entityType: Int? = 0){
}
