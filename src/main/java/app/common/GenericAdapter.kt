/*
 * An adapter built from lambdas: the caller supplies view creation and binding, and optionally
 * item ids and view types. submitList swaps in a fresh copy of the data and redraws every row
 * without diffing.
 */
package app.common

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class GenericAdapter<M>(
    private val onCreateViewHolder: (ViewGroup, viewType: Int) -> View,
    private val onBindViewHolder: (item: M, position: Int, view: View) -> Unit,
    private val itemIdProvider: ((item: M, position: Int) -> Long)? = null,
    private val viewTypeProvider: ((item: M) -> Int)? = null
) : RecyclerView.Adapter<GenericViewHolder>() {
    private var items = ArrayList<M>()

    override fun onBindViewHolder(holder: GenericViewHolder, position: Int) {
        // The view tag holds the adapter position at bind time, so code that has only the view can
        // read the position it was last bound at.
        holder.itemView.setTag(position)
        val item = getItem(position)
        onBindViewHolder.invoke(item, position, holder.itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        GenericViewHolder(onCreateViewHolder.invoke(parent, viewType))

    fun getItem(position: Int) = items[position]

    /**
     * Without itemIdProvider the id is the position itself, so ids shift when items move.
     */
    override fun getItemId(position: Int) = itemIdProvider?.invoke(getItem(position), position) ?: position.toLong()

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) =
        viewTypeProvider?.invoke(items.get(position)) ?: 0

    fun submitList(list: List<M>) {
        // The list is copied, so later changes to the caller's list do not reach the adapter until
        // submitList is called again.
        items = ArrayList(list)
        notifyDataSetChanged()
    }
}
