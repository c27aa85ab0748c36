/*
 * Inflates every layout listed in the generated binder mapper and uses reflection to find binding
 * view fields left null. A layout that throws, or a field that is null and not allowed by the
 * table above, is added to one list. Because nothing fails early, a single run reports every
 * broken layout. The final assert compares against an empty string, so the failure message is the
 * whole list.
 */
package app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.quaretia.app.DataBinderMapperImpl
import com.quaretia.app.gapkids.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy

/** Every layout the binder mapper names inflates through DataBindingUtil into a binding whose view fields are all found. */
@RunWith(RobolectricTestRunner::class)
class LayoutInflationTest {

    /** Views these bindings pass null for: another configuration's layout (-large, -land) has them, or no layout (includedHeader). */
    private val absentByDesign = mapOf(
        "ActivityVideoPlayerBinding" to setOf("includedHeader"),
        "ContentDetailsBinding2" to setOf("backButton", "playButton", "titleText", "bannerContainer", "adContainer", "badgeImage",
            "headerFrame", "detailsLayout", "progressList"),
        "ContentDetailsBinding3" to setOf("imgDownloadStatus", "ltDownloadProgress", "pbDownloadLoading", "txtDownload", "txtDownloadProgress"),
        "ItemSliderChildLargeBinding" to setOf("badgeText"),
        "LoginFormBinding2" to setOf("fourthLayout"),
        "PlayListBinding" to setOf("firstImage", "secondImage"),
        "SearchBinding" to setOf("imageScroller", "imageScrollerTop"),
        "SettingsBindingImpl" to setOf("container", "rootLayout"),
    )

    @Test
    fun everyMappedLayoutBindsAllItsViews() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.MyAppTheme_Main)
        // the bindings only call the component when they execute, which inflating alone does not do
        val component = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DataBindingComponent::class.java)) { _, _, _ -> null } as DataBindingComponent
        val inflater = LayoutInflater.from(context)
        val problems = mutableListOf<String>()
        // The mapper's table is keyed by layout resource id; each key is inflated once.
        val ids = DataBinderMapperImpl.layoutIds
        for (i in 0 until ids.size()) {
            // The resource entry name identifies the layout in the report, because one binding
            // class may serve several layouts.
            val name = context.resources.getResourceEntryName(ids.keyAt(i))
            val binding = try {
                // A FrameLayout parent lets layout params resolve, and attachToRoot false keeps
                // the view detached.
                DataBindingUtil.inflate<ViewDataBinding>(inflater, ids.keyAt(i), FrameLayout(context), false, component)
            } catch (e: Exception) {
                // The exception is recorded and the loop moves on, so one bad layout does not hide
                // the others.
                problems += "$name: $e"
                continue
            }
            // Only public fields are listed here, with static ones dropped; child bindings from
            // include tags count like views.
            binding.javaClass.fields
                .filter { !Modifier.isStatic(it.modifiers) }
                .filter { View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type) }
                .filter { it.get(binding) == null && it.name !in absentByDesign[binding.javaClass.simpleName].orEmpty() }
                .forEach { problems += "$name (${binding.javaClass.simpleName}): ${it.name} not found" }
        }
        // This passes only when the list is empty; otherwise the message shows every problem, one
        // per line.
        assertEquals("", problems.joinToString("\n"))
    }
}
