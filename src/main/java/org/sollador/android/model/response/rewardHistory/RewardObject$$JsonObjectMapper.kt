/*
 * Converts between JSON objects and RewardObject using Jackson's streaming parser and generator
 * under LoganSquare's JsonMapper contract. parse builds an empty RewardObject, walks the object's
 * fields and passes each value to parseField, which matches the key exactly and stores a typed
 * value. serialize writes the same keys back in a fixed order and omits null properties. The two
 * Any-typed properties, ValidTo and ValidToUnix, are read and written through one general-purpose
 * mapper held in the companion object.
 */
package org.sollador.android.model.response.rewardHistory

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `RewardObject$$JsonObjectMapper` : JsonMapper<RewardObject>() {

  /**
   * Returns null rather than throwing when the current value is not a JSON object, so a caller
   * reading a field holding a string or array gets null and the parser moves past that value.
   */
  override fun parse(jsonParser: JsonParser): RewardObject? {
    val instance = RewardObject()
    // A fresh parser has no current token yet, so it is advanced once to reach the opening brace;
    // a parser already positioned by an outer mapper is left where it is.
    if (jsonParser.currentToken == null) {
      jsonParser.nextToken()
    }
    if (jsonParser.currentToken != JsonToken.START_OBJECT) {
      jsonParser.skipChildren()
      return null
    }
    // Each pass reads one FIELD_NAME token. The loop ends at the matching END_OBJECT because
    // skipChildren consumes any nested structure inside the field's value.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      val fieldName = jsonParser.currentName
      // Moves from the key to its value, which is the position parseField requires.
      jsonParser.nextToken()
      parseField(instance, fieldName, jsonParser)
      // skips any nested value the field parser left unread
      jsonParser.skipChildren()
    }
    return instance
  }

  /**
   * Key matching is case-sensitive and exact, so a JSON key "Duration" or "id" matches nothing and
   * is ignored, leaving the property null.
   */
  override fun parseField(instance: RewardObject, fieldName: String, jsonParser: JsonParser) {
    if ("CanSelect" == fieldName) {
      // An explicit JSON null is kept as null. Any other token goes through Jackson's coercion: a
      // number becomes false for 0 and true for other values.
      instance.canSelect = if (jsonParser.currentToken == JsonToken.VALUE_NULL)
        null else
        jsonParser.valueAsBoolean
    } else if ("CreateDateUnix" == fieldName) {
      // getValueAsInt coerces numeric strings, so "42" gives 42, while an unconvertible value such
      // as "abc" gives 0 instead of null.
      instance.createDateUnix = if (jsonParser.currentToken ==
          JsonToken.VALUE_NULL) null else jsonParser.valueAsInt
    } else if ("Description" == fieldName) {
      // getValueAsString(null) yields null for a JSON null and for an object or array value, so
      // non-scalar input leaves the property null.
      instance.description = jsonParser.getValueAsString(null)
    } else if ("duration" == fieldName) {
      instance.duration = if (jsonParser.currentToken ==
          JsonToken.VALUE_NULL) null else jsonParser.valueAsInt
    } else if ("Id" == fieldName) {
      instance.id = if (jsonParser.currentToken ==
          JsonToken.VALUE_NULL) null else jsonParser.valueAsInt
    } else if ("ImagePath" == fieldName) {
      instance.imagePath = jsonParser.getValueAsString(null)
    } else if ("ImagePathArray" == fieldName) {
      // Anything other than an array, including a single string, sets the list to null instead of
      // wrapping the value.
      if (jsonParser.currentToken == JsonToken.START_ARRAY) {
        val list = ArrayList<String>()
        // Each element is read as a string, so numbers become their text form, such as 5 becoming
        // "5".
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          val item = jsonParser.getValueAsString(null)
          list.add(item)
        }
        instance.imagePathArray = list
      } else {
        instance.imagePathArray = null
      }
    } else if ("Name" == fieldName) {
      instance.name = jsonParser.getValueAsString(null)
    } else if ("OperatorTitle" == fieldName) {
      instance.operatorTitle = jsonParser.getValueAsString(null)
    } else if ("PackageId" == fieldName) {
      instance.packageId = if (jsonParser.currentToken ==
          JsonToken.VALUE_NULL) null else jsonParser.valueAsInt
    } else if ("PackageName" == fieldName) {
      instance.packageName = jsonParser.getValueAsString(null)
    } else if ("Price" == fieldName) {
      instance.price = if (jsonParser.currentToken == JsonToken.VALUE_NULL) null else
        jsonParser.valueAsInt
    } else if ("PriceWithTax" == fieldName) {
      instance.priceWithTax = if (jsonParser.currentToken == JsonToken.VALUE_NULL) null else
        jsonParser.valueAsInt
    } else if ("Rank" == fieldName) {
      instance.rank = if (jsonParser.currentToken == JsonToken.VALUE_NULL) null else
        jsonParser.valueAsInt
    } else if ("ReuseableCount" == fieldName) {
      instance.reuseableCount = if (jsonParser.currentToken == JsonToken.VALUE_NULL) null else
        jsonParser.valueAsInt
    } else if ("StatusMessage" == fieldName) {
      instance.statusMessage = jsonParser.getValueAsString(null)
    } else if ("TypeId" == fieldName) {
      instance.typeId = if (jsonParser.currentToken == JsonToken.VALUE_NULL) null else
        jsonParser.valueAsInt
    } else if ("TypeTitle" == fieldName) {
      instance.typeTitle = jsonParser.getValueAsString(null)
    } else if ("UpdateDateUnix" == fieldName) {
      instance.updateDateUnix = if (jsonParser.currentToken == JsonToken.VALUE_NULL) null else
        jsonParser.valueAsInt
    } else if ("UsageType" == fieldName) {
      instance.usageType = jsonParser.getValueAsString(null)
    } else if ("ValidFrom" == fieldName) {
      instance.validFrom = jsonParser.getValueAsString(null)
    } else if ("ValidFromUnix" == fieldName) {
      instance.validFromUnix = if (jsonParser.currentToken == JsonToken.VALUE_NULL) null else
        jsonParser.valueAsInt
    } else if ("ValidTo" == fieldName) {
      // The value's shape is not fixed, so it is delegated to the general mapper, which also
      // consumes the whole nested value when it is an object.
      instance.validTo = objectMapper.parse(jsonParser)
    } else if ("ValidToUnix" == fieldName) {
      instance.validToUnix = objectMapper.parse(jsonParser)
    } else if ("Volume" == fieldName) {
      instance.volume = jsonParser.getValueAsString(null)
    }
  }

  /**
   * When writeStartAndEnd is false the caller has already opened the enclosing object, and only
   * the fields are emitted into it.
   */
  override fun serialize(
    rewardObject: RewardObject,
    generator: JsonGenerator,
    writeStartAndEnd: Boolean
  ) {
    if (writeStartAndEnd) {
      generator.writeStartObject()
    }
    // A null property is left out entirely, not written as JSON null. Parsing that output
    // therefore leaves it null again. The !! is needed because a var property cannot be smart-cast
    // after the null check.
    if (rewardObject.canSelect != null) {
      generator.writeBooleanField("CanSelect", rewardObject.canSelect!!)
    }
    if (rewardObject.createDateUnix != null) {
      generator.writeNumberField("CreateDateUnix", rewardObject.createDateUnix!!)
    }
    if (rewardObject.description != null) {
      generator.writeStringField("Description", rewardObject.description)
    }
    if (rewardObject.duration != null) {
      generator.writeNumberField("duration", rewardObject.duration!!)
    }
    if (rewardObject.id != null) {
      generator.writeNumberField("Id", rewardObject.id!!)
    }
    if (rewardObject.imagePath != null) {
      generator.writeStringField("ImagePath", rewardObject.imagePath)
    }
    // Copying to a local val lets Kotlin smart-cast the list to non-null for the loop.
    val list = rewardObject.imagePathArray
    if (list != null) {
      generator.writeFieldName("ImagePathArray")
      generator.writeStartArray()
      // Null entries are skipped, so a list ["a", null, "b"] is written as ["a","b"].
      for (imagePathArrayItem in list) {
        if (imagePathArrayItem != null) {
          generator.writeString(imagePathArrayItem)
        }
      }
      generator.writeEndArray()
    }
    if (rewardObject.name != null) {
      generator.writeStringField("Name", rewardObject.name)
    }
    if (rewardObject.operatorTitle != null) {
      generator.writeStringField("OperatorTitle", rewardObject.operatorTitle)
    }
    if (rewardObject.packageId != null) {
      generator.writeNumberField("PackageId", rewardObject.packageId!!)
    }
    if (rewardObject.packageName != null) {
      generator.writeStringField("PackageName", rewardObject.packageName)
    }
    if (rewardObject.price != null) {
      generator.writeNumberField("Price", rewardObject.price!!)
    }
    if (rewardObject.priceWithTax != null) {
      generator.writeNumberField("PriceWithTax", rewardObject.priceWithTax!!)
    }
    if (rewardObject.rank != null) {
      generator.writeNumberField("Rank", rewardObject.rank!!)
    }
    if (rewardObject.reuseableCount != null) {
      generator.writeNumberField("ReuseableCount", rewardObject.reuseableCount!!)
    }
    if (rewardObject.statusMessage != null) {
      generator.writeStringField("StatusMessage", rewardObject.statusMessage)
    }
    if (rewardObject.typeId != null) {
      generator.writeNumberField("TypeId", rewardObject.typeId!!)
    }
    if (rewardObject.typeTitle != null) {
      generator.writeStringField("TypeTitle", rewardObject.typeTitle)
    }
    if (rewardObject.updateDateUnix != null) {
      generator.writeNumberField("UpdateDateUnix", rewardObject.updateDateUnix!!)
    }
    if (rewardObject.usageType != null) {
      generator.writeStringField("UsageType", rewardObject.usageType)
    }
    if (rewardObject.validFrom != null) {
      generator.writeStringField("ValidFrom", rewardObject.validFrom)
    }
    if (rewardObject.validFromUnix != null) {
      generator.writeNumberField("ValidFromUnix", rewardObject.validFromUnix!!)
    }
    // writeFieldName must come first, and serialize is called with true so the nested value brings
    // its own braces.
    if (rewardObject.validTo != null) {
      generator.writeFieldName("ValidTo")
      objectMapper.serialize(rewardObject.validTo!!, generator, true)
    }
    if (rewardObject.validToUnix != null) {
      generator.writeFieldName("ValidToUnix")
      objectMapper.serialize(rewardObject.validToUnix!!, generator, true)
    }
    if (rewardObject.volume != null) {
      generator.writeStringField("Volume", rewardObject.volume)
    }
    if (writeStartAndEnd) {
      generator.writeEndObject()
    }
  }

  companion object {

    /**
     * Looked up once and shared by every mapper instance for the two Any-typed properties.
     */
    private val objectMapper = LoganSquare.mapperFor(Any::class.java)
  }
}
