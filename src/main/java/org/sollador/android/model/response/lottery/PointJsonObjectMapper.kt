/*
 * Converts Point to and from JSON with Jackson streaming calls, under LoganSquare's JsonMapper
 * contract. parse walks one JSON object and hands each key to parseField, which sets the matching
 * nullable property; serialize writes the same six keys back. Keys match exactly and are
 * case-sensitive. Unknown keys are skipped, and the three @JsonIgnore display strings are neither
 * read nor written.
 */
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
        // A fresh parser has no current token yet, so it is advanced once; a parser that already
        // has a current token is used as it is.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        // Any input that is not an object, such as JSON null or an array, is skipped whole and
        // gives null instead of a Point.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass reads a key, steps onto its value and lets parseField consume it. skipChildren
        // then skips a nested object or array that parseField ignored, so the next pass starts at
        // a key.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(
        point: Point,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        // JSON null gives a null property. Other tokens go through Jackson's getValueAsInt or
        // getValueAsLong, which convert numeric text such as "7" to 7 and return 0 for values they
        // cannot convert.
        if ("BuyPackage" == fieldName) {
            point.buyPackage = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("CreatedAtUnixTimeStamp" == fieldName) {
            point.createdAtUnixTimeStamp = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        } else if ("PackageName" == fieldName) {
            // getValueAsString(null) gives null for JSON null, objects and arrays, and gives the
            // text of any other scalar, so the number 12 becomes "12".
            point.packageName = (jsonParser.getValueAsString(null))
        } else if ("StaySubscriber" == fieldName) {
            point.staySubscriber = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("ValidFromUnixTimeStamp" == fieldName) {
            point.validFromUnixTimeStamp = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        } else if ("ValidToUnixTimeStamp" == fieldName) {
            point.validToUnixTimeStamp = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        point: Point,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // With writeStartAndEnd false, only the fields are emitted, so a caller that has already
        // opened an object can write them into it.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null properties are left out instead of written as JSON null; parsing the output back
        // leaves them at their default null.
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
            jsonGenerator.writeEndObject()
        }
    }
}
