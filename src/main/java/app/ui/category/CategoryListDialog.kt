/*
 * Shows a list of category items in a full-screen dialog, either as a three-column grid or a
 * single-column list, depending on a flag passed in through the arguments. newInstance stores the
 * list, the flag and a starting index in the arguments. onViewCreated reads them back, lets any
 * item marked selected override the starting index, and hands everything to showCategories.
 * showCategories builds the adapter and scrolls to that position. Row clicks go to the caller
 * through onItemClick or onItemWithTagClick, which the caller must set before the user taps; while
 * a callback is null, taps do nothing.
 */
package app.ui.category

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.recycler.MultiLayoutAdapter
import app.databinding.CategoryItemBaseBinding
import app.databinding.CategoryItemBaseBinding2
import app.databinding.ListDialogBindingBase
import app.ui.base.BaseDialogFragment
import app.ui.base.UserStatusViewModel
import app.image.ImageLoader
import com.quaretia.app.gapkids.R
import org.sollador.android.model.response.CategoryListItem

class CategoryListDialog : BaseDialogFragment<ListDialogBindingBase, UserStatusViewModel>() {

    override val layoutId: Int
        get() = R.layout.fragment_list_category_new

    /**
     * Receives the clicked item's categoryId, or 0 when it is null, and the row's adapter
     * position.
     */
    var onItemClick: ((Int, Int) -> Unit)? = null
    /**
     * Same as onItemClick plus the item's title; only the grid branch's click handler can call it.
     */
    var onItemWithTagClick: ((Int, Int, String) -> Unit)? = null

    companion object {
        /**
         * The argument keys written here must match the ones onViewCreated reads back, or the
         * dialog shows an empty list with no selection.
         */
        fun newInstance(list: ArrayList<CategoryListItem>, isPage: Boolean = false, selectedItem: Int = 0): CategoryListDialog {
            return CategoryListDialog().apply {
                this.arguments = Bundle().apply {
                    putParcelableArrayList("_EXTRA.LIST", list)
                    putBoolean("_IS.EXTRA.PAGE", isPage)
                    putInt("_SELECTED_SEASON", selectedItem)
                }
            }
        }
    }

    /**
     * Builds a bare, untitled dialog whose content is an empty RelativeLayout, with a transparent
     * background, the DialogNoAnimation window style and a full-screen window size.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val parent: ViewGroup = RelativeLayout(requireActivity())
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        parent.layoutParams = params
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(parent)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.attributes?.windowAnimations = R.style.DialogNoAnimation
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val processedList = arrayListOf<CategoryListItem>()
        // The !! throws if the dialog was created without arguments, so instances should come from
        // newInstance.
        var selectedPosition = arguments!!.getInt ("_SELECTED_SEASON")
        arguments?.getParcelableArrayList<CategoryListItem>("_EXTRA.LIST")?.let {

            // mapIndexed returns every item unchanged and only tracks the index, so the last item
            // flagged selected wins. For example, with selectedItem 0 and items 2 and 5 flagged,
            // the scroll target becomes 5.
            processedList.addAll(
                it.mapIndexed { index , item ->
                    if (item.isSelected == true)
                        selectedPosition = index
                    item
                }
            )
        }
        // arguments is known to be non-null here because of the !! above, so the flag is never
        // null when it reaches showCategories.
        showCategories(processedList , arguments?.getBoolean("_IS.EXTRA.PAGE"),selectedPosition)
        binding.icon.setOnClickListener { onCloseClick(it) }
    }

    /**
     * When isPage is true, the items appear as a 3-column grid using the stroke_new row layout and
     * each row loads its defaultImage. When it is false, they appear as a vertical list without
     * images. Both branches then scroll to selectedPosition.
     */
    fun showCategories(list: ArrayList<CategoryListItem>, isPage: Boolean?, selectedPosition: Int) {
        if (isPage!!){
            binding.list.layoutManager = GridLayoutManager(requireActivity(), 3)

            binding.list.adapter = MultiLayoutAdapter(activity, list, intArrayOf(R.layout.item_list_category_stroke_new), object : (CategoryListItem, Int, CategoryItemBaseBinding2) -> Unit {
                override fun invoke(item: CategoryListItem,position:Int, binder: CategoryItemBaseBinding2) {
                    binder.setVariable(2, item)
                    ImageLoader.with(this@CategoryListDialog).load(item.defaultImage).into(binder.image)

                    // The item and position are captured when the row is bound, so a rebind
                    // replaces the listener with current values.
                    binder.root.setOnClickListener { view -> onItemClick(item,position,view) }
                }

                private fun onItemClick(item: CategoryListItem,position:Int, view: View) {
                    // Only the "cinama" build passes the item title along with the click
                    if ("release".contains("cinama")) {
                        onItemWithTagClick?.invoke(item.categoryId ?: 0, position,item.title!!)
                    } else
                        onItemClick?.invoke(item.categoryId ?: 0, position)
                }

            })
            (binding.list.layoutManager as GridLayoutManager).scrollToPosition(selectedPosition)

        }else{
            binding.list.layoutManager = LinearLayoutManager(requireActivity())
            binding.list.adapter = MultiLayoutAdapter(activity, list, intArrayOf(R.layout.item_list_category_stroke), object : (CategoryListItem, Int, CategoryItemBaseBinding) -> Unit {


                override fun invoke(item: CategoryListItem,position:Int, binder: CategoryItemBaseBinding) {
                    binder.setVariable(2, item)
                    binder.root.setOnClickListener { view -> onItemClick(item,position,view) }
                }

                private fun onItemClick(item: CategoryListItem, position: Int,view: View) {
                    // The list layout never passes the title, so onItemWithTagClick is never
                    // called from here.
                    onItemClick?.invoke(item.categoryId ?: 0, position)
                }

            })
            (binding.list.layoutManager as LinearLayoutManager).scrollToPosition(selectedPosition)

        }
    }

    private fun onCloseClick(v: View) {
        dialog?.dismiss()
    }


}
