/*
 * Maps CustomerStatus to and from JSON. parse checks that the stream is on an object, then for
 * each key moves to its value and lets parseField assign it. Scalar fields use null-aware
 * conversions, and the Packages array goes through the PackagesItem mapper held in a field.
 * serialize writes each non-null property back under the same capitalised keys in a fixed order,
 * starting with IsVerified, and writes Packages as an array of nested objects.
 */
package org.sollador.android.model.response

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import org.sollador.android.model.response.PackagesItem

class `CustomerStatus$$JsonObjectMapper` : JsonMapper<CustomerStatus>() {
    /**
     * Obtained once for each mapper and reused for every Packages element in both directions.
     */
    private var org_sollador_android_core_model_PackagesItem__JsonObjectMapper: JsonMapper<PackagesItem> = LoganSquare.mapperFor<PackagesItem>(PackagesItem::class.java)

    override fun parse(jp: JsonParser): CustomerStatus? {
        var instance: CustomerStatus? = null
        instance = CustomerStatus()
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        // A non-object value, such as null or a bare number, yields null after skipping any array
        // it opens.
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName

            jp.nextToken()
            parseField(instance, fieldName, jp)
            // Keeps the loop aligned when an unhandled key carries an object or array value.
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: CustomerStatus?, fieldName: String, jp: JsonParser) {
        if ("ChargingEngineSettingsId" == fieldName) {
            // Ids are read as Int; JSON null leaves null, while text that Jackson cannot parse as
            // a number gives 0.
            instance!!.chargingEngineSettingsId = if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null
        } else if ("OriginalChargingEngineSettingsId" == fieldName) {
            instance!!.originalChargingEngineSettingsId = if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null
        } else if ("IsVerified" == fieldName) {
            // JSON null gives null; a nonzero number reads as true.
            instance!!.IsVerified = if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsBoolean else null
        } else if ("Packages" == fieldName) {
            // Only an array sets packages; any other value, null included, resets it to null.
            if (jp.currentToken == JsonToken.START_ARRAY) {
                val collection = ArrayList<PackagesItem?>()
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    val mapped = org_sollador_android_core_model_PackagesItem__JsonObjectMapper.parse(jp)
                    collection.add(mapped)
                }
                instance!!.packages = collection
            } else {
                instance!!.packages = null
            }
        } else if ("UsedFreePackageBefore" == fieldName) {
            instance!!.usedFreePackageBefore = if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsBoolean else null
        } else if ("UsedGiftCodeBefore" == fieldName) {
            instance!!.usedGiftCodeBefore = if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsBoolean else null
        } else if ("VerifiedDate" == fieldName) {
            // VerifiedDate is read as an Int, like the ids.
            instance!!.verifiedDate = if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null
        }
    }

    override fun serialize(`object`: CustomerStatus?, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }

        // Throws on a null object. A null property produces no key at all, never a JSON null.
        if (`object`!!.IsVerified != null) {
            jgen.writeBooleanField("IsVerified", `object`.IsVerified!!)
        }
        if (`object`.chargingEngineSettingsId != null) {
            jgen.writeNumberField("ChargingEngineSettingsId", `object`.chargingEngineSettingsId!!)
        }
        if (`object`.originalChargingEngineSettingsId != null) {
            jgen.writeNumberField("OriginalChargingEngineSettingsId", `object`.originalChargingEngineSettingsId!!)
        }
        // Null entries in packages are skipped, so the written array can be shorter than the list.
        if (`object`.packages != null) {
            jgen.writeFieldName("Packages")
            jgen.writeStartArray()
            for (packagesItem in `object`.packages!!) {
                if (packagesItem != null) {
                    org_sollador_android_core_model_PackagesItem__JsonObjectMapper.serialize(packagesItem, jgen, true)
                }
            }
            jgen.writeEndArray()
        }
        if (`object`.usedFreePackageBefore != null) {
            jgen.writeBooleanField("UsedFreePackageBefore", `object`.usedFreePackageBefore!!)
        }
        if (`object`.usedGiftCodeBefore != null) {
            jgen.writeBooleanField("UsedGiftCodeBefore", `object`.usedGiftCodeBefore!!)
        }
        if (`object`.verifiedDate != null) {
            jgen.writeNumberField("VerifiedDate", `object`.verifiedDate!!)
        }

        // When writeStartAndEnd is false, the caller owns the surrounding braces and these fields
        // become part of its object.
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }

}
