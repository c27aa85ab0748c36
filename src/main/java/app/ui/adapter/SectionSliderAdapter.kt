/*
 * Shows the content rows of one section as slider cards, each inflated from the same layout with
 * the shared binding component. Binding a card sets its content and image URL and wires click and
 * long-click listeners. Those listeners pass this adapter's section index and section along with
 * the position and row to callbacks supplied by the caller. Binding also rebuilds the card's tags
 * row.
 */
package app.ui.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ContentDetailBinding2
import app.common.setImageWidth
import app.common.replaceCdnPlaceholder
import app.notification.helper.ParentalTimeUtil
import com.quaretia.app.gapkids.R
import org.sollador.android.model.response.Sections
import org.sollador.android.model.response.content.Content

class SectionSliderAdapter(
    val context: Context,
    private val dataBindingComponent: DataBindingComponent,
    private val sectionItem: Sections,
    private val sectionIndex: Int,
    private val dynamicLink: String,
    private val onItemClick: (view: View, sectionIndex: Int, sectionItem: Sections, position: Int, child: Content) -> Unit,
    private val onItemLongClick: (view: View, sectionIndex: Int, sectionItem: Sections, position: Int, child: Content) -> Unit
) : RecyclerView.Adapter<SectionSliderAdapter.SliderViewHolder>() {

    private fun dispatchItemClick(position: Int, child: Content, view: View) =
        onItemClick.invoke(view, sectionIndex, sectionItem, position, child)

    /**
     * Runs the long-click callback and then returns true, so the long press is always reported as
     * consumed and no normal click follows it.
     */
    private fun dispatchItemLongClick(position: Int, child: Content, view: View) =
        onItemLongClick.invoke(view, sectionIndex, sectionItem, position, child).let { true }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderViewHolder {
        val binder = DataBindingUtil.inflate<ContentDetailBinding2>(
            LayoutInflater.from(context),
            R.layout.item_slider_header,
            parent,
            false,
            dataBindingComponent
        )
        return SliderViewHolder(binder.root, binder)
    }

    override fun getItemCount(): Int = sectionItem.contentSummaryRows.size

    /**
     * Equal contentId values give equal ids; the Int hash is widened to Long, so ids only span the
     * Int range.
     */
    override fun getItemId(position: Int): Long = sectionItem.contentSummaryRows[position].contentId.hashCode().toLong()

    override fun onBindViewHolder(holder: SliderViewHolder, position: Int) {
        val child = sectionItem.contentSummaryRows[position]

        holder.binding?.let { binder ->

            binder.setContent(child)
            // The portrait URL goes through replaceCdnPlaceholder with dynamicLink and then
            // setImageWidth with "800" before the binding receives it as its title.
            binder.setTitle(
                child.getPortrait9x11Url().replaceCdnPlaceholder(dynamicLink).setImageWidth("800"))

            // The position and row captured here at bind time are what the callback receives when
            // the card is tapped.
            binder.container.setOnClickListener {
                dispatchItemClick(position, child, it)
            }

            binder.container.setOnLongClickListener {
                dispatchItemLongClick(position, child, it)
            }

            // Holders are recycled, so the previous row's tags must be cleared first or they would
            // pile up across binds.
            binder.tagsLayout.removeAllViews()

            // property 7 holds the tags, separated by the Arabic comma
            val tagProperty = child.properties?.firstOrNull { it?.propertyId == 7 }

            tagProperty?.let { prop ->
                prop.value?.let { values ->
                    val array = values.split("،")
                    array.forEachIndexed { index, s ->
                        val textView = TextView(context).apply {
                            text = " $s "
                            typeface = ResourcesCompat.getFont(context, R.font.iran_yekan)
                            if (ParentalTimeUtil.isKidsApp()) {
                                setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                            }
                        }

                        with(binder.tagsLayout) {
                            addView(textView)
                        }

                        // A separator dot follows every tag but the last; its 20 by 20 size is in
                        // raw pixels, since LayoutParams take pixels.
                        if (index != array.size - 1) {
                            val viewDot = LinearLayout(context).apply {
                                setBackgroundResource(R.drawable.bg_dot)
                                gravity = Gravity.CENTER
                                layoutParams = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams(
                                        20,
                                        20
                                    )
                                )
                            }
                            with(binder.tagsLayout) {
                                addView(viewDot)
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Keeps the generated binding next to the root view; onBindViewHolder does nothing when
     * binding is null.
     */
    inner class SliderViewHolder(itemView: View, val binding: ContentDetailBinding2?) : RecyclerView.ViewHolder(itemView)
}
