/*
 * Holds the client-info payload: stable, latest and minimum forced versions, a download URL and
 * optional settings and permission lists, each bound by @JsonField to a capitalised JSON key; the
 * integers default to 0 and the rest to null.
 */
package org.sollador.android.model.response

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
class ClientInfoResponse(

    @JsonField(name = ["StableVersion"])
    var stableVersion: Int = 0,

    @JsonField(name = ["LastVersion"])
    var lastVersion: Int = 0,

    @JsonField(name = ["ForceUpdateMinVersion"])
    var forceUpdateMinVersion: Int = 0,

    @JsonField(name = ["DownloadUrl"])
    var downloadUrl: String? = null,

    @JsonField(name = ["Settings"])
    var settings: List<SettingsItem>? = null,

    @JsonField(name = ["AppPermissions"])
    var appPermissions: List<AppPermissionsItem>? = null

)
