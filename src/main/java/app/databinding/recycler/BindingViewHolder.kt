/*
 * Pairs an inflated data binding with the callback that fills it, so the adapter binds a model by
 * calling bindAction with this binding.
 */
package app.databinding.recycler

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder<M, B : ViewDataBinding>(
    binder: B,
    onBindViewHolder: (model: M, position: Int, binding: B) -> Unit
) : RecyclerView.ViewHolder(binder.root) {

    val binding: B = binder
    val bindAction = onBindViewHolder

}
