/*
 * Request body pairing a RequestID with inherited PaginationRequest fields. requestId defaults to
 * 0, so serialization writes it unless it is set to null.
 */
package org.sollador.android.model.request.contentCollectionRequest

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import org.sollador.android.core.di.modules.data.network.utils.PaginationRequest

@JsonObject
data class ContentCollectionRequest(@JsonField(name = ["RequestID"]) var requestId: Int? = 0) :
    PaginationRequest()
