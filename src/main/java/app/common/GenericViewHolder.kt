/*
 * A plain open RecyclerView holder wrapping whatever view GenericAdapter creates.
 */
package app.common

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class GenericViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
