/*
 * Converts between JSON and IpInfoResponse using the same token walk as the other mapper. parse
 * checks for an opening object and loops over its keys, parseField stores recognised values, and
 * serialize writes back only the properties that are not null. Keys are matched case-sensitively,
 * so "IsInIran" differs in case from the other three flag keys and must keep that form in both
 * methods.
 */
package org.sollador.android.model.response

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

// LoganSquare finds this mapper by the model's class name plus "$$JsonObjectMapper".
class `IpInfoResponse$$JsonObjectMapper` : JsonMapper<IpInfoResponse>() {

    /**
     * Input that is not an object yields null rather than an empty response.
     */
    override fun parse(pp: JsonParser): IpInfoResponse? {
        val `object`: IpInfoResponse = IpInfoResponse()
        if (pp.getCurrentToken() == null) {
            pp.nextToken()
        }
        if (pp.getCurrentToken() != JsonToken.START_OBJECT) {
            pp.skipChildren()
            return null
        }
        // Calling skipChildren after each value keeps the loop on the next key when a value is a
        // nested object or array that parseField ignores.
        while (pp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName: String? = pp.getCurrentName()
            pp.nextToken()
            parseField(`object`, fieldName, pp)
            pp.skipChildren()
        }
        return `object`
    }

    override fun parseField(`object`: IpInfoResponse, fieldName: String?, pp: JsonParser) {
        // Each flag accepts only true, false or null; null leaves the property null, and any other
        // token makes getBooleanValue throw.
        if ("isHamrah".equals(fieldName)) {
            `object`.isHamrah =
                if ((pp.getCurrentToken() != JsonToken.VALUE_NULL)) pp.getBooleanValue() else null
        } else if ("IsInIran".equals(fieldName)) {
            `object`.isInIran =
                if ((pp.getCurrentToken() != JsonToken.VALUE_NULL)) pp.getBooleanValue() else null
        } else if ("isIrancell".equals(fieldName)) {
            `object`.isIrancell =
                if ((pp.getCurrentToken() != JsonToken.VALUE_NULL)) pp.getBooleanValue() else null
        } else if ("isRightel".equals(fieldName)) {
            `object`.isRightel =
                if ((pp.getCurrentToken() != JsonToken.VALUE_NULL)) pp.getBooleanValue() else null
        } else if ("Ip".equals(fieldName)) {
            // A numeric Ip value is kept as its text, while an object or array gives null.
            `object`.ip = pp.getValueAsString(null)
        }
    }

    override fun serialize(
        `object`: IpInfoResponse,
        gen: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // With writeStartAndEnd false, only bare fields are written, for a caller that manages the
        // enclosing object.
        if (writeStartAndEnd) {
            gen.writeStartObject()
        }
        if (`object`.isHamrah != null) {
            gen.writeBooleanField("isHamrah", `object`.isHamrah!!)
        }
        if (`object`.isInIran != null) {
            gen.writeBooleanField("IsInIran", `object`.isInIran!!)
        }
        if (`object`.isIrancell != null) {
            gen.writeBooleanField("isIrancell", `object`.isIrancell!!)
        }
        if (`object`.isRightel != null) {
            gen.writeBooleanField("isRightel", `object`.isRightel!!)
        }
        if (`object`.ip != null) {
            gen.writeStringField("Ip", `object`.ip)
        }
        if (writeStartAndEnd) {
            gen.writeEndObject()
        }
    }
}
