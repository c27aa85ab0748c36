/*
 * Converts LotteryList to and from JSON, mapping the keys id, image, title and type onto
 * lotteryId, imageUrl, title and type. parse requires an opening brace, then advances from each
 * key to its value, stores the value through parseField and skips any nested value left unread;
 * unknown keys are ignored. serialize writes the four keys in that order and omits null fields.
 */
package org.sollador.android.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `LotteryList$$JsonObjectMapper` : JsonMapper<LotteryList>() {
    override fun parse(jsonParser: JsonParser): LotteryList? {
        val lotteryList = LotteryList()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Any non-object input, such as an array or a bare string, is skipped whole and yields
        // null instead of an empty LotteryList.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(lotteryList, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return lotteryList
    }

    override fun parseField(lotteryList: LotteryList, fieldName: String, jsonParser: JsonParser) {
        val isEqual = fieldName == "id"
        if (isEqual) {
            // A JSON null or a non-scalar value is stored as null, and a number is returned as its
            // text, so id 7 becomes "7".
            lotteryList.setLotteryId(jsonParser.getValueAsString(null))
        } else if (fieldName == "image") {
            lotteryList.setImageUrl(jsonParser.getValueAsString(null))
        } else if (fieldName == "title") {
            lotteryList.setTitle(jsonParser.getValueAsString(null))
        } else if (fieldName == "type") {
            lotteryList.setType(jsonParser.getValueAsString(null))
        }
    }

    override fun serialize(
        lotteryList: LotteryList,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (lotteryList.getLotteryId() != null) {
            jsonGenerator.writeStringField("id", lotteryList.getLotteryId())
        }
        if (lotteryList.getImageUrl() != null) {
            jsonGenerator.writeStringField("image", lotteryList.getImageUrl())
        }
        if (lotteryList.getTitle() != null) {
            jsonGenerator.writeStringField("title", lotteryList.getTitle())
        }
        if (lotteryList.getType() != null) {
            jsonGenerator.writeStringField("type", lotteryList.getType())
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
