/*
 * Fills one section slot of the downloads screen with a received banner, then asks the list
 * adapter to redraw only that row.
 */
package org.sollador.android.ui.fragment.downloads

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ToolbarListBinding3
import org.sollador.android.model.response.Sections
import org.sollador.android.model.response.banner.BannerV3

class BannerSectionUpdater(
    private val downloads: FragmentDownloads,
    private val index: Int,
    private val sections: Sections
) : Function1<BannerV3?, Unit> {
    private fun replaceWithBanner(banner: BannerV3?, ) {
        // The original section's priority is kept so the slot keeps its order. A null banner still
        // replaces the slot, but with a null section id and a null banner. The binding cast below
        // throws if the fragment's binding is a different type, and no redraw happens if the
        // adapter is null.
        downloads.sections[index] =
            Sections(
                title = "ad",
                sectionId = banner?.bannerId,
                sectionTemplateId = 13,
                sectionPriority = sections.sectionPriority,
                total = 13,
                contentSummaryRows = ArrayList(),
                banner = banner
            )
        ((downloads.binding as ToolbarListBinding3).recyclerView.adapter)?.notifyItemChanged(index)
    }

    override fun invoke(p1: BannerV3?) {
        replaceWithBanner(p1)
    }

}
