package org.sollador.android.model.response.lottery

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

// LoganSquare finds this mapper by the name "Point$$JsonObjectMapper"
class `Point$$JsonObjectMapper` : JsonMapper<Point>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): Point? {
        val instance = Point()
        if (jsonParser.p() == null) {
            jsonParser.j0()
        }
        if (jsonParser.p() != JsonToken.START_OBJECT) {
            jsonParser.k0()
            return null
        }
        while (jsonParser.j0() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.k()
            jsonParser.j0()
            parseField(instance, fieldName, jsonParser)
            jsonParser.k0()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(
        point: Point,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        if ("BuyPackage" == fieldName) {
            point.buyPackage = if (jsonParser.p() != JsonToken.VALUE_NULL) jsonParser.W() else null
        } else if ("CreatedAtUnixTimeStamp" == fieldName) {
            point.createdAtUnixTimeStamp = if (jsonParser.p() != JsonToken.VALUE_NULL) jsonParser.c0() else null
        } else if ("PackageName" == fieldName) {
            point.packageName = (jsonParser.getValueAsString(null))
        } else if ("StaySubscriber" == fieldName) {
            point.staySubscriber = if (jsonParser.p() != JsonToken.VALUE_NULL) jsonParser.W() else null
        } else if ("ValidFromUnixTimeStamp" == fieldName) {
            point.validFromUnixTimeStamp = if (jsonParser.p() != JsonToken.VALUE_NULL) jsonParser.c0() else null
        } else if ("ValidToUnixTimeStamp" == fieldName) {
            point.validToUnixTimeStamp = if (jsonParser.p() != JsonToken.VALUE_NULL) jsonParser.c0() else null
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        point: Point,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.b0()
        }
        if (point.buyPackage != null) {
            jsonGenerator.writeNumberField("BuyPackage", point.buyPackage!!)
        }
        if (point.createdAtUnixTimeStamp != null) {
            jsonGenerator.writeNumberField("CreatedAtUnixTimeStamp", point.createdAtUnixTimeStamp!!)
        }
        if (point.packageName != null) {
            jsonGenerator.writeStringField("PackageName", point.packageName!!)
        }
        if (point.staySubscriber != null) {
            jsonGenerator.writeNumberField("StaySubscriber", point.staySubscriber!!)
        }
        if (point.validFromUnixTimeStamp != null) {
            jsonGenerator.writeNumberField("ValidFromUnixTimeStamp", point.validFromUnixTimeStamp!!)
        }
        if (point.validToUnixTimeStamp != null) {
            jsonGenerator.writeNumberField("ValidToUnixTimeStamp", point.validToUnixTimeStamp!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.p()
        }
    }
}
