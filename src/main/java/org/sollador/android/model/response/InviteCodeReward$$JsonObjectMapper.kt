/*
 * Converts between JSON and InviteCodeReward using Jackson's streaming parser and generator, for
 * the LoganSquare lookup described below. parse checks that the input opens an object, then walks
 * it one key at a time and hands each value token to parseField. parseField matches the key
 * exactly and case-sensitively, then stores the typed value. serialize writes the same key set
 * back and skips null properties, so its output parses back into equal values. Keys must stay
 * identical in both directions, including "duration" in lower case and the "varid" spellings.
 */
package org.sollador.android.model.response

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

// LoganSquare finds this mapper by the model's class name plus "$$JsonObjectMapper".
class `InviteCodeReward$$JsonObjectMapper` : JsonMapper<InviteCodeReward>() {

    /**
     * Returns null rather than throwing when the input is not an object, such as a top-level array
     * or string; for an array, skipChildren leaves the caller's parser on the closing bracket.
     */
    override fun parse(pp: JsonParser): InviteCodeReward? {
        val `object`: InviteCodeReward = InviteCodeReward()
        // A fresh parser has no current token until it is advanced; a caller that has already read
        // START_OBJECT skips this step.
        if (pp.getCurrentToken() == null) {
            pp.nextToken()
        }
        if (pp.getCurrentToken() != JsonToken.START_OBJECT) {
            pp.skipChildren()
            return null
        }
        // Each pass reads a FIELD_NAME, then steps onto its value; skipChildren afterwards jumps
        // over any object or array that parseField did not consume. Example:
        // {"Id":7,"Tags":[1,2],"Name":"x"} sets id to 7, ignores the unknown Tags array by
        // skipping to its closing bracket, then reads Name.
        while (pp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName: String? = pp.getCurrentName()
            pp.nextToken()
            parseField(`object`, fieldName, pp)
            pp.skipChildren()
        }
        return `object`
    }

    /**
     * Unmatched keys fall through every branch and change nothing; a key that appears twice keeps
     * its last value.
     */
    override fun parseField(`object`: InviteCodeReward, fieldName: String?, pp: JsonParser) {
        if ("CanSelect".equals(fieldName)) {
            // JSON null becomes Kotlin null rather than false; any token other than true, false or
            // null makes getBooleanValue throw.
            `object`.canSelect = if ((pp.getCurrentToken() != JsonToken.VALUE_NULL)) pp.getBooleanValue() else null
        } else if ("CreateDateUnix".equals(fieldName)) {
            // getIntValue throws when the number does not fit an Int, so CreateDateUnix and
            // UpdateDateUnix must lie within Int range, while the two varid...Unix fields below
            // are read as Long.
            `object`.createDateUnix = if ((pp.getCurrentToken() != JsonToken.VALUE_NULL)) pp.getIntValue() else null
        } else if ("duration".equals(fieldName)) {
            `object`.duration = if ((pp.getCurrentToken() != JsonToken.VALUE_NULL)) pp.getIntValue() else null
        } else if ("Id".equals(fieldName)) {
            `object`.id = if ((pp.getCurrentToken() != JsonToken.VALUE_NULL)) pp.getIntValue() else null
        } else if ("ImagePath".equals(fieldName)) {
            // getValueAsString turns a number or boolean into its text, so 12 becomes "12", and it
            // yields null for JSON null, an object or an array.
            `object`.imagePath = pp.getValueAsString(null)
        } else if ("Name".equals(fieldName)) {
            `object`.name = pp.getValueAsString(null)
        } else if ("Operator".equals(fieldName)) {
            `object`.operator = if ((pp.getCurrentToken() != JsonToken.VALUE_NULL)) pp.getIntValue() else null
        } else if ("OperatorTitle".equals(fieldName)) {
            `object`.operatorTitle = pp.getValueAsString(null)
        } else if ("Price".equals(fieldName)) {
            `object`.price = if ((pp.getCurrentToken() != JsonToken.VALUE_NULL)) pp.getIntValue() else null
        } else if ("PriceWithTax".equals(fieldName)) {
            `object`.priceWithTax = if ((pp.getCurrentToken() != JsonToken.VALUE_NULL)) pp.getIntValue() else null
        } else if ("Rank".equals(fieldName)) {
            `object`.rank = if ((pp.getCurrentToken() != JsonToken.VALUE_NULL)) pp.getIntValue() else null
        } else if ("Status".equals(fieldName)) {
            `object`.status = if ((pp.getCurrentToken() != JsonToken.VALUE_NULL)) pp.getIntValue() else null
        } else if ("StatusMessage".equals(fieldName)) {
            `object`.statusMessage = pp.getValueAsString(null)
        } else if ("Type".equals(fieldName)) {
            `object`.type = if ((pp.getCurrentToken() != JsonToken.VALUE_NULL)) pp.getIntValue() else null
        } else if ("TypeTitle".equals(fieldName)) {
            `object`.typeTitle = pp.getValueAsString(null)
        } else if ("UpdateDateUnix".equals(fieldName)) {
            `object`.updateDateUnix = if ((pp.getCurrentToken() != JsonToken.VALUE_NULL)) pp.getIntValue() else null
        } else if ("varidFrom".equals(fieldName)) {
            // The JSON key "varidFrom" fills the property validFrom; the other three varid keys
            // pair with their properties the same way.
            `object`.validFrom = pp.getValueAsString(null)
        } else if ("varidFromUnix".equals(fieldName)) {
            `object`.validFromUnix = if ((pp.getCurrentToken() != JsonToken.VALUE_NULL)) pp.getLongValue() else null
        } else if ("varidTo".equals(fieldName)) {
            `object`.validTo = pp.getValueAsString(null)
        } else if ("varidToUnix".equals(fieldName)) {
            `object`.validToUnix = if ((pp.getCurrentToken() != JsonToken.VALUE_NULL)) pp.getLongValue() else null
        } else if ("Volume".equals(fieldName)) {
            `object`.volume = pp.getValueAsString(null)
        }
    }

    /**
     * With writeStartAndEnd false, only the fields are written, so a caller can place them inside
     * an object it has already opened and will close itself.
     */
    override fun serialize(
        `object`: InviteCodeReward,
        gen: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            gen.writeStartObject()
        }
        // Null properties are left out rather than written as JSON null, so an object with only id
        // = 5 serializes to {"Id":5}; parsing that back leaves every other property null, which
        // matches the original.
        if (`object`.canSelect != null) {
            gen.writeBooleanField("CanSelect", `object`.canSelect!!)
        }
        if (`object`.createDateUnix != null) {
            gen.writeNumberField("CreateDateUnix", `object`.createDateUnix!!)
        }
        if (`object`.duration != null) {
            gen.writeNumberField("duration", `object`.duration!!)
        }
        if (`object`.id != null) {
            gen.writeNumberField("Id", `object`.id!!)
        }
        if (`object`.imagePath != null) {
            gen.writeStringField("ImagePath", `object`.imagePath)
        }
        if (`object`.name != null) {
            gen.writeStringField("Name", `object`.name)
        }
        if (`object`.operator != null) {
            gen.writeNumberField("Operator", `object`.operator!!)
        }
        if (`object`.operatorTitle != null) {
            gen.writeStringField("OperatorTitle", `object`.operatorTitle)
        }
        if (`object`.price != null) {
            gen.writeNumberField("Price", `object`.price!!)
        }
        if (`object`.priceWithTax != null) {
            gen.writeNumberField("PriceWithTax", `object`.priceWithTax!!)
        }
        if (`object`.rank != null) {
            gen.writeNumberField("Rank", `object`.rank!!)
        }
        if (`object`.status != null) {
            gen.writeNumberField("Status", `object`.status!!)
        }
        if (`object`.statusMessage != null) {
            gen.writeStringField("StatusMessage", `object`.statusMessage)
        }
        if (`object`.type != null) {
            gen.writeNumberField("Type", `object`.type!!)
        }
        if (`object`.typeTitle != null) {
            gen.writeStringField("TypeTitle", `object`.typeTitle)
        }
        if (`object`.updateDateUnix != null) {
            gen.writeNumberField("UpdateDateUnix", `object`.updateDateUnix!!)
        }
        if (`object`.validFrom != null) {
            gen.writeStringField("varidFrom", `object`.validFrom)
        }
        // Written as Long numbers, matching getLongValue in parseField.
        if (`object`.validFromUnix != null) {
            gen.writeNumberField("varidFromUnix", `object`.validFromUnix!!)
        }
        if (`object`.validTo != null) {
            gen.writeStringField("varidTo", `object`.validTo)
        }
        if (`object`.validToUnix != null) {
            gen.writeNumberField("varidToUnix", `object`.validToUnix!!)
        }
        if (`object`.volume != null) {
            gen.writeStringField("Volume", `object`.volume)
        }
        if (writeStartAndEnd) {
            gen.writeEndObject()
        }
    }
}
