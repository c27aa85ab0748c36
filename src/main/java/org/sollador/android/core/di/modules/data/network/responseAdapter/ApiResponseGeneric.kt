/*
 * LoganSquare model for a server envelope that carries a single MODEL result, with the same keys
 * and the same success rule as the list envelope.
 */
package org.sollador.android.core.di.modules.data.network.responseAdapter

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonIgnore
import com.bluelinelabs.logansquare.annotation.JsonObject
import org.sollador.android.core.di.modules.data.network.utils.HttpException

@JsonObject
class ApiResponseGeneric<MODEL>(
	@JsonField(name = ["Result", "result", "Data"])
	var result: MODEL? = null,

	@JsonField(name = ["Message"])
	var message: String? = null,

	@JsonField(name = ["Status", "Code"])
	var statusCode: Int = 0,

	@JsonField(name = ["status"])
	var status: String? = null,

	@JsonIgnore
	var exception: HttpException? = null) {

	val isSuccess: Boolean
		get() = if (status != null) status!!.contains("OK") else statusCode in 200..299 || statusCode == 0 || statusCode == 1
	/**
	 * Unlike the list envelope, this prints the numeric statusCode rather than the text status.
	 */
	override fun toString(): String {
		return "response: { message $message, status: $statusCode}"
	}
}
