package org.sollador.android.model.response

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `MessageResponseItem$$JsonObjectMapper` : JsonMapper<MessageResponseItem>() {
    companion object {
        private val messageResponseItemMapper = LoganSquare.mapperFor(
            MessageResponseItem::class.java
        )
    }

    override fun parse(parser: JsonParser): MessageResponseItem? {
        val instance = MessageResponseItem()
        if (parser.p() == null) {
            parser.j0()
        }
        if (parser.p() != JsonToken.START_OBJECT) {
            parser.k0()
            return null
        }
        while (parser.j0() != JsonToken.END_OBJECT) {
            val fieldName = parser.k()
            parser.j0()
            parseField(instance, fieldName, parser)
            parser.k0()
        }
        return instance
    }

    override fun parseField(instance: MessageResponseItem, fieldName: String?, parser: JsonParser) {
        when (fieldName) {
            "IsRead" ->
                if (parser.p() != JsonToken.VALUE_NULL) {
                    instance.IsRead = parser.K()
                } else {
                    instance.IsRead = null
                }
            "AvatarUrl" ->
                instance.avatarUrl = parser.f0(null)
            "Body" ->
                instance.body = parser.f0(null)
            "CreateDate" ->
                if (parser.p() != JsonToken.VALUE_NULL) {
                    instance.createDate = parser.c0()
                } else {
                    instance.createDate = null
                }
            "Email" ->
                instance.email = parser.f0(null)
            "Id" ->
                if (parser.p() != JsonToken.VALUE_NULL) {
                    instance.id = parser.W()
                } else {
                    instance.id = null
                }
            "LastSeenDate" ->
                instance.lastSeenDate = parser.f0(null)
            "Messages" ->
                if (parser.p() == JsonToken.START_ARRAY) {
                    val collection = ArrayList<MessageResponseItem>()
                    while (parser.j0() != JsonToken.END_ARRAY) {
                        collection.add(messageResponseItemMapper.parse(parser))
                    }
                    instance.messages = collection
                } else {
                    instance.messages = null
                }
            "Mobile" ->
                instance.mobile = parser.f0(null)
            "Name" ->
                instance.name = parser.f0(null)
            "ParentId" ->
                if (parser.p() != JsonToken.VALUE_NULL) {
                    instance.parentID = parser.W()
                } else {
                    instance.parentID = null
                }
            "Replier" ->
                instance.replier = parser.f0(null)
            "Title" ->
                instance.title = parser.f0(null)
            "UserID" ->
                if (parser.p() != JsonToken.VALUE_NULL) {
                    instance.userID = parser.W()
                } else {
                    instance.userID = null
                }
        }
    }

    override fun serialize(
        `object`: MessageResponseItem,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.b0()
        }
        if (`object`.IsRead != null) {
            jsonGenerator.i("IsRead", `object`.IsRead!!)
        }
        if (`object`.avatarUrl != null) {
            jsonGenerator.d0("AvatarUrl", `object`.avatarUrl)
        }
        if (`object`.body != null) {
            jsonGenerator.d0("Body", `object`.body)
        }
        if (`object`.createDate != null) {
            jsonGenerator.V("CreateDate", `object`.createDate!!)
        }
        if (`object`.email != null) {
            jsonGenerator.d0("Email", `object`.email)
        }
        if (`object`.id != null) {
            jsonGenerator.O("Id", `object`.id!!)
        }
        if (`object`.lastSeenDate != null) {
            jsonGenerator.d0("LastSeenDate", `object`.lastSeenDate)
        }
        val lstMessages = `object`.messages
        if (lstMessages != null) {
            jsonGenerator.q("Messages")
            jsonGenerator.W()
            for (messageResponseItem in lstMessages) {
                if (messageResponseItem != null) {
                    messageResponseItemMapper.serialize(messageResponseItem, jsonGenerator, true)
                }
            }
            jsonGenerator.k()
        }
        if (`object`.mobile != null) {
            jsonGenerator.d0("Mobile", `object`.mobile)
        }
        if (`object`.name != null) {
            jsonGenerator.d0("Name", `object`.name)
        }
        if (`object`.parentID != null) {
            jsonGenerator.O("ParentId", `object`.parentID!!)
        }
        if (`object`.replier != null) {
            jsonGenerator.d0("Replier", `object`.replier)
        }
        if (`object`.title != null) {
            jsonGenerator.d0("Title", `object`.title)
        }
        if (`object`.userID != null) {
            jsonGenerator.O("UserID", `object`.userID!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.p()
        }
    }
}
