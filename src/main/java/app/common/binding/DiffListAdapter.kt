/*
 * Base RecyclerView adapter for data-binding rows, with list diffs computed on the app's
 * background executor. Subclasses supply createBinding to inflate a binding and bindItem to fill
 * it, and the adapter wraps each binding in a BindingViewHolder.
 */
package app.common.binding

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.common.AppExecutors

abstract class DiffListAdapter<T, V : ViewDataBinding>(
    appExecutors: AppExecutors,
    diffCallback: DiffUtil.ItemCallback<T>
) :
    ListAdapter<T, BindingViewHolder<V>>(
        AsyncDifferConfig
            .Builder(diffCallback)
            .setBackgroundThreadExecutor(appExecutors.backgroundExecutor())
            .build()
    ) {

    abstract fun createBinding(parent: ViewGroup, viewType: Int): V

    abstract fun bindItem(binding: V, item: T, position: Int)

    override fun onBindViewHolder(holder: BindingViewHolder<V>, position: Int) {
        bindItem(holder.binding, getItem(position), position)
        // This applies the bound values right away instead of on the next frame, so the row is
        // measured with its real content.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder(createBinding(parent, viewType))
}
