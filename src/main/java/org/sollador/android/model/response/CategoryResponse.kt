/*
 * Wraps the category list found under "GetCategoryList". It stays null when that key is missing or
 * is not an array.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class CategoryResponse(
  @JsonField(name = ["GetCategoryList"])
  var categoryList: List<CategoryListItem>? = null
)
