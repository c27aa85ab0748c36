/*
 * Reads and writes GetInfoByCustomerIdResponse as JSON through a streaming Jackson parser and
 * generator. parse checks that the input opens an object, then walks its keys and hands each value
 * to parseField. parseField matches the exact key and fills one property, passing nested objects
 * and list items to the mappers held in the companion object. serialize writes the same keys back
 * and leaves out every null property. The caller chooses whether the surrounding braces are
 * written.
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
class `GetInfoByCustomerIdResponse$$JsonObjectMapper` : JsonMapper<GetInfoByCustomerIdResponse>() {
    /**
     * Returns null without reading any fields when the input is not an object; for example, a
     * top-level array is skipped to its end and null comes back.
     */
    @Throws(IOException::class)
    override fun parse(parser: JsonParser): GetInfoByCustomerIdResponse? {
        var `instance`: GetInfoByCustomerIdResponse? = null
        `instance` = GetInfoByCustomerIdResponse()
        // A parser that has not read anything yet has no current token, so it is advanced once to
        // reach the opening brace.
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }
        if (parser.getCurrentToken() !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        // Each pass reads a key, steps onto its value and lets parseField consume it; parseField
        // ignores keys it does not know.
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName: String = parser.getCurrentName()
            parser.nextToken()
            parseField(`instance`, fieldName, parser)
            // If an ignored value is an object or array, this skips to its closing token so the
            // loop does not read its contents as keys. After a nested value has been fully parsed
            // it does nothing.
            parser.skipChildren()
        }
        return `instance`
    }

    /**
     * Key matching is exact and case-sensitive, so a key spelled "InviteCodeModel" would not fill
     * inviteCodeModel.
     */
    @Throws(IOException::class)
    override fun parseField(
        `instance`: GetInfoByCustomerIdResponse,
        fieldName: String?,
        parser: JsonParser
    ) {
        if ("inviteCodeModel" == fieldName) {
            `instance`.inviteCodeModel = inviteCodeModelMapper.parse(parser)
        } else if ("InvitedCustomerModelList" == fieldName) {
            // Any value other than an array, JSON null included, leaves the list null rather than
            // empty; an empty array gives an empty list.
            if (parser.getCurrentToken() === JsonToken.START_ARRAY) {
                val invitedCustomerModelList: MutableList<InvitedCustomerModelListItem?> =
                    ArrayList<InvitedCustomerModelListItem?>()
                // Each element starts on its own token and the item mapper reads it; whatever it
                // returns is added as is.
                while (parser.nextToken() !== JsonToken.END_ARRAY) {
                    invitedCustomerModelList.add(invitedCustomerModelListItemMapper.parse(parser))
                }
                `instance`.invitedCustomerModelList = invitedCustomerModelList
            } else {
                `instance`.invitedCustomerModelList = null
            }
        } else if ("Status" == fieldName) {
            // JSON null keeps status null; any other token goes through getValueAsInt, so 3 gives
            // 3.
            `instance`.status =
                (if (parser.getCurrentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null)
        } else if ("StatusMessage" == fieldName) {
            // A JSON null gives null here rather than a string.
            `instance`.statusMessage = parser.getValueAsString(null)
        } else if ("SummaryInfo" == fieldName) {
            `instance`.summaryInfo = summaryInfoMapper.parse(parser)
        }
    }

    /**
     * When writeStartAndEnd is false only the fields are written, so a caller can add them to an
     * object it has already opened.
     */
    @Throws(IOException::class)
    override fun serialize(
        `object`: GetInfoByCustomerIdResponse,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.inviteCodeModel != null) {
            jsonGenerator.writeFieldName("inviteCodeModel")
            inviteCodeModelMapper.serialize(`object`.inviteCodeModel, jsonGenerator, true)
        }
        val lctinvitedCustomerModelList: List<InvitedCustomerModelListItem?>? =
            `object`.invitedCustomerModelList
        if (lctinvitedCustomerModelList != null) {
            jsonGenerator.writeFieldName("InvitedCustomerModelList")
            jsonGenerator.writeStartArray()
            // Null items are dropped, so a list holding null and one item is written as a
            // one-element array.
            for (lctListItem: InvitedCustomerModelListItem? in lctinvitedCustomerModelList) {
                if (lctListItem != null) {
                    invitedCustomerModelListItemMapper.serialize(lctListItem, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        // Null properties are left out rather than written as JSON null; parsing the output still
        // gives null for them, because absent keys keep the constructor defaults.
        if (`object`.status != null) {
            jsonGenerator.writeNumberField("Status", `object`.status!!)
        }
        if (`object`.statusMessage != null) {
            jsonGenerator.writeStringField("StatusMessage", `object`.statusMessage)
        }
        if (`object`.summaryInfo != null) {
            jsonGenerator.writeFieldName("SummaryInfo")
            summaryInfoMapper.serialize(`object`.summaryInfo, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    /**
     * The nested mappers are looked up once, when the companion object is first used, and are
     * reused for every parse and serialize.
     */
    companion object {
        private val inviteCodeModelMapper: JsonMapper<InviteCodeModel> =
            LoganSquare.mapperFor(InviteCodeModel::class.java)
        private val invitedCustomerModelListItemMapper: JsonMapper<InvitedCustomerModelListItem> =
            LoganSquare.mapperFor(InvitedCustomerModelListItem::class.java)
        private val summaryInfoMapper: JsonMapper<SummaryInfo> =
            LoganSquare.mapperFor(SummaryInfo::class.java)
    }
}
