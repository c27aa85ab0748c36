/*
 * Runs the startup screen: it stores the Firebase installation ID, reads the launch extras and,
 * once the view model publishes a pair of customer status and client info, applies the server
 * settings, may offer an update and then routes to the login or main screen. onCreate sets up the
 * LiveData observer, and onResume starts the status load. All routing therefore happens inside
 * that observer callback. The userWantLogin and closeActivity fields are filled from the intent
 * during onCreate, and they steer both the kids-app dialog and the routing choice. When
 * closeActivity is true, no status load starts at all.
 */
package org.sollador.android.ui.activity.splash

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.bluelinelabs.logansquare.LoganSquare
import com.quaretia.app.gapkids.R
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.Task
import com.google.firebase.installations.FirebaseInstallations
import app.databinding.LoadingBinding
import javax.inject.Inject
import app.ui.callback.ActionPair
import app.util.PaymentLauncher
import app.viewmodel.ViewModelHolder
import app.analytics.AnalyticsTracker
import app.operator.OperatorType.Mtn
import app.operator.OperatorType.Rightel
import app.ui.base.BaseActivity
import app.splash.di.CustomerStatusViewModel
import app.notification.helper.applyServerSettings
import app.notification.helper.restoreUserState
import app.notification.helper.saveTrafficInfo
import app.notification.helper.AppUtils
import app.notification.helper.saveCustomerStatusToAnalytics
import app.notification.helper.ParentalTimeUtil
import app.notification.helper.PermissionHelper
import app.notification.helper.createIconDialog
import app.error.ErrorHandler
import org.sollador.android.model.response.AppUpdateLinkResponse
import org.sollador.android.model.response.CheckCustomerStatusResponse
import org.sollador.android.model.response.ClientInfoResponse
import org.sollador.android.model.response.SettingsItem
import org.sollador.android.ui.activity.ParentSettingActivity
import org.sollador.android.ui.activity.login.ActivityLogin
import org.sollador.android.ui.activity.main.ActivityMain

class ActivitySplash : BaseActivity<LoadingBinding, CustomerStatusViewModel>() {

    /**
     * Must be injected before onCreate asks it for the view model; because it is lateinit, reading
     * it earlier throws.
     */
    @Inject
    lateinit var mViewModelFactoryActivity: ViewModelHolder<CustomerStatusViewModel>

    /**
     * readIntentExtras never leaves this null, yet navigateToLoginOrMain treats any value other
     * than false, null included, like true in the profile-permission branch.
     */
    private var userWantLogin: Boolean? = false
    /**
     * When true, onResume skips the status load, and in the kids app a blocking dialog is shown
     * instead.
     */
    private var closeActivity: Boolean = false

    override val layoutId: Int
        get() = R.layout.activity_splash

    /**
     * Both orientation checks call recreate, so any switch to portrait or landscape rebuilds the
     * screen and reruns onCreate; other changes only reach super.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            recreate()
        }
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            recreate()
        }
        super.onConfigurationChanged(newConfig)
    }

    /**
     * applyTheme runs before super.onCreate, and viewModel is assigned before every later step;
     * those steps reach it through safe calls, so they would silently do nothing if it were null.
     */
    override fun onCreate(bundle: Bundle?) {
        applyTheme()
        super.onCreate(bundle)
        viewModel = mViewModelFactoryActivity.getViewModelForActivity(this, CustomerStatusViewModel::class)
        setupLoadingListener()
        initFirebaseInstallationId()
        readIntentExtras()
        showParentalSettingDialog()
        observeViewModel()
    }

    private fun setupLoadingListener() {
        // Hiding uses INVISIBLE rather than GONE, so the bar keeps its layout space while hidden.
        viewModel?.setProgressListener(ActionPair(
			{ binding.progressBar.visibility = View.VISIBLE },
            { binding.progressBar.visibility = View.INVISIBLE }))
    }

    private fun initFirebaseInstallationId() {
        PermissionHelper.subscribeLegacyTopics(this)
        // The ID arrives asynchronously, so its handler may run after the rest of onCreate has
        // finished.
        FirebaseInstallations.getInstance().id.addOnCompleteListener { onFirebaseIdTask(it) }
    }

    private fun onFirebaseIdTask(task: Task<String>) {
        if (task.isSuccessful) {
            ErrorHandler.log("FirebaseInstallations.id : ${task.result}")
            task.result?.let { id ->
                if (id.length > 10) {
                    viewModel?.dataManager?.preferencesManager
                        ?.putStringRes(R.string.firebaseInstallationsId, id)
                }
            }
        }
    }

    private fun readIntentExtras() {
        // A missing extras bundle or a missing key yields false.
        userWantLogin = intent?.extras?.getBoolean(EXTRA_USER_WANT_LOGIN) ?: false
        closeActivity = intent.getBooleanExtra(EXTRA_CLOSE_ACTIVITY, false)
    }

    private fun showParentalSettingDialog() {
        // The dialog cannot be cancelled, so the user must pick a button: the positive one
        // finishes the splash, and the negative one opens parent settings without finishing it.
        if (ParentalTimeUtil.isKidsApp() && closeActivity) {
            createIconDialog(
                this,
                cancelable = false,
                bodyResId = R.string.parental_setting_limitation,
                positiveTextResId = R.string.ok,
                negativeText = "رفتن به تنظیمات والدین",
                onPositiveClick = { dialog, _, _ ->
                    dialog.dismiss()
                    finish()
                },
                onNegativeClick = { dialog, _, _ ->
                    dialog.dismiss()
                    ParentSettingActivity.start(this@ActivitySplash)
                }
            ).show()
        }
    }

    private fun observeViewModel() {
        // The observer is bound to this activity's lifecycle, and each emitted pair drives the
        // whole save-and-route sequence.
        viewModel?.customerStatusLiveData?.observe(this) { onStartupDataReceived(it) }
    }

    /**
     * Traffic info and server settings are saved before any dialog or routing, so they take effect
     * even while the update dialog is still waiting for the user.
     */
    private fun onStartupDataReceived(statusPair: Pair<CheckCustomerStatusResponse, ClientInfoResponse>) {
        saveTrafficInfo(viewModel?.dataManager?.preferencesManager, statusPair.first.trafficInfo)
        applyServerSettings(
            activity = this,
            settings = statusPair.second.settings,
            appPermissions = statusPair.second.appPermissions.orEmpty(),
            viewModel = viewModel)

        // Offer an update when the server's stable version is above 499
        if (499 < statusPair.second.stableVersion) {
            // The callback passed here runs only from the dialog's negative button, so pressing
            // update does not continue routing.
            showUpdateDialog(statusPair.second) {
                handleCustomerStatus(statusPair)
            }
        } else {
            handleCustomerStatus(statusPair)
        }
    }

    private fun showUpdateDialog(clientInfo: ClientInfoResponse, onLater: () -> Unit) {
        viewModel?.dataManager?.analyticsTracker?.logEvent("update_dialog")

        // With forceUpdateMinVersion above 499, the dialog gets the required title and no negative
        // button, so it cannot be skipped. For example, 500 gives the required title with no
        // button, while 499 gives the optional title with a no-thanks button.
        val titleResId = if (clientInfo.forceUpdateMinVersion > 499)
            R.string.update_title_required else R.string.update_title_optional

        val noThanksResId = if (clientInfo.forceUpdateMinVersion > 499) {
            null
        } else {
            R.string.no_thanks
        }

        createIconDialog(
            this,
            cancelable = false,
            titleResId = titleResId,
            bodyResId = R.string.update_message,
            positiveTextResId = R.string.update,
            negativeTextResId = noThanksResId,
            onPositiveClick = { _, _, _ ->
                viewModel?.dataManager?.analyticsTracker?.logEvent("update_dialog_y")
				val json = clientInfo.settings
					?.firstOrNull { it.key == SettingsItem.SettingKey.APP_UPDATE_LINK.value }
                    ?.value ?: "{}"

				val response: AppUpdateLinkResponse? = LoganSquare.parse(json, AppUpdateLinkResponse::class.java)

                if (viewModel?.dataManager?.referrerTracker?.isEnabledFlag() == true) {
					// The update-link JSON falls back to an empty object when the setting is
					// absent, so response may hold no store entries. The three referrer flags are
					// checked in order and the first true one wins. Each branch opens that store's
					// page by package name unless its entry has forceUpdate true and a non-empty
					// url, in which case that url is opened.
					val myket = response?.myket
                    val url = myket?.url
                    if (myket?.forceUpdate == true && !url.isNullOrEmpty()) {
                        PaymentLauncher.openUrl(this@ActivitySplash, url)
                    } else {
                        AppUtils.openMarket(this@ActivitySplash, "myket://comment?id=", "https://myket.ir/app/", packageName)
                    }
                } else if (viewModel?.dataManager?.referrerTracker?.isTrackingEnabled() == true) {
					val bazaar = response?.cafeBazaar
                    val url = bazaar?.url
                    if (bazaar?.forceUpdate == true && !url.isNullOrEmpty()) {
                        PaymentLauncher.openUrl(this@ActivitySplash, url)
                    } else {
                        AppUtils.openMarket(this@ActivitySplash, "bazaar://details?id=", "http://cafebazaar.ir/app/?id=", packageName)
                    }
                } else if (viewModel?.dataManager?.referrerTracker?.isStoreMarket() == true) {
					val google = response?.googlePlay
                    val url = google?.url
                    if (google?.forceUpdate == true && !url.isNullOrEmpty()) {
                        PaymentLauncher.openUrl(this@ActivitySplash, url)
                    } else {
                        AppUtils.openMarket(this@ActivitySplash, "market://details?id=", "http://play.google.com/store/apps/details?id=", packageName)
                    }
                } else {
                    // When no referrer flag is true, the server's downloadUrl is opened with a
                    // plain ACTION_VIEW intent.
                    startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(clientInfo.downloadUrl) })
                }
            },
            onNegativeClick = { dialog, _, _ ->
                viewModel?.dataManager?.analyticsTracker?.logEvent("update_dialog_n")
                dialog.dismiss()
                onLater()
            }
        ).show()
    }

    /**
     * Reads the operator code from the account data and logs one event per known operator; any
     * other value, null included, logs nothing.
     */
    fun trackOperatorPackage() {
		when (viewModel?.dataManager?.accountHelper?.getUserData(getString(R.string.operator))) {
            Mtn.code -> viewModel?.dataManager?.analyticsTracker?.logEvent("MTN_Data_Package")
            Rightel.code -> viewModel?.dataManager?.analyticsTracker?.logEvent("Rightel_Data_Package")
        }
    }

    /**
     * In the kids app this always opens login and returns early: autoGuestLogin is false when the
     * user asked to log in and true when they did not. Otherwise, with no view model or with
     * profile permission, the user gets a plain login unless they did not ask and the stored login
     * mode equals the no-login value. For example, a non-kids app with permission, userWantLogin
     * false and the no-login mode saved calls openLogin(true). A missing mode counts as not
     * no-login and leads to a plain login.
     */
    fun navigateToLoginOrMain() {
		when {
            ParentalTimeUtil.isKidsApp() && userWantLogin == true -> {
                openLogin(false)
                return
            }
            ParentalTimeUtil.isKidsApp() && userWantLogin == false -> {
                openLogin(true)
                return
            }
        }
        when {
            viewModel == null || viewModel?.hasProfilePermission() == true -> {
                when {
                    userWantLogin != false -> openLogin()
                    else -> {
						val loginMode = viewModel?.dataManager?.preferencesManager
							?.getString(SettingsItem.SettingKey.LOGIN_MODE.value, null)

						when {
                            loginMode != SettingsItem.SettingKey.LOGIN_MODE_NO_LOGIN.value -> openLogin()
                            else -> openLogin(true)
                        }
                    }
                }
            }
            else -> {
                openLogin(true)
            }
        }
    }

    /**
     * Releases the view model's resources before launching login and forwards the current extras;
     * the splash itself is not finished here.
     */
    private fun openLogin(autoLogin: Boolean = false) {
        viewModel?.releaseResources()
        ActivityLogin.start(this, 0, autoGuestLogin = autoLogin, extra = intent?.extras)

    }

    private fun openMain() {
        finishActivity(RESULT_CANCELED)

        // Forwards this intent's data URI and extras, so deep-link data given to the splash
        // reaches the main screen.
        ActivityMain.start(
            context = this,
            uri = intent?.data,
            information = intent?.extras
        )

    }

    override fun onResume() {
        super.onResume()
        // The screen view is logged on every resume, even when closeActivity is set.
        AnalyticsTracker.logScreenView("splash")
        if (!closeActivity) {
            // The status loads with true only after the platform check reports SUCCESS and the
            // availability task succeeds. Any other check result loads with false at once. A
            // failed task only reports the error, so no load starts and no routing happens. This
            // runs on every resume, so returning to this screen requests the status again.
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS) {
                GoogleApiAvailability.getInstance()
                    .makeGooglePlayServicesAvailable(this)
                    .addOnSuccessListener { result -> onPlayServicesChecked(result) }
                    .addOnFailureListener { ErrorHandler.handleError(it) }
            } else {
                viewModel?.loadCustomerStatus(false)
            }
        }
    }

    private fun onPlayServicesChecked(result: Void?) {
        viewModel?.loadCustomerStatus(true)
    }

    /**
     * Statuses -2 and 1 both update the login source and go straight to main. Status 1 also saves
     * the status to analytics and logs the operator event. Any other value restores the user state
     * and then routes through navigateToLoginOrMain.
     */
    private fun handleCustomerStatus(statusPair: Pair<CheckCustomerStatusResponse, ClientInfoResponse>) {
		when (statusPair.first.customerStatus) {
            -2 -> {
                viewModel?.dataManager?.referrerTracker?.updateSourceForLogin()
                openMain()
            }
            1 -> {
                viewModel?.dataManager?.referrerTracker?.updateSourceForLogin()
                viewModel?.dataManager?.accountHelper?.let {
                    saveCustomerStatusToAnalytics(it, this, statusPair.first)
                }
                trackOperatorPackage()
                openMain()
            }
            else -> {
                restoreUserState(this, viewModel, true, false, false)
                viewModel?.dataManager?.referrerTracker?.updateSourceForLogin()
                navigateToLoginOrMain()
            }
        }
    }

    companion object {
		/**
		 * This key is read back by readIntentExtras; start never sets the close-activity key
		 * below, so it can only arrive through the caller's bundle.
		 */
		const val EXTRA_USER_WANT_LOGIN = "_EXTRA.USER_WANT_LOGIN"
		const val EXTRA_CLOSE_ACTIVITY = "_EXTRA.CLOSE_ACTIVITY"

        /**
         * The new-task and clear-task flags together clear the existing task, leaving the splash
         * as its only activity. Because the bundle's extras are added after the login flag, a
         * bundle holding the same key overrides it.
         */
        fun start(context: Context, uri: Uri? = null, userWantLogin: Boolean, bundle: Bundle? = null) {
			val intent = Intent(context, ActivitySplash::class.java).apply {
				data = uri
				putExtra(EXTRA_USER_WANT_LOGIN, userWantLogin)
				bundle?.let { putExtras(it) }
				flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
			}
            context.startActivity(intent)
        }
    }
}
