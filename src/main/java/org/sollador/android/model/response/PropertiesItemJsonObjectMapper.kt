package org.sollador.android.model.response

import c.g.a.a.c_2
import c.g.a.a.e_2
import c.g.a.a.g_2
import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException

class `PropertiesItem$$JsonObjectMapper` : JsonMapper<PropertiesItem>() {
    @Throws(IOException::class)
    override fun parse(parser: e_2): PropertiesItem? {
        val instance = PropertiesItem()
        if (parser.p() == null) {
            parser.j0()
        }
        if (parser.p() != g_2.START_OBJECT) {
            parser.k0()
            return null
        }
        while ((parser.j0()) != g_2.END_OBJECT) {
            val fieldName = parser.k()
            parser.j0()
            parseField(instance, fieldName, parser)
            parser.k0()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: PropertiesItem, fieldName: String?, parser: e_2) {
        if ("Id" == fieldName) {
            instance.id = if ((parser.p() == g_2.VALUE_NULL)) null else parser.W()
        } else if ("Name" == fieldName) {
            instance.name = parser.f0(null)
        } else if ("Value" == fieldName) {
            instance.value = parser.f0(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        instance: PropertiesItem,
        generator: c_2,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.b0()
        }
        instance.id?.let { generator.O("Id", it) }
        instance.name?.let { generator.d0("Name", it) }
        instance.value?.let { generator.d0("Value", it) }
        if (writeStartAndEnd) {
            generator.p()
        }
    }
}
