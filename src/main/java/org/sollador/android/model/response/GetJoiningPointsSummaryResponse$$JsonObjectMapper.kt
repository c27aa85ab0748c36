package org.sollador.android.model.response

import c.g.a.a.c_2
import c.g.a.a.e_2
import c.g.a.a.g_2

import com.bluelinelabs.logansquare.JsonMapper

class `GetJoiningPointsSummaryResponse$$JsonObjectMapper` :
	JsonMapper<GetJoiningPointsSummaryResponse>() {
	// Reads the fields of one JSON object; anything that is not an object is skipped and yields null.
	override fun parse(parser: e_2): GetJoiningPointsSummaryResponse? {
		val instance = GetJoiningPointsSummaryResponse()
		if (parser.p() === null) {
			parser.j0()
		}
		if (parser.p() !== g_2.START_OBJECT) {
			parser.k0()
			return null
		}
		while (parser.j0() !== g_2.END_OBJECT) {
			var fieldName = parser.k()
			parser.j0()
			parseField(instance, fieldName, parser)
			parser.k0()
		}
		return instance
	}

	override fun parseField(instance: GetJoiningPointsSummaryResponse, fieldName: String, parser: e_2) {
		if ("CanUseInviteCode" == fieldName) {
			instance.canUseInviteCode = if (parser.p() == g_2.VALUE_NULL) null else parser.K()
		} else if ("SpentPoint" == fieldName) {
			instance.spentPoint = if (parser.p() == g_2.VALUE_NULL) null else parser.W()
		} else if ("TotalPoint" == fieldName) {
			instance.totalPoint = if (parser.p() == g_2.VALUE_NULL) null else parser.W()
		}
	}

	override fun serialize(
		`object`: GetJoiningPointsSummaryResponse,
		generator: c_2,
		writeStartAndEnd: Boolean
	) {
		if (writeStartAndEnd) {
			generator.b0()
		}
		if (`object`.canUseInviteCode != null) {
			generator.i("CanUseInviteCode", `object`.canUseInviteCode!!)
		}
		if (`object`.spentPoint != null) {
			generator.O("SpentPoint", `object`.spentPoint!!.toInt())
		}
		if (`object`.totalPoint != null) {
			generator.O("TotalPoint", `object`.totalPoint!!.toInt())
		}
		if (writeStartAndEnd) {
			generator.p()
		}
	}
}
