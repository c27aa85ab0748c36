/*
 * Holds an activity and a global-layout listener only through weak references, so this object
 * never keeps either alive. On unregister it removes the listener from the tree observer of the
 * root view that ViewUtils gives for the activity. Both references are then cleared, so later
 * calls do nothing.
 */
package app.ui.listener

import android.app.Activity
import android.os.Build
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference

class WeakGlobalLayoutListener(
    activity: Activity?,
    globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener
) : Unregistrable {

    private val activityRef = WeakReference(activity)
    private val listenerRef = WeakReference(globalLayoutListener)

    override fun unregister() {
        activityRef.get()?.let { activity ->
            listenerRef.get()?.let { listener ->
                ViewUtils.getRootView(activity)?.let {
                    // Below this API level only the older remove method exists.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        it.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
                    } else {
                        it.viewTreeObserver?.removeGlobalOnLayoutListener(listener)
                    }
                }
            }
        }
        activityRef.clear()
        listenerRef.clear()
    }

}
