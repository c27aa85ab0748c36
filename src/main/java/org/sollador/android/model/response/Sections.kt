/*
 * Holds one section's data as a LoganSquare JSON model, an Android Parcelable and a Comparable
 * ordered by priority. JSON reading and writing happen in the generated mapper through the
 * @JsonField keys, while writeToParcel and CREATOR.createFromParcel move the same data, plus
 * banner and adSource, through a Parcel. The parcel format is positional: the reader must take
 * every value in exactly the order and shape the writer put it, so any field added or reordered in
 * one must be mirrored in the other. equals, hashCode and toString cover the constructor
 * properties but not adSource.
 */
package org.sollador.android.model.response

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import org.sollador.android.model.response.banner.BannerV3
import org.sollador.android.model.response.content.Content

@JsonObject
class Sections constructor(

    @JsonField(name = ["Title"])
    var title: String? = null,

    @JsonField(name = ["SectionId"])
    var sectionId: Int? = null,

    @JsonField(name = ["NewEpisodes"])
    var newEpisodes: Int? = null,

    @JsonField(name = ["SectionTemplateId"])
    var sectionTemplateId: Int? = null,

    @JsonField(name = ["SectionPriority"])
    var sectionPriority: Int? = null,

    @JsonField(name = ["Type"])
    var type: Int? = null,

    @JsonField(name = ["Image"])
    var image: String? = null,

    @JsonField(name = ["Total"])
    var total: Int? = null,

    @JsonField(name = ["Description"])
    var description: String? = null,

    @JsonField(name = ["ContentSummaryRows"])
    var contentSummaryRows: ArrayList<Content> = ArrayList(),

    var banner: BannerV3? = null,

    @JsonField(name = ["IsVisibleOnEmptyRows"])
    var isVisibleOnEmptyRows: Boolean? = false

) : Parcelable, Comparable<Sections> {

    /** The ad networks of an ad section, "$"-separated (the first one, then its fallback); not sent by the server. */
    var adSource: String? = null

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Sections> =
            object : Parcelable.Creator<Sections> {
                override fun createFromParcel(parcel: Parcel): Sections {
                    val title = parcel.readString()
                    // Each nullable Int is a presence flag followed by the value only when the
                    // flag is non-zero; the readInt in the condition takes the flag, the one in
                    // the else branch the value.
                    val sectionId = if (parcel.readInt() == 0) null else parcel.readInt()
                    val newEpisodes = if (parcel.readInt() == 0) null else parcel.readInt()
                    val sectionTemplateId = if (parcel.readInt() == 0) null else parcel.readInt()
                    val sectionPriority = if (parcel.readInt() == 0) null else parcel.readInt()
                    val type = if (parcel.readInt() == 0) null else parcel.readInt()
                    val image = parcel.readString()
                    val total = if (parcel.readInt() == 0) null else parcel.readInt()
                    val description = parcel.readString()
                    val contentSummaryRowSize = parcel.readInt()
                    // The size written first bounds the loop; a null element from readParcelable
                    // throws through !!.
                    val contentSummaryRow = ArrayList<Content>(contentSummaryRowSize).apply {
                        for (i in 0 until contentSummaryRowSize) this.add(parcel.readParcelable<Content>(Sections::class.java.classLoader)!!)
                    }
                    // The banner carries no class name in the stream, since writeToParcel writes
                    // it through its own writeToParcel, so it is rebuilt directly with
                    // BannerV3.CREATOR.
                    val banner = if (parcel.readInt() == 0) null else BannerV3.CREATOR.createFromParcel(parcel)
                    // Flag 0 gives null; otherwise the next Int is the value, so 1,1 gives true
                    // and 1,0 gives false.
                    val visibleOnEmptyRows = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    // adSource is read last because writeToParcel writes it last, and is set after
                    // construction because it is not a constructor parameter.
                    val adSource = parcel.readString()

                    return Sections(
                        title = title,
                        sectionId = sectionId,
                        newEpisodes = newEpisodes,
                        sectionTemplateId = sectionTemplateId,
                        sectionPriority = sectionPriority,
                        type = type,
                        image = image,
                        total = total,
                        description = description,
                        contentSummaryRows = contentSummaryRow,
                        banner = banner,
                        isVisibleOnEmptyRows = visibleOnEmptyRows
                    ).also { it.adSource = adSource }
                }

                override fun newArray(size: Int): Array<Sections?> {
                    return arrayOfNulls(size)
                }
            }

        val knownTypes = listOf(
            1,
            2,
            3,
            4,
            5,
            6,
            7,
            8,
            9,
            10,
            11,
            12,
            13,
            14,
            15,
            21,
            22,
        )
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    // A section without a priority compares as equal to any other
    override fun compareTo(other: Sections): Int {
        // When only other lacks a priority it counts as 0, so priority 3 against null compares 3
        // with 0 and returns a positive value.
        return sectionPriority?.compareTo(other.sectionPriority ?: 0) ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Sections) return false

        if (title != other.title) return false
        if (sectionId != other.sectionId) return false
        if (newEpisodes != other.newEpisodes) return false
        if (sectionTemplateId != other.sectionTemplateId) return false
        if (sectionPriority != other.sectionPriority) return false
        if (type != other.type) return false
        if (image != other.image) return false
        if (total != other.total) return false
        if (description != other.description) return false
        // The lists compare element by element through Content.equals, in order.
        if (contentSummaryRows != other.contentSummaryRows) return false
        if (banner != other.banner) return false
        if (isVisibleOnEmptyRows != other.isVisibleOnEmptyRows) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same properties as equals in the same order, with 0 for null, so equal
        // sections get equal hashes.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (sectionId?.hashCode() ?: 0)
        result = 31 * result + (newEpisodes?.hashCode() ?: 0)
        result = 31 * result + (sectionTemplateId?.hashCode() ?: 0)
        result = 31 * result + (sectionPriority?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (total?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (contentSummaryRows.hashCode())
        result = 31 * result + (banner?.hashCode() ?: 0)
        result = 31 * result + (isVisibleOnEmptyRows?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Sections(title=$title, sectionId=$sectionId, newEpisodes=$newEpisodes, " +
                "sectionTemplateId=$sectionTemplateId, sectionPriority=$sectionPriority, " +
                "type=$type, image=$image, total=$total, description=$description, " +
                "contentSummaryRows=$contentSummaryRows, banner=$banner, " +
                "visibleOnEmptyRows=$isVisibleOnEmptyRows)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(title)

        // Nullable Ints go out as flag 0 alone for null, or flag 1 then the value: sectionId 42
        // writes 1, 42, while null writes 0.
        if (sectionId == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(sectionId!!)
        }

        if (newEpisodes == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(newEpisodes!!)
        }

        if (sectionTemplateId == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(sectionTemplateId!!)
        }

        if (sectionPriority == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(sectionPriority!!)
        }

        if (type == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(type!!)
        }

        writeString(image)

        if (total == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(total!!)
        }

        writeString(description)
        // The size goes first so createFromParcel knows how many elements to read; writeParcelable
        // also records each element's class name for readParcelable.
        writeInt(contentSummaryRows.size)
        contentSummaryRows.forEach {
            writeParcelable(it, flags)
        }

        // The banner writes its fields inline after the flag, matching the direct CREATOR call on
        // the read side.
        if (banner != null) {
            writeInt(1)
            banner?.writeToParcel(this, flags)
        } else {
            writeInt(0)
        }

        if (isVisibleOnEmptyRows == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(if (isVisibleOnEmptyRows!!) 1 else 0)
        }

        // Must stay the last value written, since createFromParcel reads it last.
        writeString(adSource)
    }
}
