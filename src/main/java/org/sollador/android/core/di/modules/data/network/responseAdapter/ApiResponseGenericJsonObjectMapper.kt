/*
 * LoganSquare mapper in which parse walks a JSON object's fields and hands each value to
 * parseField, which passes the nested result to the MODEL mapper; serialize writes the envelope
 * back with one key per field. The constructor puts this mapper in the shared map before looking
 * up the MODEL mapper, so a MODEL that refers back to this type resolves to this instance.
 */
package org.sollador.android.core.di.modules.data.network.responseAdapter

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.bluelinelabs.logansquare.ParameterizedType
import com.bluelinelabs.logansquare.util.SimpleArrayMap
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ApiResponseGeneric$$JsonObjectMapper`<MODEL>(
	type: ParameterizedType<*>,
	modelType: ParameterizedType<MODEL>,
	mappers: SimpleArrayMap<ParameterizedType<*>, JsonMapper<*>>
) : JsonMapper<ApiResponseGeneric<MODEL>>() {

	private val modelMapper: JsonMapper<MODEL>

	init {
		mappers.put(type, this)
		modelMapper = LoganSquare.mapperFor(modelType, mappers)
	}

	override fun parse(parser: JsonParser): ApiResponseGeneric<MODEL>? {
		val instance: ApiResponseGeneric<MODEL> = ApiResponseGeneric()

		if (parser.currentToken == null) {
			parser.nextToken()
		}

		// Input that is not an object, including JSON null, is skipped and produces null rather
		// than an empty envelope.
		if (parser.currentToken != JsonToken.START_OBJECT) {
			parser.skipChildren()
			return null
		}

		while (parser.nextToken() !== JsonToken.END_OBJECT) {
			val fieldName = parser.currentName
			parser.nextToken()
			parseField(instance, fieldName, parser)
			// Moves past any part of the value that parseField did not consume, so the next
			// nextToken lands on a field name or on the closing brace.
			parser.skipChildren()
		}
		return instance
	}


	override fun parseField(
		instance: ApiResponseGeneric<MODEL>,
		fieldName: String,
		parser: JsonParser
	) {
		when {
			"Message" == fieldName ->
				instance.message = parser.getValueAsString(null)
			"Result" == fieldName || "result" == fieldName || "Data" == fieldName -> // deserialize the nested model and assign it
				instance.result = modelMapper.parse(parser)
			"status" == fieldName -> instance.status = parser.getValueAsString(null)
			"Status" == fieldName || "Code" == fieldName -> {
				// valueAsInt turns "200" into 200 and any value it cannot convert into 0, which
				// isSuccess treats as success.
				instance.statusCode = parser.valueAsInt
			}
		}
	}

	override fun serialize(
		instance: ApiResponseGeneric<MODEL>,
		generator: JsonGenerator,
		writeStartEnd: Boolean
	) {
		if (writeStartEnd) generator.writeStartObject()
		if (instance.message != null) generator.writeStringField("Message", instance.message)

		instance.result?.let { result ->
			generator.writeFieldName("Result")
			modelMapper.serialize(result, generator, true)
		}

		if (instance.status != null)
			generator.writeStringField("status", instance.status)

		generator.writeNumberField("Status", instance.statusCode)

		if (writeStartEnd) generator.writeEndObject()
	}
}
