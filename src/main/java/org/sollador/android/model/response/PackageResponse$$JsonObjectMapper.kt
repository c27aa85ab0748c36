/*
 * Converts PackageResponse, whose only JSON key, GetPackageList, holds an array of package items.
 * parse follows the same token walk as the item mapper. On both read and write, each array element
 * is handed to the PackageItemResponse mapper, which is fetched once from LoganSquare.
 */
package org.sollador.android.model.response

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import java.util.ArrayList

class `PackageResponse$$JsonObjectMapper` : JsonMapper<PackageResponse>() {
    override fun parse(jp: JsonParser): PackageResponse? {
        val instance = PackageResponse()
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName

            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(obj: PackageResponse, fieldName: String?, jp: JsonParser) {

        if ("GetPackageList" == fieldName) {
            // A null or any other non-array value clears the list instead of failing; parse later
            // skips an object found here.
            if (jp.currentToken === JsonToken.START_ARRAY) {
                val lobj = ArrayList<PackageItemResponse>()
                // Each nextToken lands on an element's START_OBJECT, and the item parser consumes
                // it through its END_OBJECT. An empty array gives an empty list, not null.
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    lobj.add(packageItemResponseMapper.parse(jp))
                }
                obj.getPackageList = lobj
            } else {
                obj.getPackageList = null
            }
        }
    }

    override fun serialize(obj: PackageResponse, jg: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jg.writeStartObject()
        }

        // The local copy allows a smart cast on the mutable property. A null list writes no key at
        // all, while an empty list writes [].
        val lObjGetPackageList = obj.getPackageList
        if (lObjGetPackageList != null) {
            jg.writeFieldName("GetPackageList")
            jg.writeStartArray()

            for (lObj in lObjGetPackageList) {
                if (lObj != null) {
                    packageItemResponseMapper.serialize(lObj, jg, true)
                }
            }
            jg.writeEndArray()
        }
        if (writeStartAndEnd) {
            jg.writeEndObject()
        }
    }

    companion object {
        private val packageItemResponseMapper = LoganSquare.mapperFor(PackageItemResponse::class.java)
    }
}
