/*
 * Converts StartListItem to and from JSON with Jackson's streaming API, under LoganSquare's
 * JsonMapper contract. parse checks for an object, walks its fields and passes each value to
 * parseField, which sets the property whose exact JSON name matches. Children holds further
 * StartListItem objects, so parsing and serializing recurse through the companion's mapper for
 * this same type, one call per level of nesting in the JSON.
 */
package org.sollador.android.model.response.content

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

class `StartListItem$$JsonObjectMapper` : JsonMapper<StartListItem>() {

    /**
     * Returns null without throwing when the current token is not an object. If that token starts
     * an array, the whole array is skipped first.
     */
    override fun parse(parser: JsonParser): StartListItem? {
        val instance = StartListItem()
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        // skipChildren after parseField discards the complete value of an unknown object or array
        // field, so each pass begins on a field name.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    /**
     * Names are matched case-sensitively, so "Id" would not set id, and unmatched names are
     * ignored. The dates are read as longs, so an unconvertible value gives 0, not null.
     */
    override fun parseField(instance: StartListItem, fieldName: String?, parser: JsonParser) {
        if ("AvatarUrl" == fieldName) {
            instance.avatarUrl = parser.getValueAsString(null)
        } else if ("BirthDate" == fieldName) {
            instance.birthDate = if (parser.currentToken != JsonToken.VALUE_NULL) parser.valueAsLong else null
        } else if ("Children" == fieldName) {
            // Each child is parsed by a mapper for this same type, so a grandchild list is handled
            // by a nested call. A non-array value, JSON null included, sets children to null.
            if (parser.currentToken == JsonToken.START_ARRAY) {
                val collection = arrayListOf<StartListItem>()
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    val item = startListItemMapper.parse(parser)
                    collection.add(item)
                }
                instance.children = collection
            } else {
                instance.children = null
            }
        } else if ("ContentID" == fieldName) {
            instance.contentId = if (parser.currentToken != JsonToken.VALUE_NULL) parser.valueAsInt else null
        } else if ("DeathDate" == fieldName) {
            instance.deathDate = if (parser.currentToken != JsonToken.VALUE_NULL) parser.valueAsLong else null
        } else if ("EnglishName" == fieldName) {
            instance.englishName = parser.getValueAsString(null)
        } else if ("ID" == fieldName) {
            instance.id = if (parser.currentToken != JsonToken.VALUE_NULL) parser.valueAsInt else null
        } else if ("LikeStatus" == fieldName) {
            // booleanValue accepts only true or false tokens. A number or string here makes
            // Jackson throw instead of returning a default.
            instance.likeStatus = if (parser.currentToken != JsonToken.VALUE_NULL) parser.booleanValue else null
        } else if ("Nationality" == fieldName) {
            instance.nationality = parser.getValueAsString(null)
        } else if ("NickName" == fieldName) {
            instance.nickName = parser.getValueAsString(null)
        } else if ("OtherInfo" == fieldName) {
            instance.otherInfo = parser.getValueAsString(null)
        } else if ("PersianName" == fieldName) {
            instance.persianName = parser.getValueAsString(null)
        }

    }

    /**
     * Only non-null properties are written, so a property that was absent and one that was null
     * both end up missing from the output. writeStartAndEnd = false writes bare fields into an
     * object the caller has already opened.
     */
    override fun serialize(`object`: StartListItem, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        if (`object`.avatarUrl != null) {
            generator.writeStringField("AvatarUrl", `object`.avatarUrl)
        }
        if (`object`.birthDate != null) {
            generator.writeNumberField("BirthDate", `object`.birthDate!!)
        }
        if (`object`.children != null) {
            generator.writeFieldName("Children")
            generator.writeStartArray()
            // Null children are skipped. Each remaining child is written as a complete object,
            // which recurses into its own Children.
            for (element in `object`.children!!) {
                if (element != null) {
                    startListItemMapper.serialize(element, generator, true)
                }
            }
            generator.writeEndArray()
        }
        if (`object`.contentId != null) {
            generator.writeNumberField("ContentID", `object`.contentId!!)
        }
        if (`object`.deathDate != null) {
            generator.writeNumberField("DeathDate", `object`.deathDate!!)
        }
        if (`object`.englishName != null) {
            generator.writeStringField("EnglishName", `object`.englishName)
        }
        if (`object`.id != null) {
            generator.writeNumberField("ID", `object`.id!!)
        }
        if (`object`.likeStatus != null) {
            generator.writeBooleanField("LikeStatus", `object`.likeStatus!!)
        }
        if (`object`.nationality != null) {
            generator.writeStringField("Nationality", `object`.nationality)
        }
        if (`object`.nickName != null) {
            generator.writeStringField("NickName", `object`.nickName)
        }
        if (`object`.otherInfo != null) {
            generator.writeStringField("OtherInfo", `object`.otherInfo)
        }
        if (`object`.persianName != null) {
            generator.writeStringField("PersianName", `object`.persianName)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

    companion object {
        /**
         * Mapper for this same type, fetched once and used for nested children in both directions.
         */
        private val startListItemMapper = LoganSquare.mapperFor(StartListItem::class.java)
    }

}
