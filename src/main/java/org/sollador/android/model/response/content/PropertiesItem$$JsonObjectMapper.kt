package org.sollador.android.model.response.content

import c.g.a.a.c_2
import c.g.a.a.e_2
import c.g.a.a.g_2
import com.bluelinelabs.logansquare.JsonMapper

// LoganSquare finds this mapper by its class name.
class `PropertiesItem$$JsonObjectMapper` : JsonMapper<PropertiesItem>() {
    override fun parse(jsonParser: e_2): PropertiesItem? {
        val propertiesItem = PropertiesItem()
        if (jsonParser.p() == null) jsonParser.j0()
        if (jsonParser.p() != g_2.START_OBJECT) {
            jsonParser.k0()
            return null
        }
        while (jsonParser.j0() != g_2.END_OBJECT) {
            val fieldName = jsonParser.k()
            jsonParser.j0()
            parseField(propertiesItem, fieldName, jsonParser)
            jsonParser.k0()
        }
        return propertiesItem
    }

    override fun parseField(
        propertiesItem: PropertiesItem,
        fieldName: String,
        jsonParser: e_2
    ) {
        when {
            "Name" == fieldName -> propertiesItem.name = jsonParser.f0(null)
            "PropertyId" == fieldName || "Id" == fieldName -> propertiesItem.propertyId =
                if (jsonParser.p() != g_2.VALUE_NULL) jsonParser.W() else null
            "Value" == fieldName -> propertiesItem.value = jsonParser.f0(null)
        }
    }

    override fun serialize(
        propertiesItem: PropertiesItem,
        jsonGenerator: c_2,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.b0()
        }
        propertiesItem.name?.run {
            jsonGenerator.d0("Name", this)
        }
        propertiesItem.propertyId?.run {
            jsonGenerator.O("PropertyId", this)
        }
        propertiesItem.value?.run {
            jsonGenerator.d0("Value", this)
        }
        if (writeStartAndEnd) {
            jsonGenerator.p()
        }
    }
}
