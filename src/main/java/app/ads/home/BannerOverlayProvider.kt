/*
 * Each invoke call builds a new BannerLayoutHelper; nothing is cached.
 */
package app.ads.home

object BannerOverlayProvider : () -> BannerLayoutHelper {
    override fun invoke(): BannerLayoutHelper = BannerLayoutHelper()
}
