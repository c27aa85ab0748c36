/*
 * Converts PackagesItem to and from JSON through Jackson's streaming parser and generator, in the
 * JsonMapper form that LoganSquare calls. parse walks the keys of one object and hands each value
 * to parseField. parseField matches the exact, case-sensitive key and sets the property, ignoring
 * keys it does not know. serialize writes only non-null properties, so a null property round-trips
 * as an absent key and parsing leaves its default null.
 */
package org.sollador.android.model.response

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException

class `PackagesItem$$JsonObjectMapper` : JsonMapper<PackagesItem>() {
    @Throws(IOException::class)
    override fun parse(parser: JsonParser): PackagesItem? {
        val instance = PackagesItem()
        // A parser that has not been advanced has no current token yet, and one step moves it onto
        // the first token of the value.
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }
        // Anything other than an object, such as a JSON null or an array, is skipped whole and
        // yields null instead of an item.
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while ((parser.nextToken()) != JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            // Moves from the key onto its value before parseField inspects the current token.
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // If the value was an object or array that parseField did not consume, this jumps to
            // its closing token, so the loop's next token is the following key; for scalar values
            // it does nothing.
            parser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: PackagesItem, fieldName: String?, parser: JsonParser) {
        if ("Duration" == fieldName) {
            // A JSON null keeps the property null. Other values go through Jackson's int
            // conversion, which turns values it cannot convert, such as a non-numeric string, into
            // 0.
            instance.duration = if ((parser.getCurrentToken() == JsonToken.VALUE_NULL)) null else parser.getValueAsInt()
        } else if ("Id" == fieldName) {
            instance.id = if ((parser.getCurrentToken() == JsonToken.VALUE_NULL)) null else parser.getValueAsInt()
        } else if ("PreviouslyAddedToOrder" == fieldName) {
            // Booleans follow the same null rule. Jackson's conversion maps a non-zero number to
            // true and values it cannot convert to false.
            instance.previouslyAddedToOrder = if ((parser.getCurrentToken() == JsonToken.VALUE_NULL)) null else parser.getValueAsBoolean()
        } else if ("PreviuselyPurchased" == fieldName) {
            instance.previuselyPurchased = if ((parser.getCurrentToken() == JsonToken.VALUE_NULL)) null else parser.getValueAsBoolean()
        } else if ("Price" == fieldName) {
            instance.price = if ((parser.getCurrentToken() == JsonToken.VALUE_NULL)) null else parser.getValueAsInt()
        } else if ("Title" == fieldName) {
            instance.title = parser.getValueAsString(null)
        } else if ("Type" == fieldName) {
            instance.type = if ((parser.getCurrentToken() == JsonToken.VALUE_NULL)) null else parser.getValueAsInt()
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        instance: PackagesItem,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // When this is false, the caller has already opened the enclosing object, and only the
        // fields are written into it.
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        instance.duration?.let { generator.writeNumberField("Duration", it) }
        instance.id?.let { generator.writeNumberField("Id", it) }
        instance.previouslyAddedToOrder?.let { generator.writeBooleanField("PreviouslyAddedToOrder", it) }
        instance.previuselyPurchased?.let { generator.writeBooleanField("PreviuselyPurchased", it) }
        instance.price?.let { generator.writeNumberField("Price", it) }
        instance.title?.let { generator.writeStringField("Title", it) }
        instance.type?.let { generator.writeNumberField("Type", it) }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
