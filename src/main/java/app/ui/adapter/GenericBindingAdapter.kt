/*
 * Adapts a nullable list of models to a RecyclerView through data binding. getItemViewType picks
 * an index into the layout array, onCreateViewHolder inflates that layout and hands the caller's
 * bind lambda to the holder, and onBindViewHolder runs that lambda with the item, its position and
 * the binding.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.recycler.BindingViewHolder
import app.databinding.recycler.ViewTypeProvider

open class GenericBindingAdapter<M, B : ViewDataBinding>(
    private val context: Context?,
    private val bindingComponent: DataBindingComponent?,
    val items: List<M>?,
    @LayoutRes val layout: IntArray,
    val onBindViewHolder: (M, Int, B) -> Unit
) : RecyclerView.Adapter<BindingViewHolder<M, B>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<M, B> {
        val binding = DataBindingUtil.inflate<B>(
            LayoutInflater.from(context), layout[viewType], parent, false, bindingComponent
        )
        return BindingViewHolder(binding, onBindViewHolder)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<M, B>, position: Int) {
        items?.get(position)?.let {
            holder.bindAction.invoke(it, position, holder.binding)
        }
    }

    /**
     * Items implementing ViewTypeProvider choose their own type and all others get 0, so layout
     * needs at least one entry and every provided type must be a valid index into it.
     */
    override fun getItemViewType(position: Int): Int {
        return (items?.get(position) as? ViewTypeProvider)?.getViewType() ?: 0
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }
}
