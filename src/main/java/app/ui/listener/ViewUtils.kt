/*
 * The root view of an activity's content, whose tree observer the layout listeners of this
 * package are registered on.
 */
package app.ui.listener

import android.app.Activity
import android.view.View
import android.view.ViewGroup

object ViewUtils {

    fun getRootView(activity: Activity): View? =
        activity.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)
}
