package org.sollador.android.model.response

import c.g.a.a.c_2
import c.g.a.a.e_2
import c.g.a.a.g_2
import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException

class `PackagesItem$$JsonObjectMapper` : JsonMapper<PackagesItem>() {
    @Throws(IOException::class)
    override fun parse(parser: e_2): PackagesItem? {
        val instance = PackagesItem()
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
    override fun parseField(instance: PackagesItem, fieldName: String?, parser: e_2) {
        if ("Id" == fieldName) {
            instance.id = if ((parser.p() == g_2.VALUE_NULL)) null else parser.W()
        } else if ("PreviouslyAddedToOrder" == fieldName) {
            instance.previouslyAddedToOrder = if ((parser.p() == g_2.VALUE_NULL)) null else parser.K()
        } else if ("PreviuselyPurchased" == fieldName) {
            instance.previuselyPurchased = if ((parser.p() == g_2.VALUE_NULL)) null else parser.K()
        } else if ("Price" == fieldName) {
            instance.price = if ((parser.p() == g_2.VALUE_NULL)) null else parser.W()
        } else if ("Title" == fieldName) {
            instance.title = parser.f0(null)
        } else if ("Type" == fieldName) {
            instance.type = if ((parser.p() == g_2.VALUE_NULL)) null else parser.W()
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        instance: PackagesItem,
        generator: c_2,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.b0()
        }
        instance.id?.let { generator.O("Id", it) }
        instance.previouslyAddedToOrder?.let { generator.i("PreviouslyAddedToOrder", it) }
        instance.previuselyPurchased?.let { generator.i("PreviuselyPurchased", it) }
        instance.price?.let { generator.O("Price", it) }
        instance.title?.let { generator.d0("Title", it) }
        instance.type?.let { generator.O("Type", it) }
        if (writeStartAndEnd) {
            generator.p()
        }
    }
}
