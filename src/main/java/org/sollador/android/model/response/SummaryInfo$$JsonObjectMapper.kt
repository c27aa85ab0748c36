/*
 * Reads and writes a SummaryInfo as a JSON object of six integer counters. parse checks that the
 * input is an object, then for each key moves to its value, lets parseField store it and skips any
 * nested content, returning the filled instance at the closing brace. parseField matches keys
 * exactly, with case, and leaves a property at its null default when its key never appears.
 * serialize writes the six fields in alphabetical key order and leaves out the null ones.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `SummaryInfo$$JsonObjectMapper` : JsonMapper<SummaryInfo>() {
    override fun parse(jp: JsonParser): SummaryInfo? {
        val instance = SummaryInfo()
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        // Input that is not an object, such as a bare number or an array, is skipped whole and
        // gives null rather than an empty SummaryInfo.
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

    override fun parseField(
        instance: SummaryInfo,
        fieldName: String?,
        jp: JsonParser
    ) {
        if ("AllPeopleByePackage" == fieldName) {
            // Jackson converts numeric strings and truncates decimals here, so "12" and 12.9 both
            // give 12. It returns 0 for text it can't parse, and only a literal null keeps null.
            instance.allPeopleByePackage =
                if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null
        } else if ("RemainingPoint" == fieldName) {
            instance.remainingPoint =
                if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null
        } else if ("TotalInvited" == fieldName) {
            instance.totalInvited =
                if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null
        } else if ("TotalPages" == fieldName) {
            instance.totalPages =
                if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null
        } else if ("TotalPoints" == fieldName) {
            instance.totalPoints =
                if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null
        } else if ("TotalPointsSpendForReward" == fieldName) {
            instance.totalPointsSpendForReward =
                if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsInt else null
        }
    }

    override fun serialize(
        objectToSerialize: SummaryInfo,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // Passing false writes only the fields, for a caller that has opened the enclosing object
        // and will close it itself.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // A null counter writes no key at all, so a round trip turns an explicit JSON null into an
        // absent key.
        if (objectToSerialize.allPeopleByePackage != null) {
            jsonGenerator.writeNumberField(
                "AllPeopleByePackage",
                objectToSerialize.allPeopleByePackage!!
            )
        }
        if (objectToSerialize.remainingPoint != null) {
            jsonGenerator.writeNumberField(
                "RemainingPoint",
                objectToSerialize.remainingPoint!!
            )
        }
        if (objectToSerialize.totalInvited != null) {
            jsonGenerator.writeNumberField(
                "TotalInvited",
                objectToSerialize.totalInvited!!
            )
        }

        if (objectToSerialize.totalPages != null) {
            jsonGenerator.writeNumberField(
                "TotalPages",
                objectToSerialize.totalPages!!
            )
        }
        if (objectToSerialize.totalPoints != null) {
            jsonGenerator.writeNumberField(
                "TotalPoints",
                objectToSerialize.totalPoints!!
            )
        }
        if (objectToSerialize.totalPointsSpendForReward != null) {
            jsonGenerator.writeNumberField(
                "TotalPointsSpendForReward",
                objectToSerialize.totalPointsSpendForReward!!
            )
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
