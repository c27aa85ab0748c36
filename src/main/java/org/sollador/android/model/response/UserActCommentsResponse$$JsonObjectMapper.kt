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

        if (jp.p() == null) {
            jp.j0()
        }
        if (jp.p() !== JsonToken.START_OBJECT) {
            jp.k0()
            return null
        }
        while (jp.j0() !== JsonToken.END_OBJECT) {
            val fieldName = jp.k()
            jp.j0()
            parseField(instance, fieldName, jp)
            jp.k0()
        }
        return instance
    }

    override fun parseField(instance: UserActCommentsResponse, fieldName: String?, jp: JsonParser) {
        if ("Comments" == fieldName) {
            if (jp.p() !== JsonToken.START_ARRAY) {
                instance.comments = null
                return
            }
            val collection = ArrayList<Comments>()
            while (jp.j0() !== JsonToken.END_ARRAY) {
                val entry = commentsMapper.parse(jp)
                collection.add(entry)
            }
            instance.comments = collection
        } else if ("TotalPage" == fieldName) {
            instance.totalPage = if (jp.p() === JsonToken.VALUE_NULL) null else jp.W()
        }
    }

    override fun serialize(
        instance: UserActCommentsResponse,
        jg: JsonGenerator,
        withStartAndEndObject: Boolean
    ) {
        if (withStartAndEndObject) {
            jg.b0()
        }

        val lst = instance.comments
        if (lst != null) {
            jg.q("Comments")
            jg.W()
            for (`object` in lst) {
                if (`object` != null) {
                    commentsMapper.serialize(`object`, jg, true)
                }
            }
            jg.k()
        }

        if (instance.totalPage != null) {
            jg.writeNumberField("TotalPage", instance.totalPage!!)
        }
        if (withStartAndEndObject) {
            jg.p()
        }
    }

    companion object {
        private val commentsMapper = LoganSquare.mapperFor<Comments>(Comments::class.java)
    }
}
