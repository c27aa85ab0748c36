/*
 * Maps a page of comments to and from JSON. The "Comments" array is handled element by element
 * through the shared LoganSquare mapper for Comments, and "TotalPage" is read as a nullable int.
 * parse walks the outer object the same way as the other mappers. Each array element is delegated
 * while the parser sits on that element's first token.
 */
package org.sollador.android.model.response

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import java.util.ArrayList

class `UserActCommentsResponse$$JsonObjectMapper` : JsonMapper<UserActCommentsResponse>() {

    override fun parse(jp: JsonParser): UserActCommentsResponse? {
        val instance = UserActCommentsResponse()

        if (jp.getCurrentToken() == null) {
            jp.nextToken()
        }
        if (jp.getCurrentToken() !== JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jp.getCurrentName()
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: UserActCommentsResponse, fieldName: String?, jp: JsonParser) {
        if ("Comments" == fieldName) {
            // Anything other than an array, such as JSON null or an object, sets comments to null.
            // For an object, skipChildren in parse then steps over it.
            if (jp.getCurrentToken() !== JsonToken.START_ARRAY) {
                instance.comments = null
                return
            }
            val collection = ArrayList<Comments>()
            // The loop ends on END_ARRAY. Each nextToken puts the parser on the next element's
            // first token before commentsMapper.parse reads it.
            while (jp.nextToken() !== JsonToken.END_ARRAY) {
                val entry = commentsMapper.parse(jp)
                collection.add(entry)
            }
            instance.comments = collection
        } else if ("TotalPage" == fieldName) {
            instance.totalPage = if (jp.getCurrentToken() === JsonToken.VALUE_NULL) null else jp.getValueAsInt()
        }
    }

    override fun serialize(
        instance: UserActCommentsResponse,
        jg: JsonGenerator,
        withStartAndEndObject: Boolean
    ) {
        if (withStartAndEndObject) {
            jg.writeStartObject()
        }

        // The property is copied to a local val so the null check holds for the whole loop.
        val lst = instance.comments
        if (lst != null) {
            jg.writeFieldName("Comments")
            jg.writeStartArray()
            for (`object` in lst) {
                // Null entries are skipped, so the JSON array can be shorter than the list.
                if (`object` != null) {
                    commentsMapper.serialize(`object`, jg, true)
                }
            }
            jg.writeEndArray()
        }

        if (instance.totalPage != null) {
            jg.writeNumberField("TotalPage", instance.totalPage!!)
        }
        if (withStartAndEndObject) {
            jg.writeEndObject()
        }
    }

    companion object {
        /**
         * The mapper is looked up once and shared by all parse and serialize calls.
         */
        private val commentsMapper = LoganSquare.mapperFor<Comments>(Comments::class.java)
    }
}
