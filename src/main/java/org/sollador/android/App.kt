/*
 * Application class that builds the Dagger graph, injects itself, and then sets up process-wide
 * services in a fixed order. super.onCreate() must come first, because DaggerApplication injects
 * the app there through applicationInjector, and plantLogTree later reads the lateinit
 * crashReportingTree. A process lifecycle observer keeps foreground in step with whether any
 * activity is started. Two sets of activity callbacks are registered: one forwards resume and
 * pause to the tracking SDK, the other is a UsageLimitTracker.
 */
package org.sollador.android

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import app.di.component.AppComponentImpl
import app.usage.UsageLimitTracker
import app.util.logging.CrashReportingTree
import com.google.firebase.FirebaseApp
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication
import io.adtrace.sdk.AdTrace
import io.adtrace.sdk.AdTraceConfig
import io.adtrace.sdk.LogLevel
import timber.log.Timber

class App : DaggerApplication() , LifecycleObserver {

  /**
   * When this session has no activity in it
   * but is still running, this variable will be false.
   */
  @Volatile var foreground = false

  /**
   * Must be assigned by component.inject before plantLogTree runs, or reading it throws
   * UninitializedPropertyAccessException.
   */
  lateinit var crashReportingTree: CrashReportingTree

  override fun attachBaseContext(context: Context) {
    // MultiDex.install runs after super so that the base context it reads is already attached.
    super.attachBaseContext(context);  MultiDex.install(this)
  }

  /**
   * Builds the application's Dagger component and injects this application.
   */
  override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
    val builder = AppComponentImpl.builder()
    val component = builder.setContext(applicationContext).build()
    component.inject(this)
    return component
  }

  val adTraceEnvironment = "production"
  val adTraceAppToken = "YOUR_ADTRACE_APP_TOKEN"

  fun initAdTrace() {
    val adTraceConfig = AdTraceConfig(this, adTraceAppToken, adTraceEnvironment)

    // Configure AdTrace SDK
    adTraceConfig.enableSendInstalledApps(true)
    adTraceConfig.setLogLevel(LogLevel.VERBOSE);

    // Initialise the SDK
    AdTrace.onCreate(adTraceConfig)

    // Register activity lifecycle callbacks to manage AdTrace SDK lifecycle.
    registerActivityLifecycleCallbacks(AdTraceActivityCallbacks())
  }

  /**
   * The SDK is told about every activity resume and pause; the other callbacks do nothing.
   */
  class AdTraceActivityCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {
      AdTrace.onPause()
    }

    override fun onActivityResumed(activity: Activity) {
      AdTrace.onResume()
    }
  }

  fun initThirdPartyLibs() {
    FirebaseApp.initializeApp(this)
  }

  fun plantLogTree() {
    Timber.plant(crashReportingTree)
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  fun onAppForegrounded() {
    // App in foreground
    foreground = true;
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  fun onAppBackgrounded() {
    // App in background
    foreground = false;
  }

  @SuppressLint("CheckResult")
  override fun onCreate() {
    super.onCreate()
    // ProcessLifecycleOwner sends ON_START when the first activity starts and ON_STOP shortly
    // after the last one stops, and these events drive foreground.
    ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    configureWebViewDataDir()
    initTracking()
    registerActivityLifecycleCallbacks(UsageLimitTracker())
    initThirdPartyLibs()
    plantLogTree()
    initReserved()
    // Errors RxJava cannot deliver to a subscriber are logged through Timber.e instead of being
    // passed to the thread's uncaught-exception handler.
    io.reactivex.plugins.RxJavaPlugins.setErrorHandler(Timber::e)

  }

  fun initTracking(){
    initAdTrace()
  }

  fun configureWebViewDataDir() {
    try {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val processName = getProcessName()
        // From API 28 on, processes of one app may not share a WebView data directory, so any
        // process whose name differs from the package name gets its own suffix.
        if (packageName != processName) WebView.setDataDirectorySuffix(processName)
      }
    } catch (ex: Error) {
        Timber.e(ex)
    } catch (ex: Exception) {
        Timber.e(ex)
    }
  }
  fun initReserved(){}

}
