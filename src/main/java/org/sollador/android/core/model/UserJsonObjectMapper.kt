/*
 * Converts User to and from JSON with Jackson's streaming parser and generator, using the
 * capitalised names that match the model's annotations. parse walks one object token by token and
 * hands each value to parseField, which sets the matching property. serialize writes back only the
 * non-null properties. Nested packages are delegated to the PackagesItem mapper that LoganSquare
 * returns, looked up once in the companion.
 */
package org.sollador.android.core.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import org.sollador.android.model.response.PackagesItem

class `User$$JsonObjectMapper` : JsonMapper<User>() {
    /**
     * Returns null after skipping the value when it is not an object; otherwise returns a User
     * with only the fields present in the JSON set and the rest left null.
     */
    override fun parse(jsonParser: JsonParser): User? {
        val instance = User()
        // A fresh parser has no current token yet, so one step positions it on the first token.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass stands on a field name, moves to its value and lets parseField read it.
        // skipChildren then steps over any object or array left unread, such as an unknown field's
        // nested value, so the loop resumes at the next name.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * Unknown names match no branch and change nothing. String fields use getValueAsString(null),
     * which yields null for JSON null. Number and boolean fields check VALUE_NULL first, so a JSON
     * null becomes null.
     */
    override fun parseField(instance: User, fieldName: String?, jsonParser: JsonParser) {
        when {
            "AvatarUrl" == fieldName -> instance.avatarUrl = jsonParser.getValueAsString(null)
            "ClientId" == fieldName -> instance.clientId =
                if (jsonParser.currentToken === JsonToken.VALUE_NULL) null else jsonParser.valueAsInt
            "Email" == fieldName -> instance.email = jsonParser.getValueAsString(null)
            "ExpireToken" == fieldName -> instance.expireToken =
                if (jsonParser.currentToken === JsonToken.VALUE_NULL) null else jsonParser.valueAsInt
            "FirstName" == fieldName -> instance.firstName = jsonParser.getValueAsString(null)
            "HasGiftCode" == fieldName -> instance.hasGiftCode =
                if (jsonParser.currentToken === JsonToken.VALUE_NULL) null else jsonParser.booleanValue
            "Id" == fieldName -> instance.id =
                if (jsonParser.currentToken === JsonToken.VALUE_NULL) null else jsonParser.valueAsInt
            "InviteCode" == fieldName -> instance.inviteCode = jsonParser.getValueAsString(null)
            "LastName" == fieldName -> instance.lastName = jsonParser.getValueAsString(null)
            "Packages" == fieldName -> if (jsonParser.currentToken === JsonToken.START_ARRAY) {
                // Each array element is parsed by the PackagesItem mapper, and the loop ends on
                // the array's closing token.
                val collection = ArrayList<PackagesItem?>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    collection.add(PACKAGES_ITEM__JSONOBJECTMAPPER.parse(jsonParser))
                }
                instance.packages = collection
            } else {
                // Any non-array value, JSON null included, leaves packages null rather than an
                // empty list.
                instance.packages = null
            }
            "PhoneNo" == fieldName -> instance.phoneNo = jsonParser.getValueAsString(null)
            "RefreshToken" == fieldName -> instance.refreshToken = jsonParser.getValueAsString(null)
            "SourceChannel" == fieldName -> instance.sourceChannel = jsonParser.getValueAsString(null)
            "Token" == fieldName -> instance.token = jsonParser.getValueAsString(null)
            "UserName" == fieldName -> instance.userName = jsonParser.getValueAsString(null)
            "VerifiedDate" == fieldName -> instance.verifiedDate =
                if (jsonParser.currentToken === JsonToken.VALUE_NULL) null else jsonParser.valueAsInt
        }
    }

    /**
     * Passing false for writeStartAndEnd writes only the fields, letting a caller embed them in an
     * object it has already opened.
     */
    override fun serialize(
        `object`: User, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        // Null properties are left out entirely rather than written as JSON null, so parse leaves
        // them at their null default on the way back.
        `object`.avatarUrl?.let { jsonGenerator.writeStringField("AvatarUrl", it) }
        `object`.clientId?.let { jsonGenerator.writeNumberField("ClientId", it) }
        `object`.email?.let { jsonGenerator.writeStringField("Email", it) }
        `object`.expireToken?.let { jsonGenerator.writeNumberField("ExpireToken", it) }
        `object`.firstName?.let { jsonGenerator.writeStringField("FirstName", it) }
        `object`.hasGiftCode?.let { jsonGenerator.writeBooleanField("HasGiftCode", it) }
        `object`.id?.let { jsonGenerator.writeNumberField("Id", it) }
        `object`.inviteCode?.let { jsonGenerator.writeStringField("InviteCode", it) }
        `object`.lastName?.let { jsonGenerator.writeStringField("LastName", it) }
        `object`.packages?.let {
            jsonGenerator.writeFieldName("Packages")
            jsonGenerator.writeStartArray()
            // Null items are dropped, so [a, null] serializes as a one-element array and parses
            // back as [a].
            it.forEach { packagesItem ->
                if (packagesItem != null) {
                    PACKAGES_ITEM__JSONOBJECTMAPPER.serialize(packagesItem, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        `object`.phoneNo?.let { jsonGenerator.writeStringField("PhoneNo", it) }
        `object`.refreshToken?.let { jsonGenerator.writeStringField("RefreshToken", it) }
        `object`.sourceChannel?.let { jsonGenerator.writeStringField("SourceChannel", it) }
        `object`.token?.let { jsonGenerator.writeStringField("Token", it) }
        `object`.userName?.let { jsonGenerator.writeStringField("UserName", it) }
        `object`.verifiedDate?.let { jsonGenerator.writeNumberField("VerifiedDate", it) }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /**
         * Shared by every parse and serialize call for the nested package items.
         */
        private val PACKAGES_ITEM__JSONOBJECTMAPPER =
            LoganSquare.mapperFor(PackagesItem::class.java)
    }
}
