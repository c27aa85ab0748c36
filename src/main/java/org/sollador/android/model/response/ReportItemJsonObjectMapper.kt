package org.sollador.android.model.response

import c.g.a.a.c_2
import c.g.a.a.e_2
import c.g.a.a.g_2
import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException

class `ReportItem$$JsonObjectMapper` : JsonMapper<ReportItem>() {
    @Throws(IOException::class)
    override fun parse(parser: e_2): ReportItem? {
        val instance = ReportItem()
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
    override fun parseField(instance: ReportItem, fieldName: String?, parser: e_2) {
        if ("Id" == fieldName) {
            instance.id = if ((parser.p() == g_2.VALUE_NULL)) null else parser.W()
        } else if ("Title" == fieldName) {
            instance.title = parser.f0(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: ReportItem, generator: c_2, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.b0()
        }
        instance.id?.let { generator.O("Id", it) }
        instance.title?.let { generator.d0("Title", it) }
        if (writeStartAndEnd) {
            generator.p()
        }
    }
}
