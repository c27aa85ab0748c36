/*
 * Base for data-bound activities that hold a view model, with setup driven through the lifecycle.
 * onCreate styles the status bar, installs a logging uncaught-exception handler, then inflates
 * layoutId with a lazily built binding component. Assigning viewModel subscribes to its error
 * events, which reach handleError and then either the network error handler or showError. onResume
 * watches network connectivity until onPause disposes the subscription, and it checks the stored
 * sleep-time preferences.
 */
package app.ui.base

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.binding.BindingComponent
import app.common.getThemePreference
import app.usage.error.ErrorHandler
import app.notification.helper.ParentalTimeUtil
import app.notification.helper.ParentalTimeUtil.resolveThemeColor
import app.util.logging.CrashReportingTree
import app.util.logging.LoggingUncaughtExceptionHandler
import com.quaretia.app.gapkids.R
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.disposables.Disposable
import org.sollador.android.ui.activity.noInternetConnection.ActivityNoInternetConnection
import timber.log.Timber

/**
 * Activity class is base for all other activities in this application.
 */
abstract class BaseActivity<T : ViewDataBinding, V : BaseViewModel> : DaggerAppCompatActivity(),
    ErrorHandler {

    lateinit var crashReportingTree: CrashReportingTree
    open var refreshEnabled: Boolean = true
    private var subscription: Disposable? = null

    /**
     * Built on first access, which happens in initBinding, and then reused for this activity.
     */
    private val bindingComponentLazy = lazy {
        BindingComponent(activity = this)
    }
    private val dataBindingComponent: DataBindingComponent
        get() = bindingComponentLazy.value

    private var viewModelHolder: V? = null
    open var viewModel: V?
        get() = viewModelHolder
        set(value) {
            viewModelHolder = value
            // Each assignment adds another observer tied to this activity's lifecycle; observers
            // added for an earlier view model aren't removed here.
            value?.errorEvent?.observe(this, Observer { handleError(it) })
        }


    lateinit var binding: T

    /**
     * Get current LayoutId
     */
    @get:LayoutRes
    abstract val layoutId: Int

    private fun initBinding() {
        binding = DataBindingUtil.setContentView(this, layoutId, dataBindingComponent)
    }

    private fun setupCrashReporting() {

        "crashReportingTree $crashReportingTree"

        // Skipping when the default handler is already a LoggingUncaughtExceptionHandler keeps
        // each new activity from installing it again.
        if (Thread.getDefaultUncaughtExceptionHandler() !is LoggingUncaughtExceptionHandler) {
            Thread.setDefaultUncaughtExceptionHandler(
                LoggingUncaughtExceptionHandler(
                    crashReportingTree
                )
            )
        }
    }

    /**
     * Apply theme
     *
     */
    protected fun applyTheme() {
        val theme = getThemePreference(this)
        setTheme(theme)
    }

    /**
     * Override this method for show your custom error view.
     */
    override fun showError(view: View, e: Throwable) {
        super.showError(view, e)
    }

    /**
     * Handle error is not override this method if you want default dialog error.
     * If not override this method should be
     * use [showError] method for show your custom error view
     * @param e [Throwable]
     */
    open fun handleError(e: Throwable) {
        // Only these two exact messages go to the network-layer ErrorHandler, and any exception it
        // throws is caught and printed rather than propagated. Both branches read binding.root, so
        // binding must already be set.
        if (e.message == "کاربر یافت نشد." || e.message == "کار مورد نظر یافت نشد") {
            try {
                val errHandler = app.di.network.ErrorHandler(binding.root)
                errHandler.accept(e)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            showError(binding.root, e)
        }

    }

    private fun setWindowFlag(activity: Activity, bits: Int, on: Boolean) {
        val win = activity.window
        val winParams: WindowManager.LayoutParams = win.attributes
        if (on) {
            // Setting ORs the bits in and clearing ANDs with their complement: flags 0b0110 with
            // bits 0b0100 turned off give 0b0010. The attributes are reassigned so the window
            // applies the change.
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        win.attributes = winParams
    }

    private fun setupStatusBar() {
        // API 19 and 20 get a translucent status bar. From API 19 the layout flags let content
        // draw beneath the bar, and from API 21 the translucent flag is cleared again in favour of
        // a coloured bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT_WATCH) {
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val decorView = window.decorView
            val uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            decorView.systemUiVisibility = uiOptions
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
            window.statusBarColor = Color.TRANSPARENT
        }
        // Runs last so the theme's statusBarColor attribute replaces the transparent colour on API
        // 21 and above; below that it changes nothing.
        setStatusBarColor2()
    }

    private fun setStatusBarColor2() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.statusBarColor = resolveThemeColor(
                R.attr.statusBarColor
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = resolveThemeColor(
                R.attr.statusBarColor
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every attached fragment receives the result, including ones that did not start the
        // request.
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // The status bar is styled before super.onCreate. crashReportingTree must be assigned
        // before setupCrashReporting reads it, or the lateinit access throws.
        setupStatusBar()
        super.onCreate(savedInstanceState)
        setupCrashReporting()
        initBinding()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up button acts like back, and super still runs and supplies the return value.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        subscription?.dispose()
    }

    override fun onResume() {
        super.onResume()

        if (isRefreshEnabled()) {
            subscribeNetworkState()
        }
        // observeNetworkConnectivity and the sleep-time check run on every resume, whether or not
        // refresh is enabled.
        viewModel?.observeNetworkConnectivity(this)
        checkSleepTime()
    }

    open fun isRefreshEnabled(): Boolean {
        return refreshEnabled
    }

    private fun subscribeNetworkState() {
        // The earlier subscription is disposed first, so repeated resumes never leave two alive.
        // With a null view model or any null link in the chain, subscription becomes null.
        subscription?.dispose()
        subscription = viewModel?.dataManager?.networkManager
            ?.getNetworkConnectivity()
            ?.distinctUntilChanged()
            ?.subscribe(this::onNetworkStateChanged, Timber::d)

        viewModel?.addDisposable(subscription)
    }

    private fun onNetworkStateChanged(state: NetworkInfo.State?) {
        // Any state other than CONNECTED, null included, opens the no-connection screen.
        // distinctUntilChanged drops repeats, but the first state after each subscribe always
        // arrives, so resuming while offline opens it again.
        if (state != NetworkInfo.State.CONNECTED) {
            ActivityNoInternetConnection.start(this)
        }
    }

    private fun checkSleepTime() {
        val isSwitchSleepTimer =
            viewModel?.dataManager?.preferencesManager?.getBoolean("SLEEP_TIME_SWITCH_ENABLED", false)
        val timeWakeUpLimit =
            viewModel?.dataManager?.preferencesManager?.getString("WAKE_UP_TIME_LIMIT", null)
        val timeSleepLimit =
            viewModel?.dataManager?.preferencesManager?.getString("SLEEP_TIME_LIMIT", null)

        // The switch must be true and both times present; with no view model every read is null
        // and the check is skipped.
        if (isSwitchSleepTimer == true && timeSleepLimit != null && timeWakeUpLimit != null) {
            ParentalTimeUtil.checkWakeUpTime(
                this,
                timeWakeUpLimit,
                timeSleepLimit
            )
        }

    }
}
