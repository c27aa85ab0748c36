package org.sollador.android.model.response

import c.g.a.a.c_2
import c.g.a.a.e_2
import c.g.a.a.g_2

import com.bluelinelabs.logansquare.JsonMapper

class `GetPageResponse$$JsonObjectMapper` : JsonMapper<GetPageResponse>() {
	// Reads the fields of one JSON object; anything that is not an object is skipped and yields null.
	override fun parse(parser: e_2): GetPageResponse? {
		val instance = GetPageResponse()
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

	override fun parseField(instance: GetPageResponse, fieldName: String, parser: e_2) {
		if ("AssetDomain" == fieldName) {
			instance.assetDomain = parser.f0(null)
		} else if ("Body" == fieldName) {
			instance.body = parser.f0(null)
		} else if ("LargeImageUrl" == fieldName) {
			instance.largeImageUrl = parser.f0(null)
		} else if ("SubTitle" == fieldName) {
			instance.subTitle = parser.f0(null)
		} else if ("Summary" == fieldName) {
			instance.summary = parser.f0(null)
		} else if ("ThumbnailImageUrl" == fieldName) {
			instance.thumbnailImageUrl = parser.f0(null)
		} else if ("Title" == fieldName) {
			instance.title = parser.f0(null)
		} else if ("Type" == fieldName) {
			instance.type = if (parser.p() == g_2.VALUE_NULL) null else parser.W()
		} else if ("UpTitle" == fieldName) {
			instance.upTitle = parser.f0(null)
		}
	}

	override fun serialize(
		`object`: GetPageResponse,
		generator: c_2,
		writeStartAndEnd: Boolean
	) {
		if (writeStartAndEnd) {
			generator.b0()
		}
		if (`object`.assetDomain != null) {
			generator.d0("AssetDomain", `object`.assetDomain!!)
		}
		if (`object`.body != null) {
			generator.d0("Body", `object`.body!!)
		}
		if (`object`.largeImageUrl != null) {
			generator.d0("LargeImageUrl", `object`.largeImageUrl!!)
		}
		if (`object`.subTitle != null) {
			generator.d0("SubTitle", `object`.subTitle!!)
		}
		if (`object`.summary != null) {
			generator.d0("Summary", `object`.summary!!)
		}
		if (`object`.thumbnailImageUrl != null) {
			generator.d0("ThumbnailImageUrl", `object`.thumbnailImageUrl!!)
		}
		if (`object`.title != null) {
			generator.d0("Title", `object`.title!!)
		}
		if (`object`.type != null) {
			generator.O("Type", `object`.type!!.toInt())
		}
		if (`object`.upTitle != null) {
			generator.d0("UpTitle", `object`.upTitle!!)
		}
		if (writeStartAndEnd) {
			generator.p()
		}
	}
}
