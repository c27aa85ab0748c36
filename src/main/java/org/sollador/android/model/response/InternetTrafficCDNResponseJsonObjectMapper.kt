/*
 * Reads and writes InternetTrafficCDNResponse as JSON with the Jackson streaming parser. parse
 * walks one object and passes each key to parseField, and serialize writes only the flags that are
 * not null.
 */
package org.sollador.android.model.response

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

import java.io.IOException

class `InternetTrafficCDNResponse$$JsonObjectMapper` : JsonMapper<InternetTrafficCDNResponse>() {
    @Throws(IOException::class)
    override fun parse(p: JsonParser): InternetTrafficCDNResponse? {
        val out_ = InternetTrafficCDNResponse()
        // Advances a fresh parser onto its first token so the object check below sees it.
        if (p.getCurrentToken() == null) {
            p.nextToken()
        }
        if (p.getCurrentToken() != JsonToken.START_OBJECT) {
            // Non-object input, JSON null included, is skipped and yields null.
            p.skipChildren()
            return null
        }
        while (p.nextToken() !== JsonToken.END_OBJECT) {


            val textField = p.getCurrentName()
            p.nextToken()

            // field value
            parseField(out_, textField, p)
            // Skips any object or array value left unread, such as one under an unknown key,
            // keeping the loop on key boundaries.
            p.skipChildren()
        }
        return out_
    }

    @Throws(IOException::class)
    override fun parseField(obj: InternetTrafficCDNResponse, fieldName: String?, p: JsonParser) {
        if ("common" == fieldName)
            // getValueAsBoolean gives true for JSON true, a nonzero integer or the string "true",
            // and false for other non-null values.
            obj.common = if (p.getCurrentToken() != JsonToken.VALUE_NULL) p.getValueAsBoolean() else null
        else if ("mci" == fieldName)
            obj.mci = if (p.getCurrentToken() != JsonToken.VALUE_NULL) p.getValueAsBoolean() else null
        else if ("mtn" == fieldName)
            obj.mtn = if (p.getCurrentToken() != JsonToken.VALUE_NULL) p.getValueAsBoolean() else null
        else if ("rightel" == fieldName)
            obj.rightel = if (p.getCurrentToken() != JsonToken.VALUE_NULL) p.getValueAsBoolean() else null

    }

    @Throws(IOException::class)
    override fun serialize(objectToSerialize: InternetTrafficCDNResponse, g: JsonGenerator, writeStartAndEnd: Boolean) {
        // With writeStartAndEnd false, the caller can write these fields into an object it has
        // already opened.
        if (writeStartAndEnd) {
            g.writeStartObject()
        }
        if (objectToSerialize.common != null) {
            g.writeBooleanField("common", objectToSerialize.common ?: false)
        }
        if (objectToSerialize.mci != null) {
            g.writeBooleanField("mci", objectToSerialize.mci ?: false)
        }
        if (objectToSerialize.mtn != null) {
            g.writeBooleanField("mtn", objectToSerialize.mtn ?: false)
        }
        if (objectToSerialize.rightel != null) {
            g.writeBooleanField("rightel", objectToSerialize.rightel ?: false)
        }

        if (writeStartAndEnd) {
            g.writeEndObject()
        }
    }
}
