/*
 * Holds one banner record read from JSON through the LoganSquare annotations and passes it between
 * Android components as a Parcelable. Every property is nullable and defaults to null, so the
 * no-argument constructor used by the JSON mapper gives an empty banner that parsing then fills
 * one field at a time. writeToParcel and the private creator must agree on one fixed order of
 * twelve values, and nested BannerAction and Target values are handed to their own parcel code.
 * equals, hashCode and toString all cover the same twelve properties.
 */
package org.sollador.android.model.response.banner

import android.os.Parcel
import android.os.Parcelable
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import kotlinx.parcelize.parcelableCreator

@JsonObject
class BannerV3 (

        @field:JsonField(name = ["ActionInformation"])
        var actionInformation : String? = null,

        @field:JsonField(name = ["Alt"])
        var alt : String? = null,

        @field:JsonField(name = ["BannerAction"])
        var bannerAction : BannerAction? = null,

        @field:JsonField(name = ["Id"])
        var bannerId : Int? = null,

        @field:JsonField(name = ["ImageSrc"])
        var imageSrc : String? = null,

        @field:JsonField(name = ["Link"])
        var link : String? = null,

        @field:JsonField(name = ["LogoSrc"])
        var logoSrc : String? = null,

        @field:JsonField(name = ["Position"])
        var position : Int? = null,

        @field:JsonField(name = ["RelIsNoFollow"])
        var relIsNoFollow : Boolean? = null,

        @field:JsonField(name = ["Target"])
        var target : Target? = null,

        @field:JsonField(name = ["VideoSrc"])
        var videoSrc : String? = null,

        @field:JsonField(name = ["Visibility"])
        var visibility : Int? = null
) : Parcelable {

    /**
     * A null position is not equal to 2, so an unset position gives false.
     */
    fun isPositionTwo(): Boolean = position == 2

    override fun describeContents() : Int {

        return 0
    }

    /**
     * Two banners are equal only when all twelve properties match by their own equals, and null
     * matches only null.
     */
    override fun equals(other : Any?): Boolean {

        if (this === other) {
            return true
        }
        if (other !is BannerV3) {
            return false
        }
        if (actionInformation != other.actionInformation) {
            return false
        }
        if (alt != other.alt) {
            return false
        }
        if (bannerAction != other.bannerAction) {
            return false
        }
        if (bannerId != other.bannerId) {
            return false
        }
        if (imageSrc != other.imageSrc) {
            return false
        }
        if (link != other.link) {
            return false
        }
        if (logoSrc != other.logoSrc) {
            return false
        }
        if (position != other.position) {
            return false
        }
        if (relIsNoFollow != other.relIsNoFollow) {
            return false
        }
        if (target != other.target) {
            return false
        }
        if (videoSrc != other.videoSrc) {
            return false
        }
        if (visibility != other.visibility) {
            return false
        }
        return true
    }

    /**
     * Folds the same twelve properties as equals in a fixed order, multiplying by 31 at each step
     * and counting null as 0, so equal banners give equal codes; for example a banner whose only
     * set property is visibility 3 hashes to 3.
     */
    override fun hashCode() : Int {

        var result = actionInformation?.hashCode() ?: 0
        result = 31 * result + (alt?.hashCode() ?: 0)
        result = 31 * result + (bannerAction?.hashCode() ?: 0)
        result = 31 * result + (bannerId?.hashCode() ?: 0)
        result = 31 * result + (imageSrc?.hashCode() ?: 0)
        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + (logoSrc?.hashCode() ?: 0)
        result = 31 * result + (position?.hashCode() ?: 0)
        result = 31 * result + (relIsNoFollow?.hashCode() ?: 0)
        result = 31 * result + (target?.hashCode() ?: 0)
        result = 31 * result + (videoSrc?.hashCode() ?: 0)
        return 31 * result + (visibility?.hashCode() ?: 0)
    }

    override fun toString(): String {

        // Labels use the JSON key names, and null properties print as "null".
        val result = "BannerV3(ActionInformation="+actionInformation+", Alt="+alt+", BannerAction="+bannerAction+", Id="+bannerId+", ImageSrc="+imageSrc+", Link="+link+", LogoSrc="+logoSrc+", Position="+position+", RelIsNoFollow="+relIsNoFollow+", Target="+target+", VideoSrc="+videoSrc+", Visibility="+visibility+")"
        return result
    }

    /**
     * Each nullable value that is not a string is written as a presence flag: 0 for null, or 1
     * followed by the value, so the reader can tell null from a real 0 or false. Strings go
     * through writeString, which carries null itself.
     */
    override fun writeToParcel(out : Parcel, flags : Int) {

        out.writeString(actionInformation)
        out.writeString(alt)
        if(bannerAction == null){
            out.writeInt(0)
        }else {
            out.writeInt(1)
            bannerAction!!.writeToParcel(out, flags)
        }
        if(bannerId == null){
            out.writeInt(0)
        }else {
            out.writeInt(1)
            out.writeInt(bannerId!!)
        }
        out.writeString(imageSrc)
        out.writeString(link)
        out.writeString(logoSrc)
        if(position == null){
            out.writeInt(0)
        }else {
            out.writeInt(1)
            out.writeInt(position!!)
        }
        if(relIsNoFollow == null){
            out.writeInt(0)
        }else {
            out.writeInt(1)
            // After its presence flag the Boolean becomes 1 or 0, so a set false takes two ints, 1
            // then 0.
            out.writeInt(if (relIsNoFollow!!) 1 else 0)
        }
        if(target == null){
            out.writeInt(0)
        }else {
            out.writeInt(1)
            target!!.writeToParcel(out, flags)
        }
        out.writeString(videoSrc)
        if(visibility == null){
            out.writeInt(0)
        }else {
            out.writeInt(1)
            out.writeInt(visibility!!)
        }
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR : Parcelable.Creator<BannerV3> = BannerV3Creator()
    }

    private class BannerV3Creator : Parcelable.Creator<BannerV3> {

        override fun createFromParcel(parcel : Parcel) : BannerV3 {

            // Arguments are read in constructor order, and that order must match the write order
            // exactly. Each flag is read before its value, so any mismatch would shift every later
            // field. For example a null bannerId is read as a single 0, and the next read is
            // imageSrc.
            return BannerV3(
                    parcel.readString(),
                    parcel.readString(),
                    if(parcel.readInt() == 0) null else parcelableCreator<BannerAction>().createFromParcel(parcel),
                    if(parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if(parcel.readInt() == 0) null else parcel.readInt(),
                    if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if(parcel.readInt() == 0) null else Target.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    if(parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Returns an array of the requested size, filled with nulls, for the framework to fill.
         */
        override fun newArray(size : Int) : Array<BannerV3?> {

            return arrayOfNulls(size)
        }
    }
}
