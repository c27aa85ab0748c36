/*
 * A collapsible single-choice picker: a header card shows the current text, and tapping it hides
 * the header container and shows a list of strings in its place. Tapping a row stores its position
 * and text, writes the text into the header, swaps the list back for the header and reports the
 * position to the listener. The row click, setItems and setSelectedPosition keep items,
 * selectedPosition and selectedItem in step. Either constructor runs initView first, because every
 * other method reads the lateinit binding.
 */
package org.sollador.android.util.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.CounterBinding
import app.databinding.ListCardBinding
import com.quaretia.app.gapkids.R
import app.databinding.recycler.MultiLayoutAdapter
import app.ui.decoration.DividerItemDecoration

class Spinner: FrameLayout {

    lateinit var binding: ListCardBinding
    /**
     * This same list instance is passed to the adapter in initView, and setItems adds to it.
     */
    private var items: ArrayList<String> = ArrayList()
    private var selectedPosition: Int = 0
    private var selectedItem: String? = null
    /**
     * Receives the clicked row's position, not its text; when null, a click only updates the
     * header.
     */
    private var onItemClickedListener: ((Int) -> Unit)? = null

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    fun getSelected(): String? = selectedItem

    fun getSelectedPosition(): Int = selectedPosition

    fun setOnItemClickedListener(listener: ((Int) -> Unit)?) {
        onItemClickedListener = listener
    }

    /**
     * Expanding is a visibility swap that puts the list where the header was. collapse and a row
     * click do the reverse, and isExpanded reads the list's visibility to tell which state is
     * shown.
     */
    private fun onHeaderClicked(view: View) {
        binding.container.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    fun collapse() {
        binding.recyclerView.visibility = View.GONE
        binding.container.visibility = View.VISIBLE
    }

    fun isExpanded() = binding.recyclerView.visibility == View.VISIBLE

    /**
     * Inflates the layout and attaches it to this FrameLayout (attachToRoot is true), then sets up
     * the list and the header click.
     */
    fun initView(context: Context, attrs: AttributeSet?) {
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.layout_custom_view_spinner,
                this,
                true
            )


        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    LinearLayoutManager.VERTICAL,
                    ContextCompat.getDrawable(context, R.drawable.divider)
                )
            )

            // A local function captured by each row's click listener. For a click on position 2 of
            // [a, b, c], the header shows c, the list collapses and the listener receives 2.
            fun onItemClick(view: View, position: Int, item: String) {
                selectedPosition = position
                selectedItem = items[position]
                binding.titleText.text = selectedItem
                binding.recyclerView.visibility = View.GONE
                binding.container.visibility = View.VISIBLE
                // The listener runs last, after state and header are updated, so calling
                // getSelected inside it already returns the new text.
                onItemClickedListener?.invoke(selectedPosition)
            }

            adapter = MultiLayoutAdapter(
                context,
                items,
                intArrayOf(R.layout.layout_custom_view_spinner_item),
                onBindViewHolder = { item, position, binder: CounterBinding ->
                    binder.setVariable(25, item)
                    binder.setVariable(12, position)
                    binder.root.setOnClickListener {
                        onItemClick(it, position, item)
                    }
                }
            )
        }

        binding.card.apply {
            setOnClickListener {
                onHeaderClicked(it)
            }
        }
    }

    /**
     * Appends to any items already held, then selects the first element of the passed list; here
     * items[0] reads the parameter, and an empty list throws IndexOutOfBoundsException.
     */
    fun setItems(items: List<String>) {
        this.items.addAll(items)
        selectedPosition = 0
        selectedItem = items[0]
        binding.titleText.text = selectedItem
    }

    /**
     * The position must lie within items or the lookup throws; the click listener is not called
     * from here.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        selectedItem = items[position]
        binding.titleText.text = selectedItem
    }
}
