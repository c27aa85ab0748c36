/*
 * Reads and writes the JSON form of LotteryModel with Jackson's streaming parser and generator.
 * parse walks one object token by token and hands each field's value token to parseField.
 * Afterwards it skips any nested value the handler left unread. The "data" array is passed element
 * by element to the LotteryList mapper held in the companion object, and the three string fields
 * are read directly. serialize mirrors this and writes only non-null fields.
 */
package org.sollador.android.model

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

/**
 * Json parser for Lottery model.
 * @see LotteryModel for json data class.
 */

class `LotteryModel$$JsonObjectMapper` : JsonMapper<LotteryModel>() {

    /**
     * At the top level the parser may not have a current token yet, so one is read first. Any
     * non-object value is skipped whole and yields null rather than a partly filled model.
     */
    override fun parse(parser: JsonParser): LotteryModel? {
        val instance = LotteryModel()
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        // Each pass starts on a FIELD_NAME token, and after nextToken the parser sits on its
        // value. skipChildren after parseField steps over an object or array that parseField did
        // not consume, so unknown keys are ignored.
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(obj: LotteryModel, fieldName: String?, jsonParser: JsonParser) {
        when {
            "data" == fieldName -> {
                // Any value other than an array, including JSON null, sets list to null. For an
                // array, each element is parsed in turn until END_ARRAY, so [{..},{..}] gives a
                // two-item list.
                if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                    val collection = ArrayList<LotteryList>()
                    while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                        val instance = lotteryListMapper.parse(jsonParser)
                        collection.add(instance)
                    }
                    obj.list = collection
                } else {
                    obj.list = null
                }
            }
            "min_score" == fieldName -> obj.minimumScore = jsonParser.getValueAsString(null)
            "reward" == fieldName -> obj.reward = jsonParser.getValueAsString(null)
            "time" == fieldName -> obj.time = jsonParser.getValueAsString(null)
        }
    }

    /**
     * writeStartAndEnd is false when the caller has already opened the enclosing object. Null
     * fields are left out rather than written as JSON null, and null list elements are dropped.
     */
    override fun serialize(obj: LotteryModel, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (obj.list != null) {
            jsonGenerator.writeFieldName("data")
            jsonGenerator.writeStartArray()
            for (element in obj.list!!) {
                if (element != null) {
                    lotteryListMapper.serialize(element, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (obj.minimumScore != null) {
            jsonGenerator.writeStringField("min_score", obj.minimumScore)
        }
        if (obj.reward != null) {
            jsonGenerator.writeStringField("reward", obj.reward)
        }
        if (obj.time != null) {
            jsonGenerator.writeStringField("time", obj.time)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {

        /**
         * Looked up once when the class loads and shared by every parse and serialize call.
         */
        private val lotteryListMapper = LoganSquare.mapperFor(LotteryList::class.java)
    }
}
