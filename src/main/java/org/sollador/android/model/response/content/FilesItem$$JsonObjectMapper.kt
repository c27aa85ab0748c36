package org.sollador.android.model.response.content

import c.g.a.a.c_2
import c.g.a.a.e_2
import c.g.a.a.g_2
import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

// LoganSquare finds this mapper by its class name.
class `FilesItem$$JsonObjectMapper` : JsonMapper<FilesItem>() {

    private val timesItemMapper: JsonMapper<TimesItem> =
        LoganSquare.mapperFor(TimesItem::class.java)

    override fun parse(jsonParser: e_2): FilesItem? {
        val filesItem = FilesItem()
        if (jsonParser.p() == null) jsonParser.j0()
        if (jsonParser.p() != g_2.START_OBJECT) {
            jsonParser.k0()
            return null
        }
        while (jsonParser.j0() != g_2.END_OBJECT) {
            val fieldName = jsonParser.k()
            jsonParser.j0()
            parseField(filesItem, fieldName, jsonParser)
            jsonParser.k0()
        }
        return filesItem
    }

    override fun parseField(
        filesItem: FilesItem,
        fieldName: String,
        jsonParser: e_2
    ) {
        when {
            "CdnType" == fieldName -> filesItem.cdnType =
                if (jsonParser.p() != g_2.VALUE_NULL) jsonParser.W() else null
            "Description" == fieldName -> filesItem.description = jsonParser.f0(null)
            "Duration" == fieldName -> filesItem.duration =
                if (jsonParser.p() != g_2.VALUE_NULL) jsonParser.W() else null
            "FileExtension" == fieldName -> filesItem.fileExtension = jsonParser.f0(null)
            "Path" == fieldName -> filesItem.path = jsonParser.f0(null)
            "Quality" == fieldName -> filesItem.quality =
                if (jsonParser.p() != g_2.VALUE_NULL) jsonParser.W() else null
            "Size" == fieldName -> filesItem.size =
                if (jsonParser.p() != g_2.VALUE_NULL) jsonParser.c0() else null
            "Thumbnail" == fieldName -> filesItem.thumbnail = jsonParser.f0(null)
            "Times" == fieldName -> if (jsonParser.p() == g_2.START_ARRAY) {
                val times = java.util.ArrayList<TimesItem>()
                while (jsonParser.j0() != g_2.END_ARRAY) {
                    times.add(timesItemMapper.parse(jsonParser))
                }
                filesItem.times = times
            } else {
                filesItem.times = null
            }
            "Type" == fieldName -> filesItem.type =
                if (jsonParser.p() != g_2.VALUE_NULL) jsonParser.W() else null
            "UniqueId" == fieldName -> filesItem.uniqueId =
                if (jsonParser.p() != g_2.VALUE_NULL) jsonParser.W() else null
            "ViewCount" == fieldName -> filesItem.viewCount =
                if (jsonParser.p() != g_2.VALUE_NULL) jsonParser.W() else null
        }
    }

    override fun serialize(
        filesItem: FilesItem,
        jsonGenerator: c_2,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.b0()
        }
        filesItem.cdnType?.run {
            jsonGenerator.O("CdnType", this)
        }
        filesItem.description?.run {
            jsonGenerator.d0("Description", this)
        }
        filesItem.duration?.run {
            jsonGenerator.O("Duration", this)
        }
        filesItem.fileExtension?.run {
            jsonGenerator.d0("FileExtension", this)
        }
        filesItem.path?.run {
            jsonGenerator.d0("Path", this)
        }
        filesItem.quality?.run {
            jsonGenerator.O("Quality", this)
        }
        filesItem.size?.run {
            jsonGenerator.V("Size", this)
        }
        filesItem.thumbnail?.run {
            jsonGenerator.d0("Thumbnail", this)
        }
        filesItem.times?.run {
            jsonGenerator.q("Times")
            jsonGenerator.W()
            forEach {
                if (it != null) {
                    timesItemMapper.serialize(it, jsonGenerator, true)
                }
            }
            jsonGenerator.k()
        }
        filesItem.type?.run {
            jsonGenerator.O("Type", this)
        }
        filesItem.uniqueId?.run {
            jsonGenerator.O("UniqueId", this)
        }
        filesItem.viewCount?.run {
            jsonGenerator.O("ViewCount", this)
        }
        if (writeStartAndEnd) {
            jsonGenerator.p()
        }
    }
}
