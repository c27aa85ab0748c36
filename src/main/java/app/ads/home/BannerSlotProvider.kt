/*
 * Each invoke call builds a new BannerTransitionHelper; nothing is cached.
 */
package app.ads.home

object BannerSlotProvider : () -> BannerTransitionHelper {
    override fun invoke(): BannerTransitionHelper = BannerTransitionHelper()
}
