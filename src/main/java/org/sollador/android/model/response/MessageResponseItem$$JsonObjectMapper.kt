/*
 * Reads and writes MessageResponseItem as JSON with Jackson's streaming parser and generator,
 * using the JSON names IsRead, Id, Messages and so on. parse walks one object token by token and
 * hands each field to parseField, which sets the matching property. The Messages array recurses
 * through the mapper for the same type, so replies can nest inside replies. serialize writes the
 * same names back, but leaves out each null property instead of writing JSON null.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `MessageResponseItem$$JsonObjectMapper` : JsonMapper<MessageResponseItem>() {
    companion object {
        /**
         * Mapper for the item type itself, fetched once when the companion is initialised and used
         * for each nested entry of Messages, both when reading and when writing.
         */
        private val messageResponseItemMapper = LoganSquare.mapperFor(
            MessageResponseItem::class.java
        )
    }

    override fun parse(parser: JsonParser): MessageResponseItem? {
        val instance = MessageResponseItem()
        // A fresh parser has no current token yet, so it is moved onto the first one; for a nested
        // value the parser already sits on START_OBJECT.
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }
        // Any value other than an object, such as JSON null or an array, yields null; skipChildren
        // moves past an array or object so the caller's parser stays in step.
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            // Moves from the field name onto its value, which is where parseField expects the
            // parser to be.
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // If parseField left the parser on the start of an object or array (an unknown key, or
            // a Messages value that is not an array), this skips to its matching end so the next
            // nextToken lands on the following key.
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: MessageResponseItem, fieldName: String?, parser: JsonParser) {
        // Keys match case-sensitively and unknown keys change nothing. Strings use
        // getValueAsString(null), which gives null for JSON null, objects and arrays, and the text
        // of numbers and booleans.
        when (fieldName) {
            "IsRead" ->
                if (parser.getCurrentToken() != JsonToken.VALUE_NULL) {
                    // Only JSON null gives null here and in the other numeric cases; other values
                    // go through Jackson's conversion, so "Id": "7" gives 7 and a value it cannot
                    // convert gives 0 or false.
                    instance.IsRead = parser.getValueAsBoolean()
                } else {
                    instance.IsRead = null
                }
            "AvatarUrl" ->
                instance.avatarUrl = parser.getValueAsString(null)
            "Body" ->
                instance.body = parser.getValueAsString(null)
            "CreateDate" ->
                if (parser.getCurrentToken() != JsonToken.VALUE_NULL) {
                    instance.createDate = parser.getValueAsLong()
                } else {
                    instance.createDate = null
                }
            "Email" ->
                instance.email = parser.getValueAsString(null)
            "Id" ->
                if (parser.getCurrentToken() != JsonToken.VALUE_NULL) {
                    instance.id = parser.getValueAsInt()
                } else {
                    instance.id = null
                }
            "LastSeenDate" ->
                instance.lastSeenDate = parser.getValueAsString(null)
            "Messages" ->
                if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
                    val collection = ArrayList<MessageResponseItem>()
                    // After each element object the parser rests on its END_OBJECT, so the next
                    // nextToken reaches the next element or the END_ARRAY; for example
                    // [{"Id":6},{"Id":7}] gives two items with ids 6 and 7.
                    while (parser.nextToken() != JsonToken.END_ARRAY) {
                        collection.add(messageResponseItemMapper.parse(parser))
                    }
                    instance.messages = collection
                } else {
                    // JSON null or any non-array value leaves messages null, while an empty array
                    // gives an empty list.
                    instance.messages = null
                }
            "Mobile" ->
                instance.mobile = parser.getValueAsString(null)
            "Name" ->
                instance.name = parser.getValueAsString(null)
            "ParentId" ->
                if (parser.getCurrentToken() != JsonToken.VALUE_NULL) {
                    instance.parentID = parser.getValueAsInt()
                } else {
                    instance.parentID = null
                }
            "Replier" ->
                instance.replier = parser.getValueAsString(null)
            "Title" ->
                instance.title = parser.getValueAsString(null)
            "UserID" ->
                if (parser.getCurrentToken() != JsonToken.VALUE_NULL) {
                    instance.userID = parser.getValueAsInt()
                } else {
                    instance.userID = null
                }
        }
    }

    /**
     * With writeStartAndEnd false only the fields are written, so the caller must already have
     * opened an object and must close it.
     */
    override fun serialize(
        `object`: MessageResponseItem,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Each property is written only when non-null; reading the output back leaves the omitted
        // keys at their null defaults.
        if (`object`.IsRead != null) {
            jsonGenerator.writeBooleanField("IsRead", `object`.IsRead!!)
        }
        if (`object`.avatarUrl != null) {
            jsonGenerator.writeStringField("AvatarUrl", `object`.avatarUrl)
        }
        if (`object`.body != null) {
            jsonGenerator.writeStringField("Body", `object`.body)
        }
        if (`object`.createDate != null) {
            jsonGenerator.writeNumberField("CreateDate", `object`.createDate!!)
        }
        if (`object`.email != null) {
            jsonGenerator.writeStringField("Email", `object`.email)
        }
        if (`object`.id != null) {
            jsonGenerator.writeNumberField("Id", `object`.id!!)
        }
        if (`object`.lastSeenDate != null) {
            jsonGenerator.writeStringField("LastSeenDate", `object`.lastSeenDate)
        }
        // The list is read once into a local, so the same reference is checked and iterated.
        val lstMessages = `object`.messages
        if (lstMessages != null) {
            jsonGenerator.writeFieldName("Messages")
            jsonGenerator.writeStartArray()
            for (messageResponseItem in lstMessages) {
                if (messageResponseItem != null) {
                    // Nested items are written with their own braces; null entries are dropped, so
                    // a list of a, null and b is written as a two-element array.
                    messageResponseItemMapper.serialize(messageResponseItem, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`.mobile != null) {
            jsonGenerator.writeStringField("Mobile", `object`.mobile)
        }
        if (`object`.name != null) {
            jsonGenerator.writeStringField("Name", `object`.name)
        }
        if (`object`.parentID != null) {
            jsonGenerator.writeNumberField("ParentId", `object`.parentID!!)
        }
        if (`object`.replier != null) {
            jsonGenerator.writeStringField("Replier", `object`.replier)
        }
        if (`object`.title != null) {
            jsonGenerator.writeStringField("Title", `object`.title)
        }
        if (`object`.userID != null) {
            jsonGenerator.writeNumberField("UserID", `object`.userID!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
