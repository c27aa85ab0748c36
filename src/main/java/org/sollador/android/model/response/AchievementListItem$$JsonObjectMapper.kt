/*
 * Maps AchievementListItem to and from a flat JSON object of five integer fields and one boolean.
 * parse matches keys exactly and case-sensitively through parseField and ignores unknown keys.
 * serialize writes only non-null properties in alphabetical key order (Count, Id,
 * LoginByCodeCount, Reward, RewardTotal, UserGotThis), not in the class's declaration order.
 */
package org.sollador.android.model.response

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper

class `AchievementListItem$$JsonObjectMapper` : JsonMapper<AchievementListItem>() {
  override fun parse(jp: JsonParser): AchievementListItem? {
    var instance: AchievementListItem? = AchievementListItem()
    if (jp.currentToken == null) {
      jp.nextToken()
    }
    if (jp.currentToken != JsonToken.START_OBJECT) {
      jp.skipChildren()
      return null
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      val fieldName = jp.currentName
      jp.nextToken()
      parseField(instance!!, fieldName, jp)
      jp.skipChildren()
    }
    return instance
  }
  
  override fun parseField(instance: AchievementListItem, fieldName: String?, jp: JsonParser) {
    // Each integer key maps JSON null to null and otherwise coerces the scalar to an int, so 3.9
    // becomes 3 and "5" becomes 5. UserGotThis goes through Jackson's boolean coercion in the same
    // way.
    when (fieldName) {
      "Count" -> instance.count =
        if (jp.currentToken == JsonToken.VALUE_NULL) null else jp.valueAsInt
      "Id" -> instance.id =
        if (jp.currentToken == JsonToken.VALUE_NULL) null else jp.valueAsInt
      "LoginByCodeCount" -> instance.loginByCodeCount =
        if (jp.currentToken == JsonToken.VALUE_NULL) null else jp.valueAsInt
      "Reward" -> instance.reward =
        if (jp.currentToken == JsonToken.VALUE_NULL) null else jp.valueAsInt
      "RewardTotal" -> instance.rewardTotal =
        if (jp.currentToken == JsonToken.VALUE_NULL) null else jp.valueAsInt
      "UserGotThis" -> instance.userGotThis =
        if (jp.currentToken == JsonToken.VALUE_NULL) null else jp.valueAsBoolean
      else -> {
      }
    }
  }
  
  override fun serialize(
    instance: AchievementListItem,
    jgen: JsonGenerator,
    writeStartAndEnd: Boolean
  ) {
    if (writeStartAndEnd) {
      jgen.writeStartObject()
    }
    // An absent key and an explicit null both end up as null and are both omitted, e.g.
    // {"Id":3,"Reward":null} serializes back as {"Id":3}.
    if (instance.count != null) {
      jgen.writeNumberField("Count", instance.count!!)
    }
    if (instance.id != null) {
      jgen.writeNumberField("Id", instance.id!!)
    }
    if (instance.loginByCodeCount != null) {
      jgen.writeNumberField("LoginByCodeCount", instance.loginByCodeCount!!)
    }
    if (instance.reward != null) {
      jgen.writeNumberField("Reward", instance.reward!!)
    }
    if (instance.rewardTotal != null) {
      jgen.writeNumberField("RewardTotal", instance.rewardTotal!!)
    }
    // writeBooleanField takes a non-null Boolean, hence the check before unwrapping.
    if (instance.userGotThis != null) {
      jgen.writeBooleanField("UserGotThis", instance.userGotThis!!)
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject()
    }
  }
}
