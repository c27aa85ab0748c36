/*
 * Converts Content objects to and from JSON through Jackson's streaming JsonParser and
 * JsonGenerator, plugged into LoganSquare as a JsonMapper. parse checks that the current value is
 * an object. For each key it then steps onto the value and hands both to parseField, which matches
 * the key against known names and stores a converted value on a fresh Content. Nested objects and
 * arrays go to the element mappers held in the companion object, and serialize uses the same
 * mappers to write them back. serialize writes the properties in a fixed order and leaves out
 * every one that is null, and some properties accept several key spellings when read but are
 * written under one.
 */
package org.sollador.android.model.response.content

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import java.util.ArrayList

import org.sollador.android.model.response.CategoryListItem
import org.sollador.android.model.response.TrafficInfo

// LoganSquare finds this mapper by its class name.
class `Content$$JsonObjectMapper` : JsonMapper<Content>() {
    /**
     * These are resolved when the companion object is initialized on first use of this class and
     * are then shared by every parse and serialize call. LoganSquare.mapperFor is asked at that
     * moment for a mapper for each nested type.
     */
    companion object {
		/**
		 * Serves both DirectorList and StarsList, so both keys read and write the same element
		 * shape.
		 */
		private val startListItemMapper : JsonMapper<StartListItem> = LoganSquare.mapperFor(StartListItem::class.java)
		/**
		 * Serves both Categories and GroupList, which fill separate properties.
		 */
		private val categoryListItemMapper : JsonMapper<CategoryListItem> = LoganSquare.mapperFor(CategoryListItem::class.java)
		private val attachmentQualityItemMapper : JsonMapper<AttachmentQualityItem> = LoganSquare.mapperFor(AttachmentQualityItem::class.java)
		/**
		 * Used for the single nested TrafficInfo object, not for an array.
		 */
		private val trafficInfoMapper : JsonMapper<TrafficInfo> = LoganSquare.mapperFor(TrafficInfo::class.java)
		/**
		 * Serves AttachmentList, TrailerList and WatchVideoHistoryAttachmentList alike.
		 */
		private val attachmentListItemMapper : JsonMapper<AttachmentListItem> = LoganSquare.mapperFor(AttachmentListItem::class.java)
		private val tagListItemMapper : JsonMapper<TagListItem> = LoganSquare.mapperFor(TagListItem::class.java)
		private val propertiesItemMapper : JsonMapper<PropertiesItem> = LoganSquare.mapperFor(PropertiesItem::class.java)
		private val commentTemplateMapper : JsonMapper<CommentTemplate> = LoganSquare.mapperFor(CommentTemplate::class.java)
    }

    /**
     * Returns null when the value under the parser is not a JSON object. For input such as [1, 2]
     * the parser sits on START_ARRAY, and skipChildren moves it onto the matching END_ARRAY so a
     * parent mapper's loop carries on with the next token. For an object, each property the input
     * does not mention keeps whatever Content() gives it.
     */
    override fun parse(jsonParser: JsonParser): Content? {
        val instance = Content()
        // A parser fresh from the factory has no current token yet, so one nextToken reaches the
        // opening brace. When a parent mapper calls this for a nested value, the parser already
        // sits on that value's first token and must not be advanced, or the brace would be passed
        // over.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass reads one key: nextToken lands on FIELD_NAME, or on END_OBJECT once the last
        // key is done. That ends the loop with the parser on the closing brace, which is where a
        // calling mapper expects it. An empty object {} ends the loop at once and returns a
        // Content with nothing set.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName

            // parseField expects the parser on the value's first token, not on the key, so this
            // step has to come before the call.
            jsonParser.nextToken()

            parseField(instance, fieldName, jsonParser)
            // After parseField the parser is in one of three places: on a scalar, on the END_ARRAY
            // or END_OBJECT of a structure that was consumed, or still on the START_OBJECT or
            // START_ARRAY of a value that was ignored. skipChildren only moves in the last case,
            // jumping to the matching end. For an unknown key "Extra": {"a": 1} it skips the whole
            // inner object, so the next nextToken yields the following key instead of "a".
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * Matches fieldName by exact, case-sensitive comparison through one if/else chain, so
     * "contentid" in lower case matches nothing. A key that matches no branch, or a null
     * fieldName, leaves the instance unchanged. Each branch reads only the value under the parser
     * and leaves any nested structure it did not consume for parse to skip.
     */
    override fun parseField(instance: Content, fieldName: String?, jsonParser: JsonParser) {
        if ("IsBirthDate" == fieldName) {
            // An explicit JSON null stores null, and any other token goes through Jackson's
            // valueAsBoolean, which coerces instead of failing. true stays true, a nonzero integer
            // such as 1 gives true, and a value it cannot read as a boolean, such as an object
            // start, gives false.
            instance.isBirthDate = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsBoolean else null
        } else if ("AccessLevelTypeID" == fieldName) {
            // Integers follow the same null rule. valueAsInt also coerces: 7.9 becomes 7, the
            // string "12" becomes 12, and a value it cannot convert becomes 0 rather than null.
            instance.accessLevelTypeId = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("AccessLevelTypeID" == fieldName) {
            instance.accessLevelTypeId = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("AssetDomain" == fieldName) {
            // getValueAsString(null) returns the text of a string and the text form of a number or
            // boolean, such as "42" or "true". It returns the default null for JSON null and for
            // an object or array start.
            instance.assetDomain = jsonParser.getValueAsString(null)
        } else if ("AttachmentId" == fieldName) {
            instance.attachmentId = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("AttachmentList" == fieldName) {
            // Only an array builds a list; null, a scalar or an object sets attachmentList to
            // null, and parse's skipChildren then steps over an object. The loop's nextToken moves
            // onto each element's first token, which is where the element mapper starts reading.
            // That mapper must leave the parser on the element's last token so the next nextToken
            // reaches the next element or END_ARRAY. An empty array [] gives an empty list, not
            // null.
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val collection = ArrayList<AttachmentListItem>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val value = attachmentListItemMapper.parse(jsonParser)
                    collection.add(value)
                }
                instance.attachmentList = collection
            } else {
                instance.attachmentList = null
            }
        } else if ("AttachmentQuality" == fieldName) {
            // The key AttachmentQuality fills attachmentQualities, with the same array rule as
            // AttachmentList.
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val collection = ArrayList<AttachmentQualityItem?>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val value = attachmentQualityItemMapper.parse(jsonParser)
                    collection.add(value)
                }
                instance.attachmentQualities = collection
            } else {
                instance.attachmentQualities = null
            }
        } else if ("AttachmentTitle" == fieldName) {
            instance.attachmentTitle = jsonParser.getValueAsString(null)
        } else if ("Authors" == fieldName) {
            instance.authors = jsonParser.getValueAsString(null)
        } else if ("Available" == fieldName) {
            instance.available = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsBoolean else null
        } else if ("AvatarUrl" == fieldName) {
            instance.avatarUrl = jsonParser.getValueAsString(null)
        } else if ("BirthDate" == fieldName) {
            // Read as Long, so a value past the Int range, such as 3000000000, keeps its value.
            // CreateDate, LastVisit, UpdateDate and ViewDate are read the same way.
            instance.birthDate = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsLong else null
        } else if ("Body" == fieldName) {
            instance.body = jsonParser.getValueAsString(null)
        } else if ("Categories" == fieldName) {
            // Categories and GroupList both go through categoryListItemMapper but land in separate
            // properties.
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val collection = ArrayList<CategoryListItem?>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val value = categoryListItemMapper.parse(jsonParser)
                    collection.add(value)
                }
                instance.categories = collection
            } else {
                instance.categories = null
            }
        } else if ("CommentCount" == fieldName) {
            instance.commentCount = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("CommentPermission" == fieldName) {
            instance.commentPermission = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("CommentTemplateList" == fieldName) {
            // The key CommentTemplateList fills commentTemplates, and serialize writes it back
            // under the same key.
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val collection = ArrayList<CommentTemplate>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val value = commentTemplateMapper.parse(jsonParser)
                    collection.add(value)
                }
                instance.commentTemplates = collection
            } else {
                instance.commentTemplates = null
            }
        } else if ("ContentID" == fieldName || "ContentId" == fieldName || "Id" == fieldName) {
            instance.contentId = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("ContentTitle" == fieldName) {
            instance.contentTitle = jsonParser.getValueAsString(null)
        } else if ("CreateDate" == fieldName) {
            instance.createDate = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsLong else null
        } else if ("DirectorList" == fieldName) {
            // Uses the same element mapper as StarsList; the two arrays differ only in their key
            // and the property they fill.
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val collection = ArrayList<StartListItem>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val value = startListItemMapper.parse(jsonParser)
                    collection.add(value)
                }
                instance.directorList = collection
            } else {
                instance.directorList = null
            }
        } else if ("DisLikeCount" == fieldName) {
            instance.disLikeCount = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("DisLikeStatus" == fieldName) {
            instance.disLikeStatus = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsBoolean else null
        } else if ("Duration" == fieldName) {
            instance.duration = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("EndSeconds" == fieldName) {
            instance.endSeconds = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("EnglishBody" == fieldName) {
            instance.englishBody = jsonParser.getValueAsString(null)
        } else if ("EnglishName" == fieldName) {
            instance.englishName = jsonParser.getValueAsString(null)
        } else if ("FavoriteStatus" == fieldName) {
            instance.favoriteStatus = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsBoolean else null
        } else if ("FollowStatus" == fieldName) {
            instance.followStatus = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsBoolean else null
        } else if ("GroupList" == fieldName) {
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val collection = ArrayList<CategoryListItem>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val value = categoryListItemMapper.parse(jsonParser)
                    collection.add(value)
                }
                instance.groupList = collection
            } else {
                instance.groupList = null
            }
        } else if ("GroupNumber" == fieldName) {
            instance.groupNumber = jsonParser.getValueAsString(null)
        } else if ("GroupTitle" == fieldName) {
            instance.groupTitle = jsonParser.getValueAsString(null)
        } else if ("InstagramImage9X11" == fieldName) {
            instance.instagramImage9X11 = jsonParser.getValueAsString(null)
        } else if ("LandscapeImage9X4" == fieldName) {
            instance.landscapeImage9X4 = jsonParser.getValueAsString(null)
        } else if ("LastVisit" == fieldName) {
            instance.lastVisit = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsLong else null
        } else if ("LifePeriod" == fieldName) {
            instance.lifePeriod = jsonParser.getValueAsString(null)
        } else if ("LikeCount" == fieldName) {
            instance.likeCount = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("LikeStatus" == fieldName) {
            instance.likeStatus = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsBoolean else null
        } else if ("NewEpisodes" == fieldName) {
            instance.newEpisodes = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("NumberOfSeason" == fieldName) {
            instance.numberOfSeason = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("NumberOfSeason" == fieldName) {
            instance.seasonCount = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("PartNo" == fieldName) {
            instance.partNo = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("PersianName" == fieldName) {
            instance.persianName = jsonParser.getValueAsString(null)
        } else if ("Age" == fieldName) {
            instance.age = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("Price" == fieldName) {
            instance.price = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("Properties" == fieldName) {
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val collection = ArrayList<PropertiesItem?>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val value = propertiesItemMapper.parse(jsonParser)
                    collection.add(value)
                }
                instance.properties = collection
            } else {
                instance.properties = null
            }
        } else if ("PurchasedPrice" == fieldName) {
            instance.purchasedPrice = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("SMSOperationCode" == fieldName) {
            instance.smsOperationCode = jsonParser.getValueAsString(null)
        } else if ("ShortURL" == fieldName) {
            instance.shortUrl = jsonParser.getValueAsString(null)
        } else if ("SourceSiteLogoUrl" == fieldName) {
            instance.sourceSiteLogoUrl = jsonParser.getValueAsString(null)
        } else if ("SourceSiteTitle" == fieldName) {
            instance.sourceSiteTitle = jsonParser.getValueAsString(null)
        } else if ("SourceSiteWebUrl" == fieldName) {
            instance.sourceSiteWebUrl = jsonParser.getValueAsString(null)
        } else if ("StarsList" == fieldName) {
            // Read through startListItemMapper, exactly as DirectorList is, but into starsList.
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val collection = ArrayList<StartListItem>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val value = startListItemMapper.parse(jsonParser)
                    collection.add(value)
                }
                instance.starsList = collection
            } else {
                instance.starsList = null
            }
        } else if ("Summary" == fieldName) {
            instance.summary = jsonParser.getValueAsString(null)
        } else if ("SupplierID" == fieldName) {
            instance.supplierId = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("TagList" == fieldName || "Tags" == fieldName) {
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val collection = ArrayList<TagListItem?>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val value = tagListItemMapper.parse(jsonParser)
                    collection.add(value)
                }
                instance.tagList = collection
            } else {
                instance.tagList = null
            }
        } else if ("ThumbImage" == fieldName) {
            instance.thumbImage = jsonParser.getValueAsString(null)
        } else if ("Thumbnail" == fieldName) {
            instance.thumbnail = jsonParser.getValueAsString(null)
        } else if ("Title" == fieldName || "ContentTitle" == fieldName) {
            instance.title = jsonParser.getValueAsString(null)
        } else if ("TotalChapters" == fieldName) {
            instance.totalChapters = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("TrafficInfo" == fieldName) {
            // Handed straight to the TrafficInfo mapper with the parser on the value's first
            // token. Its result, null included, is stored as is, with none of the START_ARRAY or
            // VALUE_NULL checks the other branches make.
            instance.trafficInfo = trafficInfoMapper.parse(jsonParser)
        } else if ("TrailerList" == fieldName) {
            // TrailerList and WatchVideoHistoryAttachmentList reuse the attachment element mapper,
            // so their elements share the AttachmentList shape.
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val collection = ArrayList<AttachmentListItem>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val value = attachmentListItemMapper.parse(jsonParser)
                    collection.add(value)
                }
                instance.trailerList = collection
            } else {
                instance.trailerList = null
            }
        } else if ("Type" == fieldName) {
            // Type is read as an Int with the same null and coercion rule as the other integer
            // keys.
            instance.type = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("UpdateDate" == fieldName) {
            instance.updateDate = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsLong else null
        } else if ("ViewCount" == fieldName) {
            instance.viewCount = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("ViewDate" == fieldName) {
            instance.viewDate = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsLong else null
        } else if ("WatchVideoHistoryAttachmentList" == fieldName) {
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val collection = ArrayList<AttachmentListItem>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    val value = attachmentListItemMapper.parse(jsonParser)
                    collection.add(value)
                }
                instance.watchVideoHistory = collection
            } else {
                instance.watchVideoHistory = null
            }
        } else if ("ZoneID" == fieldName || "ZoneId" == fieldName) {
            instance.zoneId = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        }
    }

    /**
     * writeStartAndEnd decides whether this call writes the enclosing braces. true yields a
     * complete object; false writes bare fields into an object the caller has already opened and
     * will close. A null property produces no key at all, so the output never holds a JSON null.
     * The key order follows the order of the statements below, not the order the data was read in.
     */
    override fun serialize(`object`: Content, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        // Each scalar block tests the property once with ?.let and reads it again with !!. The
        // Content must therefore not be changed while serialize runs, since a property set to null
        // between the two reads would throw.
        `object`.isBirthDate?.let {
            jsonGenerator.writeBooleanField("IsBirthDate", `object`.isBirthDate!!)
        }

        `object`.accessLevelTypeId?.let {
            jsonGenerator.writeNumberField("AccessLevelTypeID", `object`.accessLevelTypeId!!)
        }

        `object`.accessLevelTypeId?.let {
            jsonGenerator.writeNumberField("AccessLevelTypeID", `object`.accessLevelTypeId!!)
        }

        `object`.assetDomain?.let {
            jsonGenerator.writeStringField("AssetDomain", `object`.assetDomain)
        }

        `object`.attachmentId?.let {
            jsonGenerator.writeNumberField("AttachmentId", `object`.attachmentId!!)
        }

        // Writes the key, then an array in which each non-null element becomes a full object
        // through its mapper, with its own braces because true is passed. Null elements are
        // dropped, so [a, null, b] is written as two objects, and an empty list still writes [].
        `object`.attachmentList?.let {
            jsonGenerator.writeFieldName("AttachmentList")
            jsonGenerator.writeStartArray()

            for (objectItem in `object`.attachmentList!!) {
                if (objectItem != null) {
                    attachmentListItemMapper.serialize(objectItem, jsonGenerator, true)
                }
            }

            jsonGenerator.writeEndArray()
        }

        `object`.attachmentQualities?.let {
            jsonGenerator.writeFieldName("AttachmentQuality")
            jsonGenerator.writeStartArray()

            for (objectItem in `object`.attachmentQualities!!) {
                if (objectItem != null) {
                    attachmentQualityItemMapper.serialize(objectItem, jsonGenerator, true)
                }
            }

            jsonGenerator.writeEndArray()
        }

        `object`.attachmentTitle?.let {
            jsonGenerator.writeStringField("AttachmentTitle", `object`.attachmentTitle)
        }

        `object`.authors?.let {
            jsonGenerator.writeStringField("Authors", `object`.authors)
        }

        `object`.available?.let {
            jsonGenerator.writeBooleanField("Available", `object`.available!!)
        }

        `object`.avatarUrl?.let {
            jsonGenerator.writeStringField("AvatarUrl", `object`.avatarUrl)
        }

        // Written as a Long number, matching the valueAsLong read in parseField.
        `object`.birthDate?.let {
            jsonGenerator.writeNumberField("BirthDate", `object`.birthDate!!)
        }

        `object`.body?.let {
            jsonGenerator.writeStringField("Body", `object`.body)
        }

        `object`.categories?.let {
            jsonGenerator.writeFieldName("Categories")
            jsonGenerator.writeStartArray()

            for (objectItem in `object`.categories!!) {
                if (objectItem != null) {
                    categoryListItemMapper.serialize(objectItem, jsonGenerator, true)
                }
            }

            jsonGenerator.writeEndArray()
        }

        `object`.commentCount?.let {
            jsonGenerator.writeNumberField("CommentCount", `object`.commentCount!!)
        }

        `object`.commentPermission?.let {
            jsonGenerator.writeNumberField("CommentPermission", `object`.commentPermission!!)
        }

        `object`.commentTemplates?.let {
            jsonGenerator.writeFieldName("CommentTemplateList")
            jsonGenerator.writeStartArray()

            for (objectItem in `object`.commentTemplates!!) {
                if (objectItem != null) {
                    commentTemplateMapper.serialize(objectItem, jsonGenerator, true)
                }
            }

            jsonGenerator.writeEndArray()
        }

        // Written only as ContentID, whichever of ContentID, ContentId or Id it was read from, so
        // a round trip turns {"Id": 5} into {"ContentID": 5}.
        `object`.contentId?.let {
            jsonGenerator.writeNumberField("ContentID", `object`.contentId!!)
        }

        `object`.contentTitle?.let {
            jsonGenerator.writeStringField("ContentTitle", `object`.contentTitle)
        }

        `object`.createDate?.let {
            jsonGenerator.writeNumberField("CreateDate", `object`.createDate!!)
        }

        `object`.directorList?.let {
            jsonGenerator.writeFieldName("DirectorList")
            jsonGenerator.writeStartArray()

            for (objectItem in `object`.directorList!!) {
                if (objectItem != null) {
                    startListItemMapper.serialize(objectItem, jsonGenerator, true)
                }
            }

            jsonGenerator.writeEndArray()
        }

        `object`.disLikeCount?.let {
            jsonGenerator.writeNumberField("DisLikeCount", `object`.disLikeCount!!)
        }

        `object`.disLikeStatus?.let {
            jsonGenerator.writeBooleanField("DisLikeStatus", `object`.disLikeStatus!!)
        }

        `object`.duration?.let {
            jsonGenerator.writeNumberField("Duration", `object`.duration!!)
        }

        `object`.endSeconds?.let {
            jsonGenerator.writeNumberField("EndSeconds", `object`.endSeconds!!)
        }

        `object`.englishBody?.let {
            jsonGenerator.writeStringField("EnglishBody", `object`.englishBody)
        }

        `object`.englishName?.let {
            jsonGenerator.writeStringField("EnglishName", `object`.englishName)
        }

        `object`.favoriteStatus?.let {
            jsonGenerator.writeBooleanField("FavoriteStatus", `object`.favoriteStatus!!)
        }

        `object`.followStatus?.let {
            jsonGenerator.writeBooleanField("FollowStatus", `object`.followStatus!!)
        }

        `object`.groupList?.let {
            jsonGenerator.writeFieldName("GroupList")
            jsonGenerator.writeStartArray()

            for (objectItem in `object`.groupList!!) {
                if (objectItem != null) {
                    categoryListItemMapper.serialize(objectItem, jsonGenerator, true)
                }
            }

            jsonGenerator.writeEndArray()
        }

        `object`.groupNumber?.let {
            jsonGenerator.writeStringField("GroupNumber", `object`.groupNumber)
        }

        `object`.groupTitle?.let {
            jsonGenerator.writeStringField("GroupTitle", `object`.groupTitle)
        }

        `object`.instagramImage9X11?.let {
            jsonGenerator.writeStringField("InstagramImage9X11", `object`.instagramImage9X11)
        }

        `object`.landscapeImage9X4?.let {
            jsonGenerator.writeStringField("LandscapeImage9X4", `object`.landscapeImage9X4)
        }

        `object`.lastVisit?.let {
            jsonGenerator.writeNumberField("LastVisit", `object`.lastVisit!!)
        }

        `object`.lifePeriod?.let {
            jsonGenerator.writeStringField("LifePeriod", `object`.lifePeriod)
        }

        `object`.likeCount?.let {
            jsonGenerator.writeNumberField("LikeCount", `object`.likeCount!!)
        }

        `object`.likeStatus?.let {
            jsonGenerator.writeBooleanField("LikeStatus", `object`.likeStatus!!)
        }

        `object`.newEpisodes?.let {
            jsonGenerator.writeNumberField("NewEpisodes", `object`.newEpisodes!!)
        }

        `object`.numberOfSeason?.let {
            jsonGenerator.writeNumberField("NumberOfSeason", `object`.numberOfSeason!!)
        }

        `object`.seasonCount?.let {
            jsonGenerator.writeNumberField("NumberOfSeason", `object`.seasonCount!!)
        }

        `object`.partNo?.let {
            jsonGenerator.writeNumberField("PartNo", `object`.partNo!!)
        }

        `object`.persianName?.let {
            jsonGenerator.writeStringField("PersianName", `object`.persianName)
        }

        `object`.age?.let {
            jsonGenerator.writeNumberField("Age", `object`.age!!)
        }

        `object`.price?.let {
            jsonGenerator.writeNumberField("Price", `object`.price!!)
        }

        `object`.properties?.let {
            jsonGenerator.writeFieldName("Properties")
            jsonGenerator.writeStartArray()

            for (objectItem in `object`.properties!!) {
                if (objectItem != null) {
                    propertiesItemMapper.serialize(objectItem, jsonGenerator, true)
                }
            }

            jsonGenerator.writeEndArray()
        }

        `object`.purchasedPrice?.let {
            jsonGenerator.writeNumberField("PurchasedPrice", `object`.purchasedPrice!!)
        }

        `object`.smsOperationCode?.let {
            jsonGenerator.writeStringField("SMSOperationCode", `object`.smsOperationCode)
        }

        `object`.shortUrl?.let {
            jsonGenerator.writeStringField("ShortURL", `object`.shortUrl)
        }

        `object`.sourceSiteLogoUrl?.let {
            jsonGenerator.writeStringField("SourceSiteLogoUrl", `object`.sourceSiteLogoUrl)
        }

        `object`.sourceSiteTitle?.let {
            jsonGenerator.writeStringField("SourceSiteTitle", `object`.sourceSiteTitle)
        }

        `object`.sourceSiteWebUrl?.let {
            jsonGenerator.writeStringField("SourceSiteWebUrl", `object`.sourceSiteWebUrl)
        }

        `object`.starsList?.let {
            jsonGenerator.writeFieldName("StarsList")
            jsonGenerator.writeStartArray()

            for (objectItem in `object`.starsList!!) {
                if (objectItem != null) {
                    startListItemMapper.serialize(objectItem, jsonGenerator, true)
                }
            }

            jsonGenerator.writeEndArray()
        }

        `object`.summary?.let {
            jsonGenerator.writeStringField("Summary", `object`.summary)
        }

        `object`.supplierId?.let {
            jsonGenerator.writeNumberField("SupplierID", `object`.supplierId!!)
        }

        // Written as TagList even when it was read from Tags.
        `object`.tagList?.let {
            jsonGenerator.writeFieldName("TagList")
            jsonGenerator.writeStartArray()

            for (objectItem in `object`.tagList!!) {
                if (objectItem != null) {
                    tagListItemMapper.serialize(objectItem, jsonGenerator, true)
                }
            }

            jsonGenerator.writeEndArray()
        }

        `object`.thumbImage?.let {
            jsonGenerator.writeStringField("ThumbImage", `object`.thumbImage)
        }

        `object`.thumbnail?.let {
            jsonGenerator.writeStringField("Thumbnail", `object`.thumbnail)
        }

        // title is always written under the key Title.
        `object`.title?.let {
            jsonGenerator.writeStringField("Title", `object`.title)
        }

        `object`.totalChapters?.let {
            jsonGenerator.writeNumberField("TotalChapters", `object`.totalChapters!!)
        }

        // TrafficInfo is a single nested object. The key comes first so the generator expects a
        // value, and then the mapper writes the object with its own braces.
        `object`.trafficInfo?.let {
            jsonGenerator.writeFieldName("TrafficInfo")
            trafficInfoMapper.serialize(`object`.trafficInfo, jsonGenerator, true)
        }

        `object`.trailerList?.let {
            jsonGenerator.writeFieldName("TrailerList")
            jsonGenerator.writeStartArray()

            for (objectItem in `object`.trailerList!!) {
                if (objectItem != null) {
                    attachmentListItemMapper.serialize(objectItem, jsonGenerator, true)
                }
            }

            jsonGenerator.writeEndArray()
        }

        `object`.type?.let {
            jsonGenerator.writeNumberField("Type", `object`.type!!)
        }

        `object`.updateDate?.let {
            jsonGenerator.writeNumberField("UpdateDate", `object`.updateDate!!)
        }

        `object`.viewCount?.let {
            jsonGenerator.writeNumberField("ViewCount", `object`.viewCount!!)
        }

        `object`.viewDate?.let {
            jsonGenerator.writeNumberField("ViewDate", `object`.viewDate!!)
        }

        // The key here is WatchVideoHistoryAttachmentList, the name parseField reads, while the
        // property is watchVideoHistory.
        `object`.watchVideoHistory?.let {
            jsonGenerator.writeFieldName("WatchVideoHistoryAttachmentList")
            jsonGenerator.writeStartArray()

            for (objectItem in `object`.watchVideoHistory!!) {
                if (objectItem != null) {
                    attachmentListItemMapper.serialize(objectItem, jsonGenerator, true)
                }
            }

            jsonGenerator.writeEndArray()
        }

        // Written only as ZoneID, so a value read from ZoneId comes back under the other spelling.
        `object`.zoneId?.let {
            jsonGenerator.writeNumberField("ZoneID", `object`.zoneId!!)
        }

        // Closes the object only when this call opened it. With false, the caller must write the
        // closing brace itself, after any further fields it adds.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
