/*
 * Reads and writes GetJoiningPointsResponse as JSON over a streaming Jackson parser and generator.
 * parse checks for an opening object, then hands each key and value to parseField. parseField
 * fills totalPages, or builds the joiningPointModels list item by item through the list item
 * mapper kept in the companion object. serialize writes the list and the page count back, leaving
 * out null properties and null items.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException
import java.util.ArrayList

// LoganSquare resolves this mapper by the "$$JsonObjectMapper" class name suffix.
class `GetJoiningPointsResponse$$JsonObjectMapper` : JsonMapper<GetJoiningPointsResponse>() {
    @Throws(IOException::class)
    override fun parse(parser: JsonParser): GetJoiningPointsResponse? {
        var `instance`: GetJoiningPointsResponse? = null
        `instance` = GetJoiningPointsResponse()
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }
        // A non-object input gives null, after any array or object in that position is skipped.
        if (parser.getCurrentToken() !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName: String = parser.getCurrentName()
            parser.nextToken()
            parseField(`instance`, fieldName, parser)
            // Skips the contents of an ignored object or array value so the loop stays on this
            // object's keys.
            parser.skipChildren()
        }
        return `instance`
    }

    @Throws(IOException::class)
    override fun parseField(
        `instance`: GetJoiningPointsResponse,
        fieldName: String?,
        parser: JsonParser
    ) {
        if ("JoiningPointModels" == fieldName) {
            // A non-array value, JSON null included, sets the list to null; [] gives an empty
            // list.
            if (parser.getCurrentToken() === JsonToken.START_ARRAY) {
                val joiningPointModels: MutableList<JoiningPointsModelListItem> =
                    ArrayList<JoiningPointsModelListItem>()
                // The loop ends at the array's closing bracket; the item mapper parses each
                // element starting from its first token.
                while (parser.nextToken() !== JsonToken.END_ARRAY) {
                    joiningPointModels.add(joiningPointsModelListItemMapper.parse(parser))
                }
                `instance`.joiningPointModels = joiningPointModels
            } else {
                `instance`.joiningPointModels = null
            }
        } else if ("TotalPages" == fieldName) {
            // JSON null keeps totalPages null; other values go through getValueAsInt.
            `instance`.totalPages =
                (if (parser.getCurrentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null)
        }
    }

    /**
     * When writeStartAndEnd is false only the fields are written, for a caller that opened the
     * object itself.
     */
    @Throws(IOException::class)
    override fun serialize(
        `object`: GetJoiningPointsResponse,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val lctjoiningPointModels: List<JoiningPointsModelListItem>? =
            `object`.joiningPointModels
        if (lctjoiningPointModels != null) {
            jsonGenerator.writeFieldName("JoiningPointModels")
            jsonGenerator.writeStartArray()
            // Null items are skipped, so the written array can be shorter than the list.
            for (lctListItem: JoiningPointsModelListItem? in lctjoiningPointModels) {
                if (lctListItem != null) {
                    joiningPointsModelListItemMapper.serialize(lctListItem, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`.totalPages != null) {
            jsonGenerator.writeNumberField("TotalPages", `object`.totalPages!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    /**
     * The item mapper is looked up once and shared by every parse and serialize.
     */
    companion object {
        private val joiningPointsModelListItemMapper: JsonMapper<JoiningPointsModelListItem> =
            LoganSquare.mapperFor(JoiningPointsModelListItem::class.java)
    }
}
