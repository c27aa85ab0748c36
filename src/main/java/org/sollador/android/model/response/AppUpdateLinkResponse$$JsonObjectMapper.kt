package org.sollador.android.model.response

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

// LoganSquare finds this mapper by its "$$JsonObjectMapper" class name.
class `AppUpdateLinkResponse$$JsonObjectMapper` : JsonMapper<AppUpdateLinkResponse>() {

    companion object {
        private val storeInfoMapper = LoganSquare.mapperFor(StoreInfo::class.java)
    }

    override fun parse(parser: JsonParser): AppUpdateLinkResponse? {
        val response = AppUpdateLinkResponse()
        if (parser.p() == null) {
            parser.j0()
        }

        if (parser.p() != JsonToken.START_OBJECT) {
            parser.k0()
            return null
        }

        while (parser.j0() != JsonToken.END_OBJECT) {
            val fieldName = parser.k()
            parser.j0()
            parseField(response, fieldName, parser)
            parser.k0()
        }
        return response
    }

    override fun parseField(response: AppUpdateLinkResponse, fieldName: String?, parser: JsonParser) {
        when (fieldName) {
            "cafeBaazar" -> response.cafeBazaar = storeInfoMapper.parse(parser)
            "googlePlay" -> response.googlePlay = storeInfoMapper.parse(parser)
            "myket" -> response.myket = storeInfoMapper.parse(parser)
        }
    }

    override fun serialize(`object`: AppUpdateLinkResponse, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.b0()
        }

        if (`object`.cafeBazaar != null) {
            generator.q("cafeBaazar")
            storeInfoMapper.serialize(`object`.cafeBazaar, generator, true)
        }

        if (`object`.googlePlay != null) {
            generator.q("googlePlay")
            storeInfoMapper.serialize(`object`.googlePlay, generator, true)
        }

        if (`object`.myket != null) {
            generator.q("myket")
            storeInfoMapper.serialize(`object`.myket, generator, true)
        }

        if (writeStartAndEnd) {
            generator.p()
        }
    }
}
