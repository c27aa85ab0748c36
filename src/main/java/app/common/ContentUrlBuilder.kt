/*
 * Builds a video page URL from a content id and a type code: 6 maps to collection, 3 to serial,
 * and anything else, including null, to movie. A null id is written as "null".
 */
package app.common

object ContentUrlBuilder {

    fun getContentType(contentType: Int?): String {

        return when (contentType) {
            6 -> {
                "collection"
            }
            3 -> {
                "serial"
            }
            else -> {
                "movie"
            }
        }
    }

    fun buildUrl(contentId: Int?, contentType: Int?): String{
        return String.format("%s/%s/%s", "https://videos.example", getContentType(contentType), contentId.toString())
    }
}
