/*
 * Lets an item pick its view type, an index into MultiLayoutAdapter's layouts.
 */
package app.databinding.recycler

interface ViewTypeProvider {
    fun getViewType(): Int
}
