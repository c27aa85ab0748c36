/*
 * Fills one row of the recommended list from a Content item, with the work chosen by its rank.
 * Rank 0 rows get a title built from the image URL and click handlers that open the item in
 * ActivityMain under the "ot_search_r" tag, with no subtitle. Rank 2 rows host a fallback native
 * ad.
 */
package org.sollador.android.ui.fragment.search

import androidx.databinding.ViewDataBinding

import app.databinding.ContentBaseBinding
import app.databinding.FrameContainerBase
import app.search.viewmodel.SearchContentViewModel
import app.shared.core.util.view.keyboard.hideSystemUIWithKeyboard

import kotlin.jvm.internal.Ref

import org.sollador.android.model.response.content.Content
import org.sollador.android.ui.activity.main.ActivityMain

/**
 * Binds content items and fallback ad slots of the recommended list.
 *
 * [cdnUrl] is a shared holder, so its current value is read on every bind.
 */
class SearchRecommendBinder(
    private val cdnUrl: Ref.ObjectRef<String>,
    private val search: FragmentSearch
) :
    (Content, Int, ViewDataBinding) -> Unit {
    override fun invoke(data: Content, position: Int, binder: ViewDataBinding) {

        // Set for every rank, so rows whose rank has no case below still receive the item.
        binder.setVariable(4, data)

        when (data.rank) {
            0 -> {
                // Throws ClassCastException if a rank 0 row was not inflated as
                // ContentBaseBinding.
                binder as ContentBaseBinding

                // The placeholder is replaced with the holder's value at bind time, so later
                // changes to it are picked up.
                binder.title = data.getSmallPortraitUrl().replace("_image_cdn_url", cdnUrl.element)

                binder.divider.setOnClickListener {
                    // The keyboard and system UI are hidden first. The host activity must be
                    // ActivityMain, or the cast throws.
                    search.requireActivity().hideSystemUIWithKeyboard()
                    (search.activity as ActivityMain).run { openContentDetails(data, origin = "ot_search_r") }
                }

                binder.divider.setOnLongClickListener {
                    (search.activity as ActivityMain).run { openContentDetails(data, openAsBottomSheet = true, origin = "ot_search_r") }
                    // Consuming the long press keeps the plain click handler from running as well.
                    return@setOnLongClickListener true
                }
            }
            // Nothing is shown when the view model or any manager in the chain is null.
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
