package org.sollador.android.model

import c.g.a.a.JsonGenerator
import c.g.a.a.JsonParser
import c.g.a.a.JsonToken

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

/**
 * Json parser for Lottery model.
 * @see LotteryModel for json data class.
 */

class `LotteryModel$$JsonObjectMapper` : JsonMapper<LotteryModel>() {

    override fun parse(parser: JsonParser): LotteryModel? {
        val instance = LotteryModel()
        if (parser.p() == null) {
            parser.j0()
        }
        if (parser.p() != JsonToken.START_OBJECT) {
            parser.k0()
            return null
        }
        while (parser.j0() !== JsonToken.END_OBJECT) {
            val fieldName = parser.k()
            parser.j0()
            parseField(instance, fieldName, parser)
            parser.k0()
        }
        return instance
    }

    override fun parseField(obj: LotteryModel, fieldName: String?, jsonParser: JsonParser) {
        when {
            "data" == fieldName -> {
                if (jsonParser.p() == JsonToken.START_ARRAY) {
                    val collection = ArrayList<LotteryList>()
                    while (jsonParser.j0() != JsonToken.END_ARRAY) {
                        val instance = lotteryListMapper.parse(jsonParser)
                        collection.add(instance)
                    }
                    obj.list = collection
                } else {
                    obj.list = null
                }
            }
            "min_score" == fieldName -> obj.minimumScore = jsonParser.f0(null)
            "reward" == fieldName -> obj.reward = jsonParser.f0(null)
            "time" == fieldName -> obj.time = jsonParser.f0(null)
        }
    }

    override fun serialize(obj: LotteryModel, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.b0()
        }
        if (obj.list != null) {
            jsonGenerator.q("data")
            jsonGenerator.W()
            for (element in obj.list!!) {
                if (element != null) {
                    lotteryListMapper.serialize(element, jsonGenerator, true)
                }
            }
            jsonGenerator.k()
        }
        if (obj.minimumScore != null) {
            jsonGenerator.d0("min_score", obj.minimumScore)
        }
        if (obj.reward != null) {
            jsonGenerator.d0("reward", obj.reward)
        }
        if (obj.time != null) {
            jsonGenerator.d0("time", obj.time)
        }
        if (writeStartAndEnd) {
            jsonGenerator.p()
        }
    }

    companion object {

        private val lotteryListMapper = LoganSquare.mapperFor(LotteryList::class.java)
    }
}
