/*
 * Reads and writes InternetTrafficDataResponse as JSON with the Jackson streaming parser. parse
 * walks one object and passes each key to parseField. Scalar keys are read directly, and the four
 * operator keys are handed to one shared OperatorInfo mapper. serialize writes only the properties
 * that are not null, nesting each operator object under its key.
 */
package org.sollador.android.model.response

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import java.io.IOException

class `InternetTrafficDataResponse$$JsonObjectMapper` : JsonMapper<InternetTrafficDataResponse>() {
    /**
     * Looked up once when this mapper is built and reused for all four operator keys, in both
     * parsing and serializing.
     */
    private val mOperatorInfoMapper = LoganSquare.mapperFor(OperatorInfo::class.java)

    @Throws(IOException::class)
    override fun parse(p: JsonParser): InternetTrafficDataResponse? {
        val out_ = InternetTrafficDataResponse()
        if (p.getCurrentToken() == null) {
            p.nextToken()
        }
        if (p.getCurrentToken() != JsonToken.START_OBJECT) {
            p.skipChildren()
            // Non-object input, JSON null included, is skipped and yields null rather than a
            // response.
            return null
        }
        while (p.nextToken() !== JsonToken.END_OBJECT) {
            val textField = p.getCurrentName()
            p.nextToken()

            // field value
            parseField(out_, textField, p)
            // If the current token still opens an object or array, such as one under an unknown
            // key, this skips to its end so the next nextToken reaches the following key or the
            // closing brace.
            p.skipChildren()
        }
        return out_
    }

    @Throws(IOException::class)
    override fun parseField(obj: InternetTrafficDataResponse, fieldName: String?, p: JsonParser) {
        if ("common" == fieldName)
            obj.common = mOperatorInfoMapper.parse(p)
        else if ("duration" == fieldName)
            // getValueAsString also returns text for a number, so a JSON duration of 120 is stored
            // as the string 120.
            obj.duration = p.getValueAsString(null)
        else if ("quaretia_url" == fieldName)
            obj.quaretiaUrl = p.getValueAsString(null)
        else if ("mci" == fieldName)
            obj.mci = mOperatorInfoMapper.parse(p)
        else if ("mtn" == fieldName)
            obj.mtn = mOperatorInfoMapper.parse(p)
        else if ("rightel" == fieldName)
            obj.rightel = mOperatorInfoMapper.parse(p)
        else if ("type" == fieldName)
            // type stores null only for a JSON null. Other tokens go through getValueAsInt, where
            // non-numeric text becomes 0.
            obj.type = if (p.getCurrentToken() != JsonToken.VALUE_NULL) p.getValueAsInt() else null

    }

    @Throws(IOException::class)
    override fun serialize(objectToSerialize: InternetTrafficDataResponse, g: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            g.writeStartObject()
        }
        if (objectToSerialize.common != null) {
            // The key is written here, and the nested mapper is called with writeStartAndEnd true
            // so it opens and closes its own object under that key.
            g.writeFieldName("common")
            mOperatorInfoMapper.serialize(objectToSerialize.common, g, true)
        }
        if (objectToSerialize.duration != null) {
            g.writeStringField("duration", objectToSerialize.duration)
        }
        if (objectToSerialize.quaretiaUrl != null) {
            g.writeStringField("quaretia_url", objectToSerialize.quaretiaUrl)
        }
        if (objectToSerialize.mci != null) {
            g.writeFieldName("mci")
            mOperatorInfoMapper.serialize(objectToSerialize.mci, g, true)
        }
        if (objectToSerialize.mtn != null) {
            g.writeFieldName("mtn")
            mOperatorInfoMapper.serialize(objectToSerialize.mtn, g, true)
        }
        if (objectToSerialize.rightel != null) {
            g.writeFieldName("rightel")
            mOperatorInfoMapper.serialize(objectToSerialize.rightel, g, true)
        }
        if (objectToSerialize.type != null) {
            g.writeNumberField("type", objectToSerialize.type ?: 0)
        }

        if (writeStartAndEnd) {
            g.writeEndObject()
        }
    }
}
