/*
 * Turns a loaded banner into an ad section at a fixed index of the home list. It swaps in the
 * stored section, asks the list adapter to redraw that row, and reports an event to the ad
 * provider.
 */
package org.sollador.android.ui.fragment.home

import org.sollador.android.model.request.EventRequest
import org.sollador.android.model.response.Sections
import org.sollador.android.model.response.banner.BannerV3

class BannerLoadedHandler(
    private val home: FragmentHome,
    private val i: Int,
    private val sections: Sections
) : (BannerV3?) -> Unit {

    override fun invoke(ad: BannerV3?) {
        // A null banner leaves the existing section, the list and the event log untouched.
        ad ?: return

        home.sections[i] = Sections(
            title = "ad",
            sectionId = ad.bannerId,
            type = 13,
            sectionPriority = sections.sectionPriority,
            sectionTemplateId = 13,
            contentSummaryRows = ArrayList(),
            banner = ad
        )

        with(home.binding.rvContents) {
            // Posted, so the adapter is notified on a later pass of the view's message queue
            // rather than inside this call.
            post { notifyItemChangedAt(home, i) }
        }

        home.viewModel?.dataManager?.run {
            homeAdManager.getAdProvider().sendEvent(
                EventRequest(ad.bannerId, 2, 1)
            )
        }
    }

    companion object {
        fun notifyItemChangedAt(home: FragmentHome, i: Int) {
            home.binding.rvContents.adapter?.notifyItemChanged(i)
        }
    }
}
