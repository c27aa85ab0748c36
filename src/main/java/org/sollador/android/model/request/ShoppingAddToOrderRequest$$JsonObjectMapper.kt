package org.sollador.android.model.request

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

import java.io.IOException
import java.util.ArrayList

class `ShoppingAddToOrderRequest$$JsonObjectMapper` : JsonMapper<ShoppingAddToOrderRequest>() {
	
	@Throws(IOException::class)
	override fun parse(jp: JsonParser): ShoppingAddToOrderRequest? {
		val instance = ShoppingAddToOrderRequest()
		if (jp.p() == null) {
			jp.j0()
		}
		if (jp.p() != JsonToken.START_OBJECT) {
			jp.k0()
			return null
		}
		while (jp.j0() != JsonToken.END_OBJECT) {
			val fieldName = jp.k()
			jp.j0()
			parseField(instance, fieldName, jp)
			jp.k0()
		}
		return instance
	}

	@Throws(IOException::class)
	override fun parseField(instance: ShoppingAddToOrderRequest, fieldName: String?, jp: JsonParser) {
		if ("ContentsId" == fieldName) {
			if (jp.p() == JsonToken.START_ARRAY) {
				val collection = ArrayList<Int?>()
				while (jp.j0() != JsonToken.END_ARRAY) {
					val item = (if (jp.p() == JsonToken.VALUE_NULL) null else jp.W())
					collection.add(item)
				}
				instance.contentsId = collection
			} else {
				instance.contentsId = null
			}
		} else if ("DiscountCode" == fieldName) {
			instance.discountCode = jp.getValueAsString(null)
		} else if ("PackagesId" == fieldName) {
			if (jp.p() == JsonToken.START_ARRAY) {
				val collection = ArrayList<Int?>()
				while (jp.j0() != JsonToken.END_ARRAY) {
					val item = (if (jp.p() == JsonToken.VALUE_NULL) null else jp.W())
					collection.add(item)
				}
				instance.packagesId = collection
			} else {
				instance.packagesId = null
			}
		} else if ("PackagesSKU" == fieldName) {
			if (jp.p() == JsonToken.START_ARRAY) {
				val collection = ArrayList<String?>()
				while (jp.j0() != JsonToken.END_ARRAY) {
					val item: String? = (jp.getValueAsString(null))
					collection.add(item)
				}
				instance.packagesSku = collection
			} else {
				instance.packagesSku = null
			}
		}
	}

	@Throws(IOException::class)
	override fun serialize(`object`: ShoppingAddToOrderRequest, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jgen.b0()
		}
		if (`object`.contentsId != null) {
			jgen.q("ContentsId")
			jgen.W()
			for (item in `object`.contentsId!!) {
				if (item != null) {
					jgen.I(item)
				}
			}
			jgen.k()
		}
		if (`object`.discountCode != null) {
			jgen.writeStringField("DiscountCode", `object`.discountCode)
		}
		if (`object`.packagesId != null) {
			jgen.q("PackagesId")
			jgen.W()
			for (item in `object`.packagesId!!) {
				if (item != null) {
					jgen.I(item)
				}
			}
			jgen.k()
		}
		if (`object`.packagesSku != null) {
			jgen.q("PackagesSKU")
			jgen.W()
			for (item in `object`.packagesSku!!) {
				if (item != null) {
					jgen.c0(item)
				}
			}
			jgen.k()
		}
		if (writeStartAndEnd) {
			jgen.p()
		}
	}
	
}
