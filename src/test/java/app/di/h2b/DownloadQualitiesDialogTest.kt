package app.di.h2b

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.data.DataManager
import app.data.prefs.PreferencesProvider
import app.viewmodel.ViewModelHolder
import com.quaretia.app.gapkids.R
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.sollador.android.model.response.content.FilesItem
import java.lang.reflect.Proxy

/** The quality dialog the details page opens before a download: it hands back the quality and subtitle to download. */
@RunWith(RobolectricTestRunner::class)
class DownloadQualitiesDialogTest {

    /** Hosts the dialog and injects it as the app's injector does. */
    class Host : AppCompatActivity(), HasAndroidInjector {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.MyAppTheme_Main)
            super.onCreate(savedInstanceState)
        }

        override fun androidInjector() = AndroidInjector<Any> {
            val prefs = PreferencesProvider().createPreferenceManager(this)
            val dataManager = Proxy.newProxyInstance(DataManager::class.java.classLoader, arrayOf(DataManager::class.java)) { _, method, _ ->
                if (method.name == "getPreferencesManager") prefs else null
            } as DataManager
            (it as DownloadQualitiesDialog).mViewModelFactoryActivity = ViewModelHolder(DownloadQualitiesViewModel(dataManager, CompositeDisposable()))
        }
    }

    private val page = Robolectric.buildActivity(Host::class.java).setup().get()
    private var chosen: Pair<Int, Int>? = null

    private fun open(): DownloadQualitiesDialog = DownloadQualitiesDialog.newInstance(
        arrayListOf(FilesItem(uniqueId = 11, quality = 2, size = 1_000_000), FilesItem(uniqueId = 12, quality = 4, size = 5_000_000)),
        arrayListOf(FilesItem(description = "English"), FilesItem(description = "\u0641\u0627\u0631\u0633\u06cc"))
    ).apply {
        selectionListener = { quality, subtitle -> chosen = quality to subtitle }
        show(page.supportFragmentManager, "FragmentDownloadQualities")
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theHighestQualityAndPersianSubtitlesAreChosenUnlessOthersArePicked() {
        open().binding.firstButton.performClick()
        assertEquals(12 to 1, chosen)

        open().apply {
            requireView().findViewById<View>(11)!!.performClick()
            binding.thirdButton.performClick()
            binding.firstButton.performClick()
        }
        assertEquals(11 to 0, chosen)
    }
}
