/*
 * A RecyclerView that only stores state: a list of view ids that setViewsToChangeColor replaces,
 * and two colors read from resources lazily, on first access.
 */
package org.sollador.android.util.customView

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quaretia.app.gapkids.R

class HorizontalCarouselRecyclerView : RecyclerView {
	
	private val activeColor: Int by lazy { ContextCompat.getColor(context, R.color.colorPrimaryTextLight) }
	private val inactiveColor: Int by lazy { ContextCompat.getColor(context, R.color.colorSecondaryIconLight) }
	/**
	 * Starts empty; the setter stores the given list reference and does not copy it.
	 */
	private var viewIdsToChangeColor: List<Int> = emptyList()
	
	constructor(context: Context) : super(context)
	
	constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
	
	fun setViewsToChangeColor(viewIds: List<Int>) {
		viewIdsToChangeColor = viewIds
	}
	
}
