/*
 * Holds one category entry as nullable properties. LoganSquare fills them from the JSON keys
 * listed in each @JsonField, and an Android Parcel can flatten and rebuild them. writeToParcel and
 * CREATOR.createFromParcel must agree exactly on the order of fields and on how each is encoded.
 * Each Int or Boolean goes out as a presence int followed by the value int when one exists.
 * Strings go through writeString, which carries null by itself. Adding or reordering a property
 * means changing both methods in step.
 */
package org.sollador.android.model.response

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * The mapper builds items through the constructor whose parameters all have defaults. For
 * properties with several names, the first name is the one serialize writes.
 */
@JsonObject
class CategoryListItem(
  @JsonField(name = ["ParentID"])
  var parentId: Int? = null,
  @JsonField(name = ["CategoryID", "PlatformId", "GroupId"])
  var categoryId: Int? = null,
  @JsonField(name = ["ZoneID"])
  var zoneId: Int? = null,
  @JsonField(name = ["Title", "Name", "GroupTitle"])
  var title: String? = null,
  @JsonField(name = ["Image", "ImageUrl"])
  var image: String? = null,
  @JsonField(name = ["DefaultImage"])
  var defaultImage: String? = null,
  @JsonField(name = ["SectionPriority"])
  var sectionPriority: Int? = null,
  @JsonField(name = ["IsSelected"])
  var isSelected: Boolean? = null,
  @JsonField(name = ["IsFollowed"])
  var isFollowed: Boolean? = null,
  @JsonField(name = ["HasCopyRight"])
  var hasCopyRight: Boolean? = null,
  @JsonField(name = ["GroupType"])
  var groupType: Int? = null
): Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Example: parentId = null and categoryId = 7 write 0, then 1, 7. A Boolean becomes 1 or 0 after
   * its flag, so isSelected = false is 1, 0 and a null isSelected is a single 0.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    if (this.parentId == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(this.parentId!!)
    }

    if (this.categoryId == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(this.categoryId!!)
    }

    if (this.zoneId == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(this.zoneId!!)
    }

    // No flag is needed here, because writeString and readString keep null themselves.
    out.writeString(this.title)

    out.writeString(this.image)

    out.writeString(this.defaultImage)

    if (this.sectionPriority == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(this.sectionPriority!!)
    }

    if (this.isSelected == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(if (this.isSelected!!) 1 else 0)
    }

    if (this.isFollowed == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(if (this.isFollowed!!) 1 else 0)
    }

    if (this.hasCopyRight == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(if (this.hasCopyRight!!) 1 else 0)
    }

    if (this.groupType == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(this.groupType!!)
    }
  }

  companion object {

    @JvmField
    val CREATOR: Creator<CategoryListItem> = object : Creator<CategoryListItem> {
      // Kotlin evaluates the arguments left to right, and their order matches both the constructor
      // and writeToParcel. Each value int is read only when its flag is nonzero. Any nonzero
      // Boolean int reads as true.
      override fun createFromParcel(`in`: Parcel): CategoryListItem {
        return CategoryListItem(
            if (`in`.readInt() == 0) null else `in`.readInt(),
            if (`in`.readInt() == 0) null else `in`.readInt(),
            if (`in`.readInt() == 0) null else `in`.readInt(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            if (`in`.readInt() == 0) null else `in`.readInt(),
            if (`in`.readInt() == 0) null else `in`.readInt() != 0,
            if (`in`.readInt() == 0) null else `in`.readInt() != 0,
            if (`in`.readInt() == 0) null else `in`.readInt() != 0,
            if (`in`.readInt() == 0) null else `in`.readInt()
        )
      }

      // Returns an array of the requested size with every slot null.
      override fun newArray(size: Int): Array<CategoryListItem?> {
        return arrayOfNulls(size)
      }
    }
  }
}
