/*
 * Holds one reward record as read from a JSON response, with one nullable property per JSON key.
 * Every property defaults to null, which gives the no-argument constructor the mapper uses before
 * filling fields. It also means any key absent from the JSON stays null. The @JsonField names give
 * the exact, case-sensitive keys; "duration" is the only lowercase one. As a data class, equality,
 * hashCode and copy cover every property, including the mutable list.
 */
package org.sollador.android.model.response.rewardHistory

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * validTo and validToUnix are typed Any so they can hold whatever the general mapper produces.
 * Code reading them must check the runtime type before use. The remaining numeric properties are
 * Int and the string ones are kept as raw text.
 */
@JsonObject
data class RewardObject(@JsonField(name = ["CanSelect"]) var canSelect: Boolean? = null,
                        @JsonField(name = ["CreateDateUnix"]) var createDateUnix: Int? = null,
                        @JsonField(name = ["Description"]) var description: String? = null,
                        @JsonField(name = ["duration"]) var duration: Int? = null,
                        @JsonField(name = ["Id"]) var id: Int? = null,
                        @JsonField(name = ["ImagePath"]) var imagePath: String? = null,
                        @JsonField(name = ["ImagePathArray"]) var imagePathArray: MutableList<String>? = null,
                        @JsonField(name = ["Name"]) var name: String? = null,
                        @JsonField(name = ["OperatorTitle"]) var operatorTitle: String? = null,
                        @JsonField(name = ["PackageId"]) var packageId: Int? = null,
                        @JsonField(name = ["PackageName"]) var packageName: String? = null,
                        @JsonField(name = ["Price"]) var price: Int? = null,
                        @JsonField(name = ["PriceWithTax"]) var priceWithTax: Int? = null,
                        @JsonField(name = ["Rank"]) var rank: Int? = null,
                        @JsonField(name = ["ReuseableCount"]) var reuseableCount: Int? = null,
                        @JsonField(name = ["StatusMessage"]) var statusMessage: String? = null,
                        @JsonField(name = ["TypeId"]) var typeId: Int? = null,
                        @JsonField(name = ["TypeTitle"]) var typeTitle: String? = null,
                        @JsonField(name = ["UpdateDateUnix"]) var updateDateUnix: Int? = null,
                        @JsonField(name = ["UsageType"]) var usageType: String? = null,
                        @JsonField(name = ["ValidFrom"]) var validFrom: String? = null,
                        @JsonField(name = ["ValidFromUnix"]) var validFromUnix: Int? = null,
                        @JsonField(name = ["ValidTo"]) var validTo: Any? = null,
                        @JsonField(name = ["ValidToUnix"]) var validToUnix: Any? = null,
                        @JsonField(name = ["Volume"]) var volume: String? = null)
