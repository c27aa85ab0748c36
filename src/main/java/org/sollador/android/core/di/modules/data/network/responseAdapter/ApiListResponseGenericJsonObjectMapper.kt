/*
 * LoganSquare mapper that reads a JSON object field by field into ApiListResponseGeneric, hands
 * each list element to the MODEL mapper, and writes the envelope back with one key per field. The
 * constructor registers this mapper in the shared map before looking up the MODEL mapper, so a
 * MODEL that refers back to the same parameterized type resolves to this instance.
 */
package org.sollador.android.core.di.modules.data.network.responseAdapter

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.bluelinelabs.logansquare.ParameterizedType
import com.bluelinelabs.logansquare.util.SimpleArrayMap
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ApiListResponseGeneric$$JsonObjectMapper`<MODEL>(
	type: ParameterizedType<*>,
	modelType: ParameterizedType<MODEL>,
	mappers: SimpleArrayMap<ParameterizedType<*>, JsonMapper<*>>
) : JsonMapper<ApiListResponseGeneric<MODEL>>() {

	private val modelMapper: JsonMapper<MODEL>

	init {
		mappers.put(type, this)
		modelMapper = LoganSquare.mapperFor(modelType, mappers)
	}

	override fun parse(parser: JsonParser): ApiListResponseGeneric<MODEL>? {
		val instance: ApiListResponseGeneric<MODEL> = ApiListResponseGeneric()

		// A fresh parser has no current token yet, so it is moved to the first one; input that is
		// not an object, including JSON null, is skipped and yields null.
		if (parser.currentToken == null) {
			parser.nextToken()
		}

		if (parser.currentToken != JsonToken.START_OBJECT) {
			parser.skipChildren()
			return null
		}

		while (parser.nextToken() !== JsonToken.END_OBJECT) {
			val fieldName = parser.currentName
			parser.nextToken()
			parseField(instance, fieldName, parser)
			// Skips whatever part of the value parseField left unread, such as an unknown key's
			// object; after a parsed array the current token is END_ARRAY and nothing is skipped.
			parser.skipChildren()
		}
		return instance
	}

	override fun parseField(
		instance: ApiListResponseGeneric<MODEL>,
		fieldName: String,
		parser: JsonParser
	) {
		// Keys match case-sensitively and unknown keys are ignored; valueAsInt converts numeric
		// strings and returns 0 for values it cannot convert.
		when {
			"Message" == fieldName ->
				instance.message = parser.getValueAsString(null)
			"Result" == fieldName || "result" == fieldName || "Data" == fieldName -> {
				// Each element is parsed with the parser on its first token; a null or non-array
				// value leaves results null, and if several aliases appear, the last one wins.
				if (parser.currentToken == JsonToken.START_ARRAY) {
					val results = ArrayList<MODEL>()
					while (parser.nextToken() != JsonToken.END_ARRAY)
						results.add(modelMapper.parse(parser))
					instance.results = results
				} else instance.results = null
			}
			"status" == fieldName ->
				instance.status = parser.getValueAsString(null)
			"Status" == fieldName || "Code" == fieldName ->
				instance.statusCode = parser.valueAsInt
			"TotalPages" == fieldName ->
				instance.totalPages = if (parser.currentToken == JsonToken.VALUE_NULL) null else parser.valueAsInt
		}
	}

	override fun serialize(
		instance: ApiListResponseGeneric<MODEL>,
		generator: JsonGenerator,
		writeStartEnd: Boolean
	) {

		if (writeStartEnd) generator.writeStartObject()

		if (instance.message != null)
			generator.writeStringField("Message", instance.message)

		instance.results?.let { result ->
			generator.writeFieldName("Result")
			generator.writeStartArray()
			// Null elements are dropped, so the written array can be shorter than results.
			for (resultElement in result) if (resultElement != null)
				modelMapper.serialize(resultElement, generator, true)
			generator.writeEndArray()
		}

		if (instance.status != null)
			generator.writeStringField("status", instance.status)

		// Always written, even when the code is 0; keys read as Data or Code are written back as
		// Result and Status.
		generator.writeNumberField("Status", instance.statusCode)


		if (instance.totalPages != null)
			generator.writeNumberField("TotalPages", instance.totalPages!!)

		if (writeStartEnd)
			generator.writeEndObject()

	}
}
