package org.sollador.android.model.response

import c.g.a.a.c_2
import c.g.a.a.e_2
import c.g.a.a.g_2

import com.bluelinelabs.logansquare.JsonMapper

import java.io.IOException

// LoganSquare resolves mappers by the "$$JsonObjectMapper" class name suffix.
class `SettingsItem$$JsonObjectMapper` : JsonMapper<SettingsItem>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: e_2): SettingsItem? {
        val instance = SettingsItem()
        if (jsonParser.p() == null) {
            jsonParser.j0()
        }
        if (jsonParser.p() != g_2.START_OBJECT) {
            jsonParser.k0()
            return null
        }
        while (jsonParser.j0() != g_2.END_OBJECT) {
            val fieldName = jsonParser.k()
            jsonParser.j0()
            parseField(instance, fieldName, jsonParser)
            jsonParser.k0()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(
        instance: SettingsItem,
        fieldName: String,
        jsonParser: e_2
    ) {
        if ("Key" == fieldName) {
            instance.key = jsonParser.f0(null)
        } else if ("Value" == fieldName) {
            instance.value = jsonParser.f0(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        settingsItem: SettingsItem,
        jsonGenerator: c_2,
        suppressBrackets: Boolean
    ) {
        if (suppressBrackets) {
            jsonGenerator.b0()
        }
        if (settingsItem.key != null) {
            jsonGenerator.d0("Key", settingsItem.key)
        }
        if (settingsItem.value != null) {
            jsonGenerator.d0("Value", settingsItem.value)
        }
        if (suppressBrackets) {
            jsonGenerator.p()
        }
    }
}
