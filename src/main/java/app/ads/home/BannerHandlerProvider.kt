/*
 * Each invoke call builds a new BannerViewHelper; nothing is cached.
 */
package app.ads.home

object BannerHandlerProvider : () -> BannerViewHelper {
    override fun invoke(): BannerViewHelper = BannerViewHelper()
}
