package lib.core.app.model.parent

/**
 * The parent's own settings kept as JSON in the profile's additional data (read with Gson):
 * [avatarRes] is the drawable id of the avatar chosen for the child.
 */
class ParentSettingData(
    val avatarRes: String? = null
)
