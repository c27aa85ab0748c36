/*
 * Carries a nullable profile picture id as additional data.
 */
package app.model.json

data class AdditionalDataJson(val profilePictureId: Int?)
