package org.sollador.android.model.response

import c.g.a.a.c_2
import c.g.a.a.e_2
import c.g.a.a.g_2
import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException

class `PlatformListItem$$JsonObjectMapper` : JsonMapper<PlatformListItem>() {
    @Throws(IOException::class)
    override fun parse(parser: e_2): PlatformListItem? {
        val instance = PlatformListItem()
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
    override fun parseField(instance: PlatformListItem, fieldName: String?, parser: e_2) {
        if ("ImageUrl" == fieldName) {
            instance.imageUrl = parser.f0(null)
        } else if ("Name" == fieldName) {
            instance.name = parser.f0(null)
        } else if ("PlatformId" == fieldName) {
            instance.platformId = if ((parser.p() == g_2.VALUE_NULL)) null else parser.W()
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        instance: PlatformListItem,
        generator: c_2,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.b0()
        }
        instance.imageUrl?.let { generator.d0("ImageUrl", it) }
        instance.name?.let { generator.d0("Name", it) }
        instance.platformId?.let { generator.O("PlatformId", it) }
        if (writeStartAndEnd) {
            generator.p()
        }
    }
}
