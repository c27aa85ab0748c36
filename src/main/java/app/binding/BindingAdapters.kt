/*
 * Data-binding adapters that load URLs into ImageViews through ImageLoader, using the context they
 * were built with. They are instance methods, so BindingComponent creates them.
 */
package app.binding

import android.content.Context
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import app.image.ImageLoader
import app.ui.base.BaseViewModel
import com.bumptech.glide.request.RequestOptions
import org.sollador.android.model.response.SettingsItem

open class BindingAdapters(
    private val context: Context,
    private val viewModel: BaseViewModel?
) {

    /**
     * Loads [imageUrl] after replacing its `_image_cdn_url` and `_width` placeholders
     * with the configured CDN host and the view's measured width.
     */
    @BindingAdapter("imageUrl")
    fun loadImageUrl(imageView: ImageView, imageUrl: String?) {
        // The measured width is 0 if the view has not been laid out yet, and that 0 is what
        // replaces `_width`.
        val width = imageView.measuredWidth
        // The host comes from preferences; when the view model, its chain or the setting is absent
        // or empty, the fixed fallback host is used. A null imageUrl stays null and is passed to
        // load as is.
        val cdnUrl = viewModel?.dataManager?.preferencesManager?.getString(SettingsItem.SettingKey.IMAGE_CDN_URL.value, "").orEmpty().ifEmpty { "cdn.example" }
        val url = imageUrl
            ?.replace("_image_cdn_url", cdnUrl)
            ?.replace("_width", "$width")
        ImageLoader
            .with(context)
            .load(url)
            .into(imageView)
    }

    /**
     * Loads the URL unchanged, with a centre-crop transform.
     */
    @BindingAdapter("imageCenterCrop")
    fun loadCenterCropImage(imageView: ImageView, imageUrl: String?) {
        ImageLoader
            .with(context)
            .load(imageUrl)
            .apply(RequestOptions.centerCropTransform())
            .into(imageView)
    }

    /**
     * Loads the URL unchanged, scaled to fit the view.
     */
    @BindingAdapter("imageFit")
    fun loadFitImage(imageView: ImageView, imageUrl: String?) {
        ImageLoader
            .with(context)
            .load(imageUrl)
            .fitCenter()
            .into(imageView)
    }
}
