/*
 * RecyclerView adapter that shows one list with several data-binding layouts. getItemViewType asks
 * each item for its type, and onCreateViewHolder uses that type as an index into layouts.
 * onBindViewHolder hands the model, position and binding to one shared callback. A single binding
 * type B is assumed for every layout.
 */
package app.databinding.recycler

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class MultiLayoutAdapter<M, B : ViewDataBinding>(
    context: Context?,
    items: List<M>?,
    @LayoutRes layout: IntArray,
    onBindViewHolder: (model: M, position: Int, binding: B) -> Unit
) : RecyclerView.Adapter<BindingViewHolder<M, B>>() {
    val context: Context?
    val items: List<M>?
    val onBind: (M, Int, B) -> Unit
    @LayoutRes
    val layouts: IntArray

    init {
        this.context = context
        this.items = items
        this.onBind = onBindViewHolder
        this.layouts = layout
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<M, B> {
        // viewType must be a valid index. An item returning 2 needs at least three layouts, or the
        // array access throws.
        val binding: B =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                layouts[viewType],
                parent,
                false
            )

        return BindingViewHolder(binding, onBind)
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<M, B>,
        position: Int
    ) {
        // With a null list nothing binds and getItemCount reports 0. A null entry is skipped, so
        // the holder keeps whatever it last showed.
        if (items != null) {
            val model: M? = items[position]

            if (model != null) {
                holder.bindAction(model, position, holder.binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        val model: M? = items?.get(position)

        // Items that do not implement ViewTypeProvider, null ones included, use the first layout.
        return when (model) {
            is ViewTypeProvider -> model.getViewType()
            else -> 0
        }
    }
}
