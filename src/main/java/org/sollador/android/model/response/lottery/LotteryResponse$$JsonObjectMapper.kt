/*
 * Converts LotteryResponse objects to and from JSON and delegates each PointList element to the
 * Point mapper held in the companion. parse reads one object and passes every key to parseField,
 * which fills the list, the nullable integers and the title strings and ignores unknown keys.
 * serialize writes only non-null fields, in the fixed order PointList, Total, TotalBuyPackage,
 * TotalBuyPackageTitle, TotalStaySubscriber, TotalStaySubscriberTitle, TotalTitle, which differs
 * from the declaration order in LotteryResponse.
 */
package org.sollador.android.model.response.lottery

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `LotteryResponse$$JsonObjectMapper` : JsonMapper<LotteryResponse>() {


    /**
     * Works like the Lottery mapper's parse: a non-object input gives null, otherwise a
     * LotteryResponse with only the keys found set.
     */
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): LotteryResponse? {
        val instance = LotteryResponse()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // After a PointList array the parser already sits on END_ARRAY, so this skip does
            // nothing there; it matters for object or array values under keys that parseField
            // ignores.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(`instance`: LotteryResponse?, fieldName: String?, jsonParser: JsonParser) {
        if ("PointList".equals(fieldName)) {
            // Only a JSON array builds a list; null or any other value leaves pointList null, so
            // an empty array [] becomes an empty list while a null becomes null.
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val collection: ArrayList<Point> = ArrayList()
                // Each nextToken moves onto the next element, which the Point mapper consumes up
                // to its own closing token; the loop stops on the array's closing bracket.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val pointList = POINT__JSONOBJECTMAPPER.parse(jsonParser)
                    collection.add(pointList)
                }
                `instance`!!.pointList = collection
            } else {
                `instance`!!.pointList = null
            }
        } else if ("Total".equals(fieldName)) {
            // A JSON null becomes a Kotlin null rather than 0; other values go through Jackson's
            // conversion, so "Total": "12" yields 12.
            `instance`!!.total = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("TotalBuyPackage".equals(fieldName)) {
            `instance`!!.totalBuyPackage =
                if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("TotalBuyPackageTitle".equals(fieldName)) {
            `instance`!!.totalBuyPackageTitle = jsonParser.getValueAsString(null)
        } else if ("TotalStaySubscriber".equals(fieldName)) {
            `instance`!!.totalStaySubscriber =
                if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("TotalStaySubscriberTitle".equals(fieldName)) {
            `instance`!!.totalStaySubscriberTitle = jsonParser.getValueAsString(null)
        } else {
            if ("TotalTitle".equals(fieldName)) {
                `instance`!!.totalTitle = jsonParser.getValueAsString(null)
            }
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        `object`: LotteryResponse?, jsonGenerator: JsonGenerator, writeStartAndEndObject: Boolean
    ) {
        if (writeStartAndEndObject) {
            jsonGenerator.writeStartObject()
        }
        // Null elements in the list are skipped, so the written array can be shorter than the list
        // itself.
        val lstPointList = `object`!!.pointList
        if (lstPointList != null) {
            jsonGenerator.writeFieldName("PointList")
            jsonGenerator.writeStartArray()
            for (pointListElement in lstPointList) {
                if (pointListElement != null) {
                    POINT__JSONOBJECTMAPPER.serialize(pointListElement, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`.total != null) {
            // The !! is needed because a mutable property cannot be smart-cast after its null
            // check.
            jsonGenerator.writeNumberField("Total", `object`.total!!)
        }
        if (`object`.totalBuyPackage != null) {
            jsonGenerator.writeNumberField("TotalBuyPackage", `object`.totalBuyPackage!!)
        }
        if (`object`.totalBuyPackageTitle != null) {
            jsonGenerator.writeStringField("TotalBuyPackageTitle", `object`.totalBuyPackageTitle)
        }
        if (`object`.totalStaySubscriber != null) {
            jsonGenerator.writeNumberField("TotalStaySubscriber", `object`.totalStaySubscriber!!)
        }
        if (`object`.totalStaySubscriberTitle != null) {
            jsonGenerator.writeStringField("TotalStaySubscriberTitle", `object`.totalStaySubscriberTitle)
        }
        if (`object`.totalTitle != null) {
            jsonGenerator.writeStringField("TotalTitle", `object`.totalTitle)
        }
        if (writeStartAndEndObject) {
            jsonGenerator.writeEndObject()
        }
    }

    /**
     * The Point mapper is looked up once and shared by every parse and serialize call on this
     * class.
     */
    companion object {
        private val POINT__JSONOBJECTMAPPER =
            LoganSquare.mapperFor(Point::class.java)
    }
}
