/*
 * Permissions section payload made of a title, an optional visibility flag and a list of item
 * strings, each defaulting to null.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

import java.util.ArrayList

@JsonObject
data class AppPermissionsItem(
  @JsonField(name = ["Title"]) var title: String? = null,
  @JsonField(name = ["IsVisible"]) var visible: Boolean? = null,
  @JsonField(name = ["Items"]) var items: ArrayList<String>? = null
) {
  
  /**
   * Code that needs the string form should read value, because for most constants it differs from
   * the name, e.g. TOP_MENU carries "TopMenu".
   */
  enum class Section(val value: String) {
    PERMISSION_DATA("PERMISSION_DATA"), PLATFORMS("Platforms"), BOTTOM_NAVIGATION(
      "BottomNavigation"
    ),
    MIDDLE_MENU("MiddleMenu"), PROFILE("Profile"), TOP_MENU("TopMenu"), MOVIES(
      "Movies"
    ),
    SERIES("Series"), KIDS("Kids"), INSTAGRAM("Instagram"), MY_LIST("MyList"), NextEpisode(
      "NextEpisode"
    );
  }
}
