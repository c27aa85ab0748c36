/*
 * Converts DownloadEntity.DownloadExtra to and from a JSON object that holds only the
 * hasProperty24 flag. parse steps through the object's fields and passes each one to parseField,
 * which ignores every other key. serialize always writes the flag, whether true or false.
 */
package org.sollador.android.di.data.database.entity

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `DownloadEntity$DownloadExtra$$JsonObjectMapper` : JsonMapper<DownloadEntity.DownloadExtra>() {

    override fun parse(jp: JsonParser): DownloadEntity.DownloadExtra? {
        val instance = DownloadEntity.DownloadExtra()
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        // A top-level value that is not an object is skipped and gives null rather than an extra
        // with the default flag.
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

    /**
     * A JSON null reads as false through getValueAsBoolean, and a missing key keeps the
     * constructor's false.
     */
    override fun parseField(instance: DownloadEntity.DownloadExtra, fieldName: String?, jp: JsonParser) {
        when (fieldName) {
            "hasProperty24" -> instance.hasProperty24 = jp.valueAsBoolean
        }
    }

    override fun serialize(`object`: DownloadEntity.DownloadExtra, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }
        jgen.writeBooleanField("hasProperty24", `object`.hasProperty24)
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }
}
