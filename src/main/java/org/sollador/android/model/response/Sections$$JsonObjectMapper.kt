/*
 * Converts Sections to and from JSON with Jackson's streaming parser and generator, using the keys
 * declared on the Sections fields. parse checks for an opening object, then passes each field's
 * value to parseField, which sets the matching property and hands ContentSummaryRows elements to
 * the shared Content mapper; serialize writes the same keys back through that mapper. banner and
 * adSource have no keys here and are neither read nor written.
 */
package org.sollador.android.model.response

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import org.sollador.android.model.response.content.Content

class `Sections$$JsonObjectMapper` : JsonMapper<Sections>()  {

    private companion object {
        /**
         * Looked up once and shared by parsing and writing alike.
         */
        private val contentMapper: JsonMapper<Content> = LoganSquare.mapperFor(Content::class.java)
    }

    override fun parse(jsonParser: JsonParser): Sections? = Sections().apply {
        // On a fresh parser no token has been read yet, so one step reaches the opening brace.
        if (jsonParser.currentToken == null) jsonParser.nextToken()

        // Any other start, such as JSON null or an array, is skipped whole and yields null; this
        // return leaves parse itself, not only the apply block.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }

        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(this, fieldName, jsonParser)
            // Skips a nested value parseField left unread, such as an unknown key holding an
            // object, so the next step lands on a field name; after a scalar or a fully read array
            // it does nothing.
            jsonParser.skipChildren()
        }
    }

    override fun parseField(instance: Sections?, fieldName: String?, jsonParser: JsonParser) {
        if ("ContentSummaryRows" == fieldName) {
            // Any non-array value, including null, leaves an empty list.
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val collection = ArrayList<Content>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    collection.add(contentMapper.parse(jsonParser))
                }
                instance!!.contentSummaryRows = collection
            } else {
                instance!!.contentSummaryRows = arrayListOf()
            }
        } else if ("Description" == fieldName) {
            instance!!.description = jsonParser.getValueAsString(null)
        } else if ("Image" == fieldName) {
            instance!!.image = jsonParser.getValueAsString(null)
        } else if ("NewEpisodes" == fieldName) {
            // JSON null becomes null; otherwise getValueAsInt converts, giving 7 for "7" and 0 for
            // "x". The other Int keys follow the same rule.
            instance!!.newEpisodes = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("SectionId" == fieldName) {
            instance!!.sectionId = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("SectionPriority" == fieldName) {
            instance!!.sectionPriority = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("SectionTemplateId" == fieldName) {
            instance!!.sectionTemplateId = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("Title" == fieldName) {
            instance!!.title = jsonParser.getValueAsString(null)
        } else if ("Total" == fieldName) {
            instance!!.total = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("Type" == fieldName) {
            instance!!.type = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("IsVisibleOnEmptyRows" == fieldName) {
            instance!!.isVisibleOnEmptyRows = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.getValueAsBoolean() else null
        }
    }

    override fun serialize(`object`: Sections?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) jsonGenerator.writeStartObject()

        // The list is non-null, so this key is always written, as [] when empty.
        `object`!!.contentSummaryRows.let { list ->
            jsonGenerator.writeFieldName("ContentSummaryRows")
            jsonGenerator.writeStartArray()

            for (elem in list)
                if (elem != null)
                    contentMapper.serialize(elem, jsonGenerator, true)

            jsonGenerator.writeEndArray()
        }

        // Null properties are omitted, so parsing the output keeps the Sections defaults: a null
        // isVisibleOnEmptyRows comes back as false.
        `object`.description?.let { jsonGenerator.writeStringField("Description", it) }
        `object`.image?.let { jsonGenerator.writeStringField("Image", it) }
        `object`.newEpisodes?.let { jsonGenerator.writeNumberField("NewEpisodes", it) }
        `object`.sectionId?.let { jsonGenerator.writeNumberField("SectionId", it) }
        `object`.sectionPriority?.let { jsonGenerator.writeNumberField("SectionPriority", it) }
        `object`.sectionTemplateId?.let { jsonGenerator.writeNumberField("SectionTemplateId", it) }
        `object`.title?.let { jsonGenerator.writeStringField("Title", it) }
        `object`.total?.let { jsonGenerator.writeNumberField("Total", it) }
        `object`.type?.let { jsonGenerator.writeNumberField("Type", it) }
        `object`.isVisibleOnEmptyRows?.let { jsonGenerator.writeBooleanField("IsVisibleOnEmptyRows", it) }

        if (writeStartAndEnd) jsonGenerator.writeEndObject()
    }
}
