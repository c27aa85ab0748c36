/*
 * Runs a phone-number login screen: it requests a one-time code, verifies it or signs in as a
 * guest, then opens the main screen or returns a result to the caller. onCreate gets the injected
 * view model, reads the intent extras, and either starts a guest login at once or builds the
 * forms. View-model LiveData then feeds responses back into onOtpRequested and login. Two layouts
 * share one form binding type, chosen by mode: 0 selects the full-screen layout and any other
 * value the compact one. A one-minute countdown and the entered phone and code are mirrored into
 * preferences, so setupViews can reopen the verification panel after the activity is recreated.
 */
package org.sollador.android.ui.activity.login

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatDrawableManager
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.bluelinelabs.logansquare.LoganSquare
import com.quaretia.app.gapkids.R
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.google.firebase.messaging.FirebaseMessaging
import app.databinding.FlipperBinding
import app.databinding.LoginFormBinding
import javax.inject.Inject
import app.viewmodel.ViewModelHolder
import app.ui.callback.ActionPair
import app.util.KeyboardUtils
import app.util.ToastUtils
import app.util.ValidatedEditTextUtils
import app.analytics.AnalyticsTracker
import app.common.SoftKeyboardWatcher
import app.common.showToastMessage
import app.notification.helper.AppUtils
import app.notification.helper.PermissionHelper
import app.notification.helper.AppUtils.convertPersianDigits
import app.notification.helper.createProgressDialog
import local.domain.app.helper.tools.messageDialog
import app.receiver.SmsReceiver
import app.login.di.LoginViewModel
import app.ui.base.BaseActivity
import app.feature.detail.InputDialogFragment
import app.feature.detail.TermsDialogFragment
import app.page.PageFragment
import org.sollador.android.core.model.User
import org.sollador.android.core.util.progresshandler.ProgressiveButton
import org.sollador.android.model.InstallReferrer
import org.sollador.android.model.response.LoginResponse
import org.sollador.android.model.response.SettingsItem
import org.sollador.android.ui.activity.main.ActivityMain
import timber.log.Timber

class ActivityLogin : BaseActivity<FlipperBinding, LoginViewModel>(), View.OnClickListener {

    companion object {
        /**
         * Puts the mode and auto-guest flag into the intent, then merges the optional bundle, so a
         * bundle holding the same keys overrides them; the caller receives the outcome in
         * onActivityResult under reqCode.
         */
        fun start(context: Activity, mode: Int = 0, reqCode: Int = 0, autoGuestLogin: Boolean = false, extra: Bundle? = null) {
            val intent = Intent(context, ActivityLogin::class.java)
                    .apply {
                        putExtra("_EXTRA.MODE", mode)
                        putExtra("_EXTRA.AUTO_GUEST_LOGIN", autoGuestLogin)
                        // Assignment replaces any flags already on the intent rather than adding
                        // to them.
                        flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                        if (extra != null) {
                            putExtras(extra)
                        }
                    }
            context.startActivityForResult(intent, reqCode)
        }
    }

    /**
     * Created once in setupLoginForm; the null check there keeps the retriever from being started
     * again on a second call.
     */
    private var smsRetrieverClient: SmsRetrieverClient? = null
    /**
     * Created with the retriever but registered only in onSmsRetrieved, so onDestroy may find it
     * unregistered.
     */
    private var mReceiver: SmsReceiver? = null
    /**
     * Built by onClick and attemptLogin and handed to the view model with each request; the first
     * lambda locks or clears the form controls and the second unlocks them.
     */
    private var actionPair: ActionPair? = null
    /**
     * Created only in setupViews, so the auto-guest path never initializes it and onDestroy checks
     * isInitialized before dismissing.
     */
    lateinit var progressDialog: Dialog
    /**
     * Written only by updateGiftCodeButton; requests read the code from binding.titleText instead.
     */
    private var giftCode: String? = null
    private var inviteCode: String? = null

    @Inject
    lateinit var mViewModelFactoryActivity: ViewModelHolder<LoginViewModel>

    /**
     * The one live countdown; startCountDown and showVerificationView cancel it before replacing
     * it, so two timers never tick into the same preference at once.
     */
    var timer: CountDownTimer? = null

    /**
     * True while a countdown runs. It is mirrored to the "isCountDownTimerStarting" preference and
     * read back by restoreCachedState, so a recreated screen reopens the verification panel.
     */
    private var enableTimer = false
    /**
     * Milliseconds left on the countdown, updated on every tick and persisted as a string; reset
     * to 60000 before each fresh code request.
     */
    private var millisUntilFinish: Long = 0

    /**
     * Read from "_EXTRA.MODE"; 0 opens the main screen after login, while other values return
     * RESULT_OK to the caller and finish.
     */
    private var mode = 0

    /**
     * Set by the first back press on the phone panel and cleared 2000 ms later, so a second press
     * inside that window closes the task.
     */
    private var isFire = false

    /**
     * auto request to signInAsGuest
     */
    private var autoGuestLogin = false
    /**
     * Decides whether showVerificationView restarts the countdown; attemptLogin clears it when it
     * reopens the panel while an earlier countdown is still running.
     */
    private var isResendAttempt = true

    /**
     * Read from settings with a default of true; it picks the description text, the analytics
     * event and the view model's reLogin flag.
     */
    private var freePackageActivatedForAPS = true

    /**
     * Called from userLiveData; the false flag makes login fetch an FCM token before finishing.
     */
    private fun handleUserLogin(user: User) {
        login(user, false)
    }

    private fun handleGuestLogin(user: User) {
        login(user, true)
    }

    /**
     * Runs from the Handler posted in onBackPressed, ending the two-second double-press window.
     */
    private fun resetExitTimer() {
        isFire = false
    }

    /**
     * Resets every cached preference to its starting value after a login, so the next opening
     * starts on the phone panel with a full 60000 ms countdown and no restored phone or code.
     */
    private fun clearViewStateCache() {
        viewModel?.dataManager?.prefs()?.putBoolean("isCountDownTimerStarting", false)
        viewModel?.dataManager?.prefs()?.putString("countDownTimerValue", "60000")
        viewModel?.dataManager?.prefs()?.putString("confirmCode", "")
        viewModel?.dataManager?.prefs()?.putString("phone", "")
        viewModel?.dataManager?.prefs()?.putBoolean("cacheUI", true)
    }

    /**
     * A non-null giftCode wins over inviteCode. The chosen value passes through
     * convertPersianDigits into binding.titleText, which later requests send as the gift code.
     * With both null the code becomes "" and the button returns to its default label without an
     * icon, so a call with no arguments clears the code.
     */
    @SuppressLint("RestrictedApi")
    fun updateGiftCodeButton(giftCode: String? = null, inviteCode: String? = null) {
        viewModel?.dataManager?.analytics()?.logEvent("gift_code_e")
        var code = ""
        when {
            giftCode != null -> {
                this@ActivityLogin.giftCode = giftCode
                code = giftCode.convertPersianDigits()
            }
            inviteCode != null -> {
                this@ActivityLogin.inviteCode = inviteCode
                code = inviteCode.convertPersianDigits()
            }
        }
        binding.titleText = code
        // The button comes from whichever layout the mode selects, so the label changes only on
        // the form the user sees.
        val button = if (mode == 0) {
            binding.errorLayout.actionBar.secondButton
        } else {
            binding.emptyLayout.header.secondButton
        }
        // An empty code shows the default hint label; any other code shows a label holding the
        // code plus an edit icon, and the button is re-laid out to fit the longer text.
        if (((binding.titleText ?: "").isEmpty())) {
            button.text = getString(R.string.user_gift_or_invite_code)
            button.icon = null
        } else {
            button.text = "کد هدیه / معرف: ${binding.titleText}"
            button.icon = AppCompatDrawableManager.get().getDrawable(button.context, R.drawable.ic_edit)
            button.requestLayout()
        }
    }

    /**
     * The mode serves directly as the flipper's child index, so it must match a child of the
     * flipper. Only mode 0 paints the window with the primary color; other modes leave it
     * transparent.
     */
    private fun showLoginPage(mode: Int) {
        if (mode == 0)
            window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.colorPrimary)))
        else
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.viewFlipper.displayedChild = mode
    }

    /**
     * Runs when hideVerificationView's transition ends. It attaches both sides of each phone-panel
     * widget to the parent again, which re-centers the widgets hidePhoneView pushed off-screen,
     * and animates the move over 400 ms.
     */
    private fun showPhoneView() {
        binding.errorLayout.titleView.visibility = View.VISIBLE
        val form = if (mode == 0) {
            binding.errorLayout.titleView.text = if (freePackageActivatedForAPS)
                getString(R.string.dialog_dynamic_login_description)
            else
                getString(R.string.dialog_dynamic_login_description_no_free_subscription)
            binding.errorLayout.actionBar
        } else {
            binding.emptyLayout.label.text = if (freePackageActivatedForAPS)
                getString(R.string.dialog_dynamic_login_description)
            else
                getString(R.string.dialog_dynamic_login_description_no_free_subscription)
            binding.emptyLayout.header
        }
        /* PHONE REQUEST FORM */
        form.firstLayout.visibility = View.VISIBLE
        form.secondLayout.visibility = View.INVISIBLE
        // Cloning first keeps every existing constraint in the panel, so only the connections
        // below change.
        val set = ConstraintSet()
        set.clone(form.firstLayout)
        set.connect(R.id.lyt_edit_text, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
        set.connect(R.id.lyt_edit_text, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
        set.connect(R.id.btn_login, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
        set.connect(R.id.btn_login, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
        set.connect(R.id.btn_guest_login, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
        set.connect(R.id.btn_guest_login, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
        set.connect(R.id.btn_user_gift_code, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
        set.connect(R.id.btn_user_gift_code, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
        val transitionSet = AutoTransition()
        transitionSet.duration = 400
        transitionSet.addListener(object : Transition.TransitionListener {
            // Focus moves to the phone field only after the slide finishes, so the keyboard does
            // not open while the widgets are still moving.
            override fun onTransitionEnd(transition: Transition) {
                form.usernameField.requestFocus()
            }

            override fun onTransitionCancel(transition: Transition) {
            }

            override fun onTransitionPause(transition: Transition) {
            }

            override fun onTransitionResume(transition: Transition) {
            }

            override fun onTransitionStart(transition: Transition) {
            }
        })
        // beginDelayedTransition must run before applyTo so the constraint change is animated
        // instead of applied instantly.
        TransitionManager.beginDelayedTransition(form.firstLayout, transitionSet)
        set.applyTo(form.firstLayout)
    }

    /**
     * On a tablet the view model is told first, then the user mode string is saved. With Play
     * services available, the method subscribes to two messaging topics. A guest finishes at once,
     * while a registered user first requests an FCM token. Without Play services the login
     * finishes immediately.
     */
    private fun login(user: User, isGuestUser: Boolean) {
        if (AppUtils.isTablet(this@ActivityLogin))
            viewModel?.onTabletLogin()

        viewModel?.saveUserMode(user, if (isGuestUser) "GUEST" else "USER")

        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this@ActivityLogin) == ConnectionResult.SUCCESS) {
            // onSubscriptionChecked ignores the emitted value, so any emission of loadingLiveData
            // finishes the login.
            viewModel?.loadingLiveData?.observe(this@ActivityLogin, Observer { onSubscriptionChecked(user, it) })
            FirebaseMessaging.getInstance().subscribeToTopic("cafeBazaar")
            FirebaseMessaging.getInstance().subscribeToTopic("All")
            if (isGuestUser)
                finishLogin(user)
            else
                FirebaseInstanceId.getInstance().instanceId
                        .addOnSuccessListener { result -> onFcmTokenReceived(result) }
                        .addOnFailureListener { e -> onFcmTokenFailed(user, e) }
        } else
            finishLogin(user)
    }

    private fun onSubscriptionChecked(user: User, b: Boolean?) {
        finishLogin(user)
    }

    /**
     * Only hands the token to the view model; this path does not call finishLogin itself, and the
     * finish is left to the loadingLiveData observer.
     */
    private fun onFcmTokenReceived(result: InstanceIdResult) {
        viewModel?.registerGcm(result.token)
    }

    /**
     * A token failure is logged and the login still finishes, so a missing token does not leave
     * the user on this screen.
     */
    private fun onFcmTokenFailed(user: User, it: Exception) {
        Timber.e(it)
        finishLogin(user)
    }

    private fun handleInstallReferrer() {
        // With no saved referrer the parse runs on "{}", which is an empty JSON object.
        val installReferrerInfo = viewModel?.dataManager?.referrerTracker?.getSavedReferrer() ?: "{}"
        val referrer = LoganSquare.parse(installReferrerInfo, InstallReferrer::class.java)
        // The referrer's user value is passed as a gift code and its gift value as an invite code.
        // When both are present, the second call runs last and its value replaces titleText.
        referrer?.getUser()?.let {
            updateGiftCodeButton(giftCode = it)
        }
        referrer?.getGift()?.let {
            // The dialog cannot be cancelled from outside and closes only through its close
            // action.
            messageDialog(this, cancelable = false, content = getString(R.string.gift_code_detected_message), action = { dialog -> dialog?.dismiss() }, actionText = R.string.close)
                    .show()
            updateGiftCodeButton(inviteCode = it)
        }
    }

    /**
     * Mode 0 starts the main screen and forwards this intent's data and extras; other modes return
     * the original intent with RESULT_OK and finish. In both cases the cached form state is
     * cleared.
     */
    private fun finishLogin(user: User) {
        if (mode == 0) {
            ActivityMain.start(this, intent?.data, intent?.extras)
        } else {
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        clearViewStateCache()
    }

    /**
     * Runs on every onCreate before the view model exists, so it depends only on static helpers.
     */
    private fun handleReferrer() {
        AnalyticsTracker.logScreenView("login")
        PermissionHelper.subscribeLegacyTopics(this)
    }

    /**
     * The frame becomes visible on every device. Tablets show the terms as a dialog, while phones
     * swap the rules page into lyt_wrapper; commitAllowingStateLoss lets that commit run even
     * after the state is saved.
     */
    private fun showRules() {
        binding.errorLayout.frame.visibility = View.VISIBLE

        if (AppUtils.isTablet(this@ActivityLogin))
            TermsDialogFragment
                    .newInstance("privacy_policy_GapKid")
                    .show(supportFragmentManager, "fragmentTerms")
        else
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.lyt_wrapper, PageFragment.newInstance("rules"))
                    .commitAllowingStateLoss()
    }

    /**
     * Swaps the panels so the verification panel shows and the phone panel stays invisible but
     * keeps its space. It centers the verification widgets over the given duration.
     */
    private fun showVerificationView(duration: Long) {
        val form = if (mode == 0) {
            binding.errorLayout.titleView.visibility = View.GONE
            binding.errorLayout.actionBar
        } else {
            binding.emptyLayout.label.text = getString(R.string.dialog_dynamic_login_verification_message)
            binding.emptyLayout.header
        }
        form.firstLayout.visibility = View.INVISIBLE
        form.secondLayout.visibility = View.VISIBLE

        // Here the countdown resets to 60000 if a timer object exists or no countdown was flagged
        // as running. Otherwise it resumes from the restored value. For example, if
        // restoreCachedState loaded enableTimer true and 23000 ms and no timer exists yet, the
        // button counts down from 0:23.
        if (isResendAttempt) {
            timer?.cancel()
            isResendAttempt = true
            if (timer != null || !enableTimer) millisUntilFinish = 60000
            // When the countdown ends, the submit button shows the resend text; onClick compares
            // against that same string to choose between resending and confirming.
            startCountDown(millisUntilFinish, form.secondProgressButton) {
                form.secondProgressButton.setText(getString(R.string.txt_resend_code))
                form.secondProgressButton.isEnabled = true
            }
        }

        val set = ConstraintSet()
        set.clone(form.secondLayout)

        set.connect(R.id.txt_phone, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
        set.connect(R.id.txt_phone, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)

        set.connect(R.id.btn_wrong_phone, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
        set.connect(R.id.btn_wrong_phone, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)

        set.connect(R.id.lyt_edit_text_verification_code, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
        set.connect(R.id.lyt_edit_text_verification_code, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)

        set.connect(R.id.btn_submit_verification_code, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
        set.connect(R.id.btn_submit_verification_code, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)

        set.connect(R.id.btn_guest_login_verification_code, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
        set.connect(R.id.btn_guest_login_verification_code, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)

        val transitionSet = AutoTransition()
        // setupViews passes 0 here, so a restored panel appears without animation; onOtpRequested
        // passes 400.
        transitionSet.duration = duration
        transitionSet.addListener(object : Transition.TransitionListener {
            override fun onTransitionEnd(transition: Transition) {
            }

            override fun onTransitionCancel(transition: Transition) {
            }

            override fun onTransitionPause(transition: Transition) {
            }

            override fun onTransitionResume(transition: Transition) {
            }

            override fun onTransitionStart(transition: Transition) {
            }
        })
        TransitionManager.beginDelayedTransition(form.secondLayout, transitionSet)
        set.applyTo(form.secondLayout)
    }

    /**
     * Both the login and the register responses end here: loading stops and the verification panel
     * slides in with a fresh or resumed countdown.
     */
    private fun onOtpRequested(response: LoginResponse) {
        AnalyticsTracker.logScreenView("loginOTP")
        viewModel?.setLoading(false)
        showVerificationView(400)
    }

    /**
     * One listener serves every form button; it routes on the view id, and ids not listed are
     * ignored.
     */
    @SuppressLint("RestrictedApi")
    override fun onClick(v: View?) {
        v?.requestFocus()
        when (v?.id) {
            R.id.btn_submit_verification_code -> {
                viewModel?.dataManager?.analytics()?.logEvent("confirm_btn_c")
                // Both layouts expose the same binding type, so the mode only chooses which
                // instance to act on.
                val form = if (mode == 0) binding.errorLayout.actionBar else binding.emptyLayout.header
                // The first lambda clears the code field and disables the three verification
                // buttons while the request runs; the second enables them again.
                actionPair = ActionPair(
                        {
                            form.passwordField.setText("")
                            form.secondProgressButton.isEnabled = false
                            form.thirdButton.isEnabled = false
                            form.fourthButton.isEnabled = false
                        },
                        {
                            form.secondProgressButton.isEnabled = true
                            form.thirdButton.isEnabled = true
                            form.fourthButton.isEnabled = true
                        })

                // The submit button doubles as resend. Once the countdown has set the resend text,
                // a tap asks for a new code for the phone in descText; any other text confirms the
                // code in emptyText. Both calls send titleText as the gift code.
                if (form.secondProgressButton.buttonText == getString(R.string.txt_resend_code)) {
                    // Marks the next verification view as a fresh attempt, so the countdown
                    // restarts when the new OTP response arrives.
                    isResendAttempt = true
                    viewModel?.loginWithOtp(actionPair, binding.descText, binding.titleText)
                } else
                    viewModel?.confirmCode(actionPair, binding.emptyText, binding.titleText)
            }
            R.id.btn_login -> {
                viewModel?.dataManager?.analytics()?.logEvent("login_btn_c")
                val selectedForm = if (mode == 0) binding.errorLayout.actionBar else binding.emptyLayout.header
                if (mode == 0) {
                    // A code request goes out only after the terms checkbox is ticked; otherwise a
                    // toast appears, through showToastMessage on tablets and ToastUtils elsewhere.
                    if (binding.errorLayout.actionBar.rememberCheckBox.isChecked)
                        attemptLogin(selectedForm)
                    else
                        if (AppUtils.isTablet(this@ActivityLogin))
                            showToastMessage(this, "لطفا تیک مربوط به قوانین و مقررات را بزنید")
                        else
                            ToastUtils.showToast(this, "لطفا تیک مربوط به قوانین و مقررات را بزنید")
                } else {
                    if (binding.emptyLayout.header.rememberCheckBox.isChecked)
                        attemptLogin(selectedForm)
                    else
                        if (AppUtils.isTablet(this@ActivityLogin))
                            showToastMessage(this, "لطفا تیک مربوط به قوانین و مقررات را بزنید")
                        else
                            ToastUtils.showToast(this, "لطفا تیک مربوط به قوانین و مقررات را بزنید")
                }
            }
            R.id.btn_guest_login,
            R.id.btn_guest_login_verification_code -> {
                // The progress dialog exists only after setupViews, which is also the only place
                // these buttons get a listener.
                progressDialog.show()
                viewModel?.dataManager?.analytics()?.logEvent("guest_btn_c")
                startGuestLogin()
            }
            // Slides back to the phone panel so the number can be edited; hideVerificationView
            // then calls showPhoneView.
            R.id.btn_wrong_phone -> {
                viewModel?.dataManager?.analytics()?.logEvent("wrong_btn_c")
                hideVerificationView()
            }
            R.id.txt_see_rules -> {
                showRules()
            }
            // Going through onBackPressed applies the same loading check and double-press rule as
            // the system back button.
            R.id.btn_close -> {
                viewModel?.dataManager?.analytics()?.logEvent("close_btn_c")
                onBackPressed()
            }
            R.id.btn_user_gift_code -> {
                viewModel?.dataManager?.analytics()?.logEvent("gift_code_c")
                // The dialog opens prefilled with the current code. Whatever the user enters is
                // stored as a gift code, and an empty entry resets the button to its default
                // label.
                InputDialogFragment
                        .newInstance(
                                binding.titleText,
                                getString(R.string.gift_or_invite_dialog_title),
                                getString(R.string.user_gift_or_invite_code_hint)
                        ) { dialog, _, input, _ ->
                            updateGiftCodeButton(giftCode = input)
                            dialog?.dismiss()
                        }
                        .show(supportFragmentManager, "fragmentInputDialog")
            }
            // Tapping the terms label toggles the checkbox. On the full-screen form, the checkbox
            // listener then re-evaluates the login button.
            R.id.login_txt_terms -> {
                (if (mode == 0) binding.errorLayout.actionBar else binding.emptyLayout.header).let {
                    it.rememberCheckBox.isChecked = !it.rememberCheckBox.isChecked
                }
            }
        }
    }

    /**
     * cacheUI is set false before the activity is recreated for either orientation, and the new
     * instance rebuilds its form from the cached preferences in setupViews. Other orientation
     * values skip the recreate.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        viewModel?.dataManager?.prefs()?.putBoolean("cacheUI", false)

        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
            recreate()
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
            recreate()
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyTheme()
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onCreate(savedInstanceState)

        handleReferrer()

        // The view model must exist before readIntentExtras, which reads the free-package setting
        // through it, and before observeViewModel attaches observers.
        viewModel = mViewModelFactoryActivity.getViewModelForActivity(this, LoginViewModel::class)
        observeViewModel()
        readIntentExtras()

        // The auto-guest path skips setupViews, so the flipper is never made visible and no form
        // listeners or progress dialog are created.
        if (autoGuestLogin) {
            startGuestLogin()
        } else {
            setupViews()
            handleInstallReferrer()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mReceiver != null) {
            // The receiver is registered only after the retriever starts successfully.
            // Unregistering one that was never registered throws IllegalArgumentException, which
            // is caught and logged here.
            try {
                unregisterReceiver(mReceiver)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        // Cancelling stops further ticks from writing the remaining time into preferences after
        // the screen is gone.
        timer?.cancel()
        if (::progressDialog.isInitialized) progressDialog.dismiss()
    }

    /**
     * Loads the cached phone, code, countdown flag and remaining time into the binding and fields;
     * setupViews then decides from enableTimer whether to reopen the verification panel.
     */
    private fun restoreCachedState() {
        viewModel?.dataManager?.prefs()?.putBoolean("cacheUI", true)
        binding.descText = viewModel?.dataManager?.prefs()?.getString("phone", "")
        binding.emptyText = viewModel?.dataManager?.prefs()?.getString("confirmCode", "")
        enableTimer = viewModel?.dataManager?.prefs()?.getBoolean("isCountDownTimerStarting", false) ?: false
        // The value is stored as a string, so it is parsed with toLong; only startCountDown and
        // clearViewStateCache write it, and both store digit strings.
        millisUntilFinish = viewModel?.dataManager?.prefs()?.getString("countDownTimerValue", "60000")?.toLong()
                ?: 60000
    }

    private fun attemptLogin(form: LoginFormBinding) {
        // If a countdown is still running, the phone field contains the last requested username
        // and the gift code is unchanged, no new request is sent and the verification panel simply
        // reopens. A null username is replaced by "-", so the shortcut needs the field to contain
        // "-".
        if (enableTimer && (binding.descText
                        ?: "").contains(
                        viewModel?.loginRequest?.username ?: "-") && binding.titleText == viewModel?.loginRequest?.giftCode) {
            // Cleared so the showVerificationView reached through hidePhoneView keeps the running
            // countdown instead of restarting it.
            isResendAttempt = false
            hidePhoneView(400)
            form.passwordField.setText("")
            return
        }
        // Only the request button is disabled while the request runs; the view model re-enables it
        // through the second lambda.
        actionPair = ActionPair(
                { form.firstProgressButton.isEnabled = false },
                { form.firstProgressButton.isEnabled = true })
        isResendAttempt = true
        // A fresh request always starts a full minute, whatever time the previous countdown had
        // left.
        millisUntilFinish = 60000
        viewModel?.loginWithPassword(actionPair, binding.descText, binding.titleText)
        form.passwordField.setText("")
    }

    private fun observeViewModel() {
        // Login and register responses lead to the same verification step, and the two user
        // streams differ only in the guest flag passed to login; all four observers follow this
        // activity's lifecycle.
        viewModel?.loginResponseLiveData?.observe(this, Observer {
            onOtpRequested(it)
        })
        viewModel?.registerResponseLiveData?.observe(this, Observer {
            onOtpRequested(it)
        })
        viewModel?.userLiveData?.observe(this, Observer {
            handleUserLogin(it)
        })
        viewModel?.guestUserLiveData?.observe(this, Observer {
            handleGuestLogin(it)
        })
    }

    override val layoutId: Int
        get() = R.layout.activity_login

    private fun readIntentExtras() {
        intent.apply {
            // A missing mode extra gives 0, the full-screen flow.
            mode = getIntExtra("_EXTRA.MODE", 0)
        }
        freePackageActivatedForAPS = viewModel?.dataManager?.prefs()?.getBoolean(SettingsItem.SettingKey.SHOULD_ACTIVE_FREE_PACKAGE.value, true)
                ?: true

        // The flag is read from the extras bundle; a missing key yields false, so the screen is
        // built normally.
        intent.extras?.let {
            autoGuestLogin = it.getBoolean("_EXTRA.AUTO_GUEST_LOGIN")
        }
    }

    /**
     * Nothing is returned here; the result arrives through guestUserLiveData and then
     * handleGuestLogin.
     */
    private fun startGuestLogin() {
        viewModel?.dataManager?.analytics()?.logEvent("login_a_g")
        viewModel?.guestLogin()
    }

    /**
     * Order matters here. The forms must be wired before the cached state is restored, and the
     * restored countdown flag must be known before the panels are chosen. When a countdown was
     * running, both transitions use duration 0, so the verification panel appears at once. The
     * flipper page is chosen last.
     */
    private fun setupViews() {
        progressDialog = createProgressDialog(this)
        with(binding) {
            viewFlipper.visibility = View.VISIBLE
        }

        updateArtboard()
        setupLoginForm()

        restoreCachedState()
        if (enableTimer) {
            hidePhoneView(0)
            showVerificationView(0)
        }

        showLoginPage(mode)

        // This listener is attached only to the full-screen form, whatever the mode. It enables
        // the login button only when the box is ticked and binding.mShowContent is true.
        val form = binding.errorLayout.actionBar
        form.rememberCheckBox.setOnCheckedChangeListener { _, isChecked ->
            form.firstProgressButton.isEnabled = isChecked && binding.mShowContent
        }

        // On tablets the gift-code button of the full-screen form is removed from the layout
        // entirely.
        if (AppUtils.isTablet(this@ActivityLogin)) {
            // Hide GET Gift Code
            with(binding) {
                this.errorLayout.actionBar.secondButton.visibility = View.GONE
            }
        }
    }

    /**
     * Skipped on tablets. Both known theme names set the same drawable, and any other name leaves
     * the image from the layout.
     */
    private fun updateArtboard() {
        if (AppUtils.isTablet(this@ActivityLogin))
            return

        with(binding) {
            when (viewModel?.themeName) {
                "DEFAULT" -> {
                    errorLayout.image.setImageResource(R.drawable.artboard1)
                }
                "NOWRUZ" -> {
                    errorLayout.image.setImageResource(R.drawable.artboard1)
                }
            }
        }
    }

    /**
     * Pushes the phone-panel widgets off-screen: the field and gift-code button are anchored to
     * the parent's start edge, the two login buttons to its end edge. Each widget's old
     * connections are cleared first, so no centering constraint remains.
     */
    private fun hidePhoneView(duration: Long) {
        val form = if (mode == 0) binding.errorLayout.actionBar else binding.emptyLayout.header
        val set = ConstraintSet()
        set.clone(form.firstLayout)

        set.clear(R.id.lyt_edit_text, ConstraintSet.START)
        set.clear(R.id.lyt_edit_text, ConstraintSet.END)
        set.connect(R.id.lyt_edit_text, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)

        set.clear(R.id.btn_login, ConstraintSet.START)
        set.clear(R.id.btn_login, ConstraintSet.END)
        set.connect(R.id.btn_login, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)

        set.clear(R.id.btn_guest_login, ConstraintSet.START)
        set.clear(R.id.btn_guest_login, ConstraintSet.END)
        set.connect(R.id.btn_guest_login, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)

        set.clear(R.id.btn_user_gift_code, ConstraintSet.START)
        set.clear(R.id.btn_user_gift_code, ConstraintSet.END)
        set.connect(R.id.btn_user_gift_code, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)

        val transitionSet = AutoTransition()
        transitionSet.duration = duration
        transitionSet.addListener(object : Transition.TransitionListener {
            // The verification panel is shown only once the phone panel has finished leaving, and
            // with the same duration, so a zero-duration call swaps both panels instantly.
            override fun onTransitionEnd(transition: Transition) {
                showVerificationView(duration)
            }

            override fun onTransitionCancel(transition: Transition) {
            }

            override fun onTransitionPause(transition: Transition) {
            }

            override fun onTransitionResume(transition: Transition) {
            }

            override fun onTransitionStart(transition: Transition) {
            }
        })
        TransitionManager.beginDelayedTransition(form.firstLayout, transitionSet)
        set.applyTo(form.firstLayout)
    }

    /**
     * Mirrors hidePhoneView for the verification panel, moving its widgets off-screen over a fixed
     * 400 ms; when the transition ends, showPhoneView brings the phone widgets back.
     */
    private fun hideVerificationView() {
        val form = if (mode == 0) binding.errorLayout.actionBar else binding.emptyLayout.header
        /* VERIFICATION REQUEST FORM */
        val set = ConstraintSet()
        set.clone(form.secondLayout)

        set.clear(R.id.txt_phone, ConstraintSet.START)
        set.clear(R.id.txt_phone, ConstraintSet.END)
        set.connect(R.id.txt_phone, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)

        set.clear(R.id.btn_wrong_phone, ConstraintSet.START)
        set.clear(R.id.btn_wrong_phone, ConstraintSet.END)
        set.connect(R.id.btn_wrong_phone, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)

        set.clear(R.id.lyt_edit_text_verification_code, ConstraintSet.START)
        set.clear(R.id.lyt_edit_text_verification_code, ConstraintSet.END)
        set.connect(R.id.lyt_edit_text_verification_code, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)

        set.clear(R.id.btn_submit_verification_code, ConstraintSet.START)
        set.clear(R.id.btn_submit_verification_code, ConstraintSet.END)
        set.connect(R.id.btn_submit_verification_code, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)

        set.clear(R.id.btn_guest_login_verification_code, ConstraintSet.START)
        set.clear(R.id.btn_guest_login_verification_code, ConstraintSet.END)
        set.connect(R.id.btn_guest_login_verification_code, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)

        val transitionSet = AutoTransition()
        transitionSet.duration = 400
        transitionSet.addListener(object : Transition.TransitionListener {
            override fun onTransitionEnd(transition: Transition) {
                showPhoneView()
            }

            override fun onTransitionCancel(transition: Transition) {
            }

            override fun onTransitionPause(transition: Transition) {
            }

            override fun onTransitionResume(transition: Transition) {
            }

            override fun onTransitionStart(transition: Transition) {
            }
        })
        TransitionManager.beginDelayedTransition(form.secondLayout, transitionSet)
        set.applyTo(form.secondLayout)
    }

    private fun startCountDown(duration: Long, view: View, onFinished: () -> Unit) {
        // Cancelling first guarantees that only the new timer updates millisUntilFinish and the
        // preference.
        timer?.cancel()
        // Ticks once per second; each tick persists the remaining time so a recreated screen can
        // resume the countdown.
        timer = object : CountDownTimer(duration, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                this@ActivityLogin.millisUntilFinish = millisUntilFinished
                viewModel?.dataManager?.prefs()?.putString("countDownTimerValue", millisUntilFinish.toString())
                // Errors while formatting or setting text are logged, so one failed tick does not
                // stop the countdown.
                try {
                    // Integer division gives whole seconds, shown as minutes:seconds with a zero
                    // pad below ten. For example, 65000 ms gives s = 65, shown as 1:05, and 9000
                    // ms gives 0:09.
                    val s: Long = millisUntilFinished / 1000
                    if (view is TextView) {
                        view.text =
                                String.format(
                                        "%s %s",
                                        getString(R.string.waiting_time_for_sms),
                                        "${s / 60}:${if (s % 60 >= 10) "" else "0"}${s % 60}")
                    } else if (view is ProgressiveButton) {
                        // While a request is loading, the button text is blanked instead of
                        // showing the submit label with the time.
                        if (viewModel?.isLoading == true)
                            view.setText("")
                        else
                            view.setText(String.format("%s (%s)",
                                    getString(R.string.submit),
                                    "${s / 60}:${if (s % 60 >= 10) "" else "0"}${s % 60}"
                            ))
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

            // Clears the running flag in memory and in preferences before the caller's callback
            // switches the button to resend.
            override fun onFinish() {
                enableTimer = false
                viewModel?.dataManager?.prefs()?.putBoolean("isCountDownTimerStarting", enableTimer)
                onFinished()
            }
        }
        // The flag is persisted before the timer starts, so a recreation during the first second
        // still restores the verification panel.
        enableTimer = true
        viewModel?.dataManager?.prefs()?.putBoolean("isCountDownTimerStarting", enableTimer)
        timer?.start()
    }

    private fun setupLoginForm() {
        binding.errorLayout.titleView.visibility = View.VISIBLE

        if (freePackageActivatedForAPS)
            viewModel?.dataManager?.analytics()?.logEvent("login_f_s")
        else
            viewModel?.dataManager?.analytics()?.logEvent("login_n_c")

        // The view model's reLogin follows the free-package setting read in readIntentExtras, so
        // readIntentExtras must run before this.
        viewModel?.reLogin = freePackageActivatedForAPS

        /* SMS RETRIEVER */
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS && smsRetrieverClient == null) {
            // Requires Play services. The receiver is created now, but its listener and
            // registration happen only when the retriever start succeeds.
            smsRetrieverClient = SmsRetriever.getClient(this)
            val task = smsRetrieverClient?.startSmsRetriever()

            mReceiver = SmsReceiver()
            task?.addOnSuccessListener { onSmsRetrieved(it) }
            task?.addOnFailureListener { onSmsRetrieverError(it) }
        }

        // The full-screen form re-lays out its container whenever the soft keyboard opens or
        // closes. The compact form wires its floating button to onClick and hides its first and
        // fourth buttons.
        val form = if (mode == 0) {
            SoftKeyboardWatcher.attach(
                    this,
                    { _, _ ->
                        binding.errorLayout.container.requestLayout()
                    },
                    { _, _ ->
                        binding.errorLayout.container.requestLayout()
                    })
            binding.errorLayout.titleView.text = if (freePackageActivatedForAPS)
                getString(R.string.dialog_dynamic_login_description)
            else
                getString(R.string.dialog_dynamic_login_description_no_free_subscription)
            binding.errorLayout.actionBar
        } else {
            binding.emptyLayout.label.text = if (freePackageActivatedForAPS)
                getString(R.string.dialog_dynamic_login_description)
            else
                getString(R.string.dialog_dynamic_login_description_no_free_subscription)
            binding.emptyLayout.fab.setOnClickListener(this@ActivityLogin)
            binding.emptyLayout.header.firstButton.visibility = View.GONE
            binding.emptyLayout.header.fourthButton.visibility = View.GONE
            binding.emptyLayout.header
        }

        // Done on the keyboard submits the phone only if the login button is currently enabled;
        // returning false leaves the default editor handling in place.
        form.usernameField.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtils.hideKeyboard(this)
                v.clearFocus()
                if (form.firstProgressButton.isEnabled)
                    form.firstProgressButton.callOnClick()
            }
            false
        }

        // The login button needs both a ticked terms box and a valid number; each change is also
        // passed to a PhoneInputWatcher.
        ValidatedEditTextUtils.addValidator(form.usernameField, MobileNumberValidator, getString(R.string.not_valid),
                { text, isValid ->
                    form.firstProgressButton.isEnabled = form.rememberCheckBox.isChecked && isValid
                    PhoneInputWatcher(form, this)(text, isValid)
                },
                PhoneInputWatcher(form, this))

        form.passwordField.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtils.hideKeyboard(this)
                v.clearFocus()
                if (form.secondProgressButton.isEnabled)
                    form.secondProgressButton.callOnClick()
            }
            false
        }

        // The verify button is enabled only for non-empty text that passes CodeLengthValidator.
        ValidatedEditTextUtils.addValidator(form.passwordField, CodeLengthValidator, null,
                { text, isValid ->
                    form.secondProgressButton.isEnabled = !text.isNullOrEmpty() && isValid
                    ConfirmCodeWatcher(form, this)(text, isValid)
                },
                ButtonStateWatcher(form, this))

        // Every button of the chosen form routes to onClick, which tells them apart by id.
        form.firstProgressButton.setOnClickListener(this)
        form.hintText.setOnClickListener(this)
        form.errorText.setOnClickListener(this)

        form.firstButton.setOnClickListener(this)
        form.fourthButton.setOnClickListener(this)

        form.secondButton.setOnClickListener(this)
        form.thirdButton.setOnClickListener(this)

        form.secondProgressButton.setOnClickListener(this)
    }

    override fun onBackPressed() {
        // A null view model also returns here, because null is not equal to false; back does
        // nothing while a request is loading.
        if (viewModel?.isLoading != false)
            return
        timer?.cancel()
        when {
            // && binds tighter than ||, so each mode checks its own verification panel; if that
            // panel is showing, back returns to the phone panel instead of leaving.
            mode == 0 && binding.errorLayout.actionBar.secondLayout.visibility == View.VISIBLE || mode == 1 && binding.emptyLayout.header.secondLayout.visibility == View.VISIBLE -> hideVerificationView()
            // The compact flow finishes without setting a result, so the caller receives the
            // default cancelled result.
            mode == 1 -> finish()
            else -> if (isFire) {
                // finishAffinity closes this activity and all activities below it in the same
                // task.
                finishAffinity()
            } else {
                isFire = true
                if (AppUtils.isTablet(this@ActivityLogin))
                    showToastMessage(this, getString(R.string.twice_exit))
                else
                    ToastUtils.showToast(this, getString(R.string.twice_exit))
                // Handler() binds to the current thread's looper, which here is the main thread
                // running onBackPressed.
                Handler().postDelayed({ resetExitTimer() }, 2000)
            }
        }
    }

    /* SMS RETRIEVER */

    /**
     * RECEIVED data from Sms Inbox
     */
    private fun onSmsRetrieved(result: Void?) {
        // Success here only means the retriever started listening. The listener stores each
        // received code in emptyText and, when the verification panel is showing, fills the field
        // and triggers the submit button as if it had been tapped.
        val listener: SmsReceiver.OtpListener = object : SmsReceiver.OtpListener {
            override fun onOtpReceived(otp: String) {
                binding.emptyText = otp

                when (mode) {
                    0 -> {
                        val form = binding.errorLayout.actionBar
                        if (form.secondLayout.visibility == View.VISIBLE) {
                            form.passwordField.setText(otp)
                            form.secondProgressButton.callOnClick()
                        }
                    }
                    1 -> {
                        val form = binding.emptyLayout.header
                        if (form.secondLayout.visibility == View.VISIBLE) {
                            form.passwordField.setText(otp)
                            form.secondProgressButton.callOnClick()
                        }
                    }
                }
            }

            override fun onTimeout() {
            }
        }
        // The listener is set before registration, so the first broadcast already has a handler.
        mReceiver?.setListener(listener)
        val intentFilter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        // Passing SmsRetriever.SEND_PERMISSION limits deliveries to broadcasters that hold that
        // permission.
        registerReceiver(mReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
    }

    /**
     * On failure nothing is registered; the code can still be typed by hand.
     */
    private fun onSmsRetrieverError(it: Exception) {
        it.printStackTrace()
    }
}
