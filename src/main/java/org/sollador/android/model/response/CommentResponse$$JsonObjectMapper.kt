/*
 * Converts JSON to and from CommentResponse, including nested replies. parse walks one object and
 * hands each key to parseField; the Replies array is read through a CommentResponse mapper
 * obtained from LoganSquare, so replies of replies are parsed recursively to whatever depth the
 * JSON has. Nullable Int and Boolean properties keep a JSON null as null instead of Jackson's 0 or
 * false defaults. serialize writes only the non-null properties and recursively serializes each
 * non-null reply.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `CommentResponse$$JsonObjectMapper` : JsonMapper<CommentResponse>() {

    companion object {
        /**
         * Mapper for this same type, used for elements of the Replies array both when parsing and
         * when serializing.
         */
        private val commentResponseMapper: JsonMapper<CommentResponse> = LoganSquare.mapperFor(CommentResponse::class.java)
    }

    /**
     * Returns null for any value that is not a JSON object; on success every key of the object has
     * been consumed up to its END_OBJECT.
     */
    @Throws(IOException::class)
    override fun parse(parser: JsonParser): CommentResponse? {
        val commentResponse = CommentResponse()
        // Advances only when the parser has not been started yet; when called for a reply element,
        // the parser already sits on that reply's START_OBJECT.
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        // Each pass reads a key, steps to its value, lets parseField read it and then skips
        // whatever that value still contains.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            parser.nextToken()
            parseField(commentResponse, fieldName, parser)
            parser.skipChildren()
        }
        return commentResponse
    }

    /**
     * Keys are matched case-sensitively; unmatched keys leave the object untouched, and a key that
     * appears twice overwrites the earlier value.
     */
    @Throws(IOException::class)
    override fun parseField(commentResponse: CommentResponse, fieldName: String?, parser: JsonParser) {
        if ("IsAdmin" == fieldName) {
            // Checking VALUE_NULL first keeps an explicit null as null, where valueAsBoolean alone
            // would turn it into false.
            commentResponse.isAdmin = if (parser.currentToken != JsonToken.VALUE_NULL) parser.valueAsBoolean else null
        } else if ("AvatarUrl" == fieldName) {
            commentResponse.avatarUrl = parser.getValueAsString(null)
        } else if ("Comment" == fieldName) {
            commentResponse.comment = parser.getValueAsString(null)
        } else if ("CreateDate" == fieldName) {
            commentResponse.createDate = if (parser.currentToken != JsonToken.VALUE_NULL) parser.valueAsInt else null
        } else if ("DisLikeCount" == fieldName || "DislikeCount" == fieldName) {
            commentResponse.disLikeCount = if (parser.currentToken != JsonToken.VALUE_NULL) parser.valueAsInt else null
        } else if ("DisLikeStatus" == fieldName) {
            commentResponse.disLikeStatus = if (parser.currentToken != JsonToken.VALUE_NULL) parser.valueAsBoolean else null
        } else if ("Email" == fieldName) {
            commentResponse.email = parser.getValueAsString(null)
        } else if ("Id" == fieldName) {
            commentResponse.id = if (parser.currentToken != JsonToken.VALUE_NULL) parser.valueAsInt else null
        } else if ("LikeCount" == fieldName) {
            commentResponse.likeCount = if (parser.currentToken != JsonToken.VALUE_NULL) parser.valueAsInt else null
        } else if ("LikeStatus" == fieldName) {
            commentResponse.likeStatus = if (parser.currentToken != JsonToken.VALUE_NULL) parser.valueAsBoolean else null
        } else if ("Name" == fieldName) {
            commentResponse.name = parser.getValueAsString(null)
        } else if ("ParentId" == fieldName) {
            commentResponse.parentId = if (parser.currentToken != JsonToken.VALUE_NULL) parser.valueAsInt else null
        } else if ("Replies" == fieldName) {
            // A non-array value, including null, sets replies to null, while an empty array gives
            // an empty list. The loop ends with the parser on END_ARRAY, so the caller's
            // skipChildren has nothing left to skip.
            if (parser.currentToken == JsonToken.START_ARRAY) {
                val replies = ArrayList<CommentResponse>()
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    replies.add(commentResponseMapper.parse(parser))
                }
                commentResponse.replies = replies
            } else {
                commentResponse.replies = null
            }
        } else if ("RepliesCount" == fieldName) {
            commentResponse.repliesCount = if (parser.currentToken != JsonToken.VALUE_NULL) parser.valueAsInt else null
        } else if ("IsSpoiler" == fieldName) {
            commentResponse.isSpoiler = if (parser.currentToken != JsonToken.VALUE_NULL) parser.valueAsBoolean else null
        } else if ("IsTemplate" == fieldName) {
            commentResponse.isTemplate = if (parser.currentToken != JsonToken.VALUE_NULL) parser.valueAsBoolean else null
        }
    }

    /**
     * Key order in the output is fixed by the statement order below, not by the order in which
     * keys were parsed.
     */
    @Throws(IOException::class)
    override fun serialize(commentResponse: CommentResponse, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Each nullable property is written only when non-null, so a comment that is parsed and
        // then serialized leaves out keys that were missing or null in the input.
        if (commentResponse.isAdmin != null) {
            jsonGenerator.writeBooleanField("IsAdmin", commentResponse.isAdmin!!)
        }
        if (commentResponse.avatarUrl != null) {
            jsonGenerator.writeStringField("AvatarUrl", commentResponse.avatarUrl)
        }
        if (commentResponse.comment != null) {
            jsonGenerator.writeStringField("Comment", commentResponse.comment)
        }
        if (commentResponse.createDate != null) {
            jsonGenerator.writeNumberField("CreateDate", commentResponse.createDate!!)
        }
        if (commentResponse.disLikeCount != null) {
            jsonGenerator.writeNumberField("DisLikeCount", commentResponse.disLikeCount!!)
        }
        if (commentResponse.disLikeStatus != null) {
            jsonGenerator.writeBooleanField("DisLikeStatus", commentResponse.disLikeStatus!!)
        }
        if (commentResponse.email != null) {
            jsonGenerator.writeStringField("Email", commentResponse.email)
        }
        if (commentResponse.id != null) {
            jsonGenerator.writeNumberField("Id", commentResponse.id!!)
        }
        if (commentResponse.likeCount != null) {
            jsonGenerator.writeNumberField("LikeCount", commentResponse.likeCount!!)
        }
        if (commentResponse.likeStatus != null) {
            jsonGenerator.writeBooleanField("LikeStatus", commentResponse.likeStatus!!)
        }
        if (commentResponse.name != null) {
            jsonGenerator.writeStringField("Name", commentResponse.name)
        }
        if (commentResponse.parentId != null) {
            jsonGenerator.writeNumberField("ParentId", commentResponse.parentId!!)
        }
        val replies = commentResponse.replies
        if (replies != null) {
            jsonGenerator.writeFieldName("Replies")
            jsonGenerator.writeStartArray()
            for (repliesElement in replies) {
                // Null replies are skipped; each other reply is written as a complete object
                // through the recursive mapper.
                if (repliesElement != null) {
                    commentResponseMapper.serialize(repliesElement, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (commentResponse.repliesCount != null) {
            jsonGenerator.writeNumberField("RepliesCount", commentResponse.repliesCount!!)
        }
        if (commentResponse.isSpoiler != null) {
            jsonGenerator.writeBooleanField("IsSpoiler", commentResponse.isSpoiler!!)
        }
        if (commentResponse.isTemplate != null) {
            jsonGenerator.writeBooleanField("IsTemplate", commentResponse.isTemplate!!)
        }
        // Closes the object only if it was opened above, keeping the start and end calls balanced.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
