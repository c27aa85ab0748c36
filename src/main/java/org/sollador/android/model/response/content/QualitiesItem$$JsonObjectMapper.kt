/*
 * Converts QualitiesItem to and from JSON with Jackson's streaming parser and generator, under
 * LoganSquare's JsonMapper contract. parse checks that the parser sits on an object, walks its
 * fields and passes each value to parseField. parseField matches the exact, case-sensitive JSON
 * name and sets one property. The nested Times array is handed, element by element, to the
 * TimesItem mapper held in the companion, and serialize writes the non-null properties back under
 * the same names.
 */
package org.sollador.android.model.response.content

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

class `QualitiesItem$$JsonObjectMapper` : JsonMapper<QualitiesItem>() {

        override fun parse(parser: JsonParser): QualitiesItem? {
            val instance = QualitiesItem()
            // A fresh parser has no current token, so it is advanced once. A parser a caller has
            // already placed on a value, as in the Times loop, is used as it is.
            if (parser.currentToken == null) {
                parser.nextToken()
            }
            // When the current token is an array, skipChildren moves past the whole array before
            // null is returned. For a scalar it does nothing.
            if (parser.currentToken != JsonToken.START_OBJECT) {
                parser.skipChildren()
                return null
            }
            // Each pass starts on a field name, steps onto its value and lets parseField read it.
            // skipChildren then drops the whole value of an unrecognised object or array. After a
            // handled array the parser already sits on END_ARRAY, so there it does nothing.
            while (parser.nextToken() != JsonToken.END_OBJECT) {
                val fieldName = parser.currentName
                parser.nextToken()
                parseField(instance, fieldName, parser)
                parser.skipChildren()
            }
            return instance
        }

        /**
         * Names that match no branch are ignored. valueAsInt and valueAsLong give 0 for a value
         * they cannot convert, so "Duration": null yields null, but "Duration": "abc" yields 0.
         */
        override fun parseField(instance: QualitiesItem, fieldName: String?, parser: JsonParser) {
            if ("CdnType" == fieldName) {
                instance.cdnType = if (parser.currentToken != JsonToken.VALUE_NULL) parser.valueAsInt else null
            } else if ("Description" == fieldName) {
                instance.description = parser.getValueAsString(null)
            } else if ("Duration" == fieldName) {
                instance.duration = if (parser.currentToken != JsonToken.VALUE_NULL) parser.valueAsInt else null
            } else if ("FileExtension" == fieldName) {
                instance.fileExtension = parser.getValueAsString(null)
            } else if ("Id" == fieldName) {
                instance.id = if (parser.currentToken != JsonToken.VALUE_NULL) parser.valueAsInt else null
            } else if ("Path" == fieldName) {
                instance.path = parser.getValueAsString(null)
            } else if ("Quality" == fieldName) {
                instance.quality = if (parser.currentToken != JsonToken.VALUE_NULL) parser.valueAsInt else null
            } else if ("Size" == fieldName) {
                instance.size = if (parser.currentToken != JsonToken.VALUE_NULL) parser.valueAsLong else null
            } else if ("Times" == fieldName) {
                // Any value other than an array, JSON null included, sets times to null rather
                // than keeping an earlier list. Each element is parsed in place, and the loop's
                // nextToken moves on to the following element or to END_ARRAY.
                if (parser.currentToken == JsonToken.START_ARRAY) {
                    val collection = arrayListOf<TimesItem>()
                    while (parser.nextToken() != JsonToken.END_ARRAY) {
                        val item = timesItemMapper.parse(parser)
                        collection.add(item)
                    }
                    instance.times = collection
                } else {
                    instance.times = null
                }
            } else if ("Type" == fieldName) {
                instance.type = if (parser.currentToken != JsonToken.VALUE_NULL) parser.valueAsInt else null
            }

        }

        /**
         * writeStartAndEnd = false writes bare fields into an object the caller has already
         * opened. Null properties are left out rather than written as JSON null.
         */
        override fun serialize(`object`: QualitiesItem, generator: JsonGenerator, writeStartAndEnd: Boolean) {
            if (writeStartAndEnd) {
                generator.writeStartObject()
            }
            if (`object`.cdnType != null) {
                generator.writeNumberField("CdnType", `object`.cdnType!!)
            }
            if (`object`.description != null) {
                generator.writeStringField("Description", `object`.description)
            }
            if (`object`.duration != null) {
                generator.writeNumberField("Duration", `object`.duration!!)
            }
            if (`object`.fileExtension != null) {
                generator.writeStringField("FileExtension", `object`.fileExtension)
            }
            if (`object`.id != null) {
                generator.writeNumberField("Id", `object`.id!!)
            }
            if (`object`.path != null) {
                generator.writeStringField("Path", `object`.path)
            }
            if (`object`.quality != null) {
                generator.writeNumberField("Quality", `object`.quality!!)
            }
            if (`object`.size != null) {
                generator.writeNumberField("Size", `object`.size!!)
            }
            if (`object`.times != null) {
                generator.writeFieldName("Times")
                generator.writeStartArray()
                // Null entries are skipped, so the list [a, null, b] is written as a two-element
                // array.
                for (element in `object`.times!!) {
                    if (element != null) {
                        timesItemMapper.serialize(element, generator, true)
                    }
                }
                generator.writeEndArray()
            }
            if (`object`.type != null) {
                generator.writeNumberField("Type", `object`.type!!)
            }
            if (writeStartAndEnd) {
                generator.writeEndObject()
            }
        }

        companion object {
            /**
             * Looked up once, when the companion is initialised, and reused by every call.
             */
            private val timesItemMapper = LoganSquare.mapperFor(TimesItem::class.java)
        }

    }
