/*
 * Reads and writes CustomerFavoritesResponse as JSON. parse steps through one object, and
 * parseField fills customerFavorites from the GetCustomerFavorites array, using the Content mapper
 * for each element; it fills totalPages from TotalPages. serialize writes the same two keys and
 * leaves out null properties and null list entries.
 */
package org.sollador.android.model.response

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import org.sollador.android.model.response.content.Content

class `CustomerFavoritesResponse$$JsonObjectMapper` : JsonMapper<CustomerFavoritesResponse>() {
    /**
     * Fetched once for each mapper instance and shared by the parsing and serializing of every
     * favorites element.
     */
    private var org_sollador_android_model_response_content_Content__JsonObjectMapper: JsonMapper<Content> = LoganSquare.mapperFor<Content>(Content::class.java)

    override fun parse(jp: JsonParser): CustomerFavoritesResponse? {
        var instance: CustomerFavoritesResponse? = null
        instance = CustomerFavoritesResponse()
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        // Each pass reads a field name, moves to its value, fills the property, then skips any
        // object or array value left unread; unknown keys are ignored.
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName

            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: CustomerFavoritesResponse?, fieldName: String, jp: JsonParser) {
        if ("GetCustomerFavorites" == fieldName) {
            if (jp.currentToken == JsonToken.START_ARRAY) {
                val collection = ArrayList<Content?>()
                // Each element goes to the Content mapper while the parser sits on that element's
                // first token. Whatever it returns, null included, is added.
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    val mapped = org_sollador_android_model_response_content_Content__JsonObjectMapper.parse(jp)
                    collection.add(mapped)
                }
                instance!!.customerFavorites = collection
            } else {
                instance!!.customerFavorites = null
            }
        } else if ("TotalPages" == fieldName) {
            // Read as a Long; JSON null gives null, and Jackson parses a numeric string such as
            // "3" to 3.
            instance!!.totalPages = if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsLong else null
        }
    }

    override fun serialize(
            `object`: CustomerFavoritesResponse?,
            jgen: JsonGenerator,
            writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }

        // Requires a non-null object. The key and brackets are written only when the list exists,
        // so an empty list yields "GetCustomerFavorites": [] while a null list omits the key.
        if (`object`!!.customerFavorites != null) {
            jgen.writeFieldName("GetCustomerFavorites")
            jgen.writeStartArray()
            for (content in `object`.customerFavorites!!) {
                if (content != null) {
                    org_sollador_android_model_response_content_Content__JsonObjectMapper.serialize(content, jgen, true)
                }
            }
            jgen.writeEndArray()
        }
        if (`object`.totalPages != null) {
            jgen.writeNumberField("TotalPages", `object`.totalPages!!)
        }

        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }

}
