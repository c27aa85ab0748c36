/*
 * Each invoke call builds a new BannerSlotHelper; nothing is cached.
 */
package app.ads.home

object BannerManagerProvider : () -> BannerSlotHelper {
    override fun invoke(): BannerSlotHelper = BannerSlotHelper()
}
