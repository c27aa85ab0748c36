/*
 * Holds one person record read from JSON, with a list of Content items and a page count, and
 * passes it between Android components as a Parcelable. Every property is nullable and has a
 * default, so a no-argument constructor exists; the JSON mapper uses it and then sets fields one
 * at a time. writeToParcel here and GetPersonResponseCreator must handle the same fields in the
 * same order with the same presence flags, or every later field is read shifted.
 */
package org.sollador.android.model.response

import android.os.Parcel
import android.os.Parcelable

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

import org.sollador.android.model.response.content.Content

@JsonObject
data class GetPersonResponse(
  @JsonField(name = ["PersianName"])
  var persianName: String? = null,
  @JsonField(name = ["AvatarUrl"])
  var avatarUrl: String? = null,
  @JsonField(name = ["Contents"])
  var contents: ArrayList<Content?>? = null,
  @JsonField(name = ["TotalPages"])
  var totalPages: Int? = null,
  @JsonField(name = ["Id"])
  var id: Int? = null,
  @JsonField(name = ["NickName"])
  var nickName: String? = null,
  @JsonField(name = ["LikeCount"])
  var likeCount: Int? = null,
  @JsonField(name = ["Nationality"])
  var nationality: String? = null,
  @JsonField(name = ["DeathDate"])
  var deathDate: Long? = null,
  @JsonField(name = ["EnglishName"])
  var englishName: String? = null,
  @JsonField(name = ["BirthDate"])
  var birthDate: Long? = null,
  @JsonField(name = ["OtherInfo"])
  var otherInfo: String? = null
) : Parcelable {
  // birthDate is given in seconds; null or 0 means unknown.
  val birthCalendar: Calendar?
    get() {
      // Example: birthDate 86400 becomes 86,400,000 ms, one day after the epoch.
      // Calendar.getInstance() uses the device's default time zone, so the local date can differ
      // from the UTC date.
      return if (birthDate == null || birthDate == 0L) {
        null
      } else Calendar.getInstance().apply {
        timeInMillis = birthDate!! * 1000
      }
    }

  fun formatBirthDateEn(): String {
    // Both formatters return an empty string when birthCalendar is null, so callers need no null
    // check.
    val calendar = birthCalendar ?: return ""
    return SimpleDateFormat("LLLL d,yyyy", Locale("en"))
      .format(calendar.time)
  }

  fun formatBirthDateFa(): String {
    val calendar = birthCalendar ?: return ""
    return SimpleDateFormat("yyyy LLLL d", Locale("fa"))
      .format(calendar.time)
  }

  override fun describeContents() = 0

  /**
   * writeString stores a null string by itself. The list and each nullable number are preceded by
   * an int flag: 0 for null, or 1 followed by the value.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(persianName)
    out.writeString(avatarUrl)
    if (contents == null)
      out.writeInt(0)
    else {
      out.writeInt(1)
      // The size is written before the items so that the creator knows how many readParcelable
      // calls to make.
      out.writeInt(contents!!.size)
      for (v in contents!!) {
        out.writeParcelable(v, flags)
      }
    }
    if (totalPages == null)
      out.writeInt(0)
    else {
      out.writeInt(1)
      out.writeInt(totalPages!!)
    }
    if (id == null)
      out.writeInt(0)
    else {
      out.writeInt(1)
      out.writeInt(id!!)
    }
    out.writeString(nickName)
    if (likeCount == null)
      out.writeInt(0)
    else {
      out.writeInt(1)
      out.writeInt(likeCount!!)
    }
    out.writeString(nationality)
    if (deathDate == null)
      out.writeInt(0)
    else {
      out.writeInt(1)
      out.writeLong(deathDate!!)
    }
    out.writeString(englishName)
    if (birthDate == null)
      out.writeInt(0)
    else {
      out.writeInt(1)
      out.writeLong(birthDate!!)
    }
    out.writeString(otherInfo)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GetPersonResponse> = GetPersonResponseCreator()
  }
}
