package app.image

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import org.sollador.android.util.glide.MyAppGlideModule

/**
 * Glide for the app's images (the role of the GlideApp that Glide generates from an app module):
 * on first use it registers MyAppGlideModule, so image URLs go through the CDN address kept in
 * the preferences.
 */
object ImageLoader {
    @Volatile
    private var registered = false

    private fun <T> prepared(context: Context, target: T): T {
        if (!registered) synchronized(this) {
            if (!registered) {
                val glide = Glide.get(context)
                MyAppGlideModule().registerComponents(context.applicationContext, glide, glide.registry)
                registered = true
            }
        }
        return target
    }

    fun with(context: Context): RequestManager = Glide.with(prepared(context, context))
    fun with(activity: Activity): RequestManager = Glide.with(prepared(activity, activity))
    fun with(fragment: Fragment): RequestManager = Glide.with(prepared(fragment.requireContext(), fragment))
    fun with(view: View): RequestManager = Glide.with(prepared(view.context, view))
}
