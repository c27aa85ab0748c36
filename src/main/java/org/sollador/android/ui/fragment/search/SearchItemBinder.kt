/*
 * Fills one search-result row from a Content item, with the work chosen by the item's rank. Rank 0
 * rows get a title built from the image URL, an optional subtitle and click handlers that open the
 * item in ActivityMain under the "ot_search" analytics tag. Rank 2 rows host a fallback native ad.
 * It is a plain function object, so any caller that takes this function type can use it as its
 * bind callback.
 */
package org.sollador.android.ui.fragment.search

import androidx.databinding.ViewDataBinding

import app.databinding.ContentItemBinding5
import app.databinding.FrameContainerBase
import app.search.viewmodel.SearchContentViewModel
import app.shared.core.util.view.keyboard.hideSystemUIWithKeyboard

import kotlin.jvm.internal.Ref

import org.sollador.android.model.response.content.Content
import org.sollador.android.ui.activity.main.ActivityMain

/**
 * Binds content items and fallback ad slots of the search results.
 *
 * [cdnUrl] is a shared holder, so its current value is read on every bind.
 */
class SearchItemBinder(
    private val cdnUrl: Ref.ObjectRef<String>,
    private val search: FragmentSearch
) :
    (Content, Int, ViewDataBinding) -> Unit {
    override fun invoke(data: Content, position: Int, binder: ViewDataBinding) {

        // Binding variable 4 is set before the branch, so every rank gets the item, including
        // ranks that have no case below.
        binder.setVariable(4, data)

        when (data.rank) {
            0 -> {
                // The cast throws ClassCastException if a rank 0 row was inflated with another
                // binding type.
                binder as ContentItemBinding5

                // Every occurrence of the placeholder is replaced with the holder's value as it is
                // read now, so a base changed after construction still applies.
                binder.title = data.getSmallPortraitUrl().replace("_image_cdn_url", cdnUrl.element)

                // Items of zone 3 reuse the title as their subtitle
                if (data.zoneId == 3) binder.subtitle = binder.title

                binder.divider.setOnClickListener {
                    // Hides the system UI and keyboard before navigating. The activity must be an
                    // ActivityMain, or the cast throws.
                    search.requireActivity().hideSystemUIWithKeyboard()
                    (search.activity as ActivityMain).run { openContentDetails(data, origin = "ot_search") }
                }

                // Returning true consumes the long press, so the click listener does not also
                // fire.
                binder.divider.setOnLongClickListener {
                    (search.activity as ActivityMain).run { openContentDetails(data, openAsBottomSheet = true, origin = "ot_search") }
                    return@setOnLongClickListener true
                }
            }
            // Each ?. step ends without showing an ad when the view model or one of its managers
            // is null.
            2 -> {
                binder as FrameContainerBase
                // Show the fallback native ad in the container
                (search.viewModel as SearchContentViewModel?)
                    ?.dataManager
                    ?.advertiseManager
                    ?.run { search.activity.showFallbackNativeAd(binder.containerLayout ) }
            }
        }
    }
}
