/*
 * Shows the subscription packages, lets the user apply a discount code, and runs a purchase either
 * through a market app's in-app billing service or through a payment URL opened outside the app.
 * Packages arrive through the view model's packages LiveData and are filtered and sorted into
 * subscriptionList, which the recycler adapter renders. A click records lastItemClicked, and
 * startPurchase then asks the view model for an order. The paymentResult observer picks
 * launchPurchaseFlow (request code 1001) or PaymentLauncher.openUrl (request code 1002), and
 * onActivityResult or onNewIntent show successDialog or failureDialog. Mutable fields such as
 * lastItemClicked, isPaymentFlowIdle, isBillingReady and discountCodeId link these callbacks, so
 * they rely on the order in which the flow runs.
 */
package org.sollador.android.ui.activity.subscription

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.LoadingListBinding2
import app.databinding.PackageBinding2
import app.databinding.PackageDetailBinding
import app.databinding.InfoTextsBinding
import androidx.databinding.ViewDataBinding
import com.bluelinelabs.logansquare.LoganSquare
import com.quaretia.app.gapkids.BR
import com.quaretia.app.gapkids.R
import com.google.android.material.snackbar.Snackbar
import java.util.regex.Pattern
import javax.inject.Inject
import lib.app.core.billing.DownloadRequest
import app.billing.BillingResult
import lib.app.core.billing.model.Purchase
import app.databinding.recycler.MultiLayoutAdapter
import app.viewmodel.ViewModelHolder
import app.ui.callback.ActionPair
import app.ui.callback.PageRequest
import app.util.PaymentLauncher
import app.util.SnackbarUtils
import app.analytics.AnalyticsTracker
import app.notification.helper.createIconDialog
import app.notification.helper.saveCustomerStatusToAnalytics
import app.ui.base.BaseActivity
import app.feature.detail.InputDialogFragment
import app.purchase.viewmodel.PackagePurchaseViewModel
import app.error.ErrorHandler
import org.sollador.android.model.request.CafeBazaarVerifyRequest
import org.sollador.android.model.request.MyketVerifyRequest
import org.sollador.android.model.response.GetPackageResponse
import org.sollador.android.model.response.MarketIntentResponse
import org.sollador.android.model.response.ShoppingAddToOrderResponse
import org.sollador.android.ui.activity.login.ActivityLogin

/**
 * Binds to LoadingListBinding2 and PackagePurchaseViewModel; layoutId picks the layout that
 * BaseActivity inflates.
 */
class ActivitySubscription : BaseActivity<LoadingListBinding2, PackagePurchaseViewModel>() {

    companion object Launcher {

        /**
         * The caller gets the outcome through requestCode. RESULT_OK is set only once the
         * customerStatus observer fires after a successful payment.
         */
        fun start(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(
                Intent(activity, ActivitySubscription::class.java),
                requestCode
            )
        }

        /**
         * The extra key must match the one read in onCreate. A null code adds no extra, and
         * onCreate then leaves discountCode null.
         */
        fun startWithDiscountCode(context: Context, discountCode: String? = null) {
            val intent = Intent(context, ActivitySubscription::class.java)
            discountCode?.let { intent.putExtra("_EXTRA.DISCOUNT_CODE", it) }
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity.
            if (context !is Activity) intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    /**
     * Injected before onCreate runs; onCreate uses it to get the activity-scoped view model.
     */
    @Inject
    lateinit var mViewModelFactoryActivity: ViewModelHolder<PackagePurchaseViewModel>

    /**
     * Stays null unless setupBilling ran, which happens only when marketConfig.isSendEnabled() is
     * true.
     */
    private var billingClient: DownloadRequest? = null
    /**
     * Set only by the setup callback. It gates the market path in startPurchase, the launch in the
     * paymentResult observer, and dispose in onDestroy.
     */
    internal var isBillingReady = false
    /**
     * Index into subscriptionList; -1 means nothing is chosen yet. Most reads check it against
     * 0..size-1 first. The packages observer also sets it to the featured entry.
     */
    internal var lastItemClicked = -1
    /**
     * While true, the paymentResult observer and onActivityResult return at once. A package click
     * clears it, and so does binding a detail row.
     */
    internal var isPaymentFlowIdle = true
    /**
     * The adapter holds this same list, so it is changed in place and followed by
     * notifyDataSetChanged. The packages observer rebuilds it and ends it with a benefits entry.
     */
    internal val subscriptionList = arrayListOf<GetPackageResponse>()
    /**
     * Comes from the launch intent. It is applied after each package load and passed to
     * purchasePackage when not empty.
     */
    internal var discountCode: String? = null
    /**
     * Assigned by showDiscountDialog, which onCreate calls before the button listener that can
     * show it exists.
     */
    private lateinit var fragmentBottomSheetInputDialog: InputDialogFragment
    internal var successDialog: Dialog? = null
    internal var failureDialog: Dialog? = null

    /**
     * Copied from each handled payment result, passed to trackPackagePurchase when success is
     * confirmed, then reset to null.
     */
    internal var discountCodeId: Int? = null
    /**
     * True between the progress listener's first and second callbacks, that is, while the overlay
     * frame is visible.
     */
    internal var isDiscountLoading = false
    override val layoutId: Int get() {
        return R.layout.activity_subscription
    }

    /**
     * Back presses are swallowed while a discount or payment request shows the overlay.
     */
    override fun onBackPressed() {
        if (!isDiscountLoading) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate so the inflated views pick it up.
        applyTheme()
        super.onCreate(savedInstanceState)
        // The view model must be assigned before requireLogin, which dereferences it with !!.
        viewModel = mViewModelFactoryActivity.getViewModelForActivity(
            this,
            PackagePurchaseViewModel::class
        )

        // No action is passed, so this only opens the login screen (request code 1) when the view
        // model says login is needed.
        requireLogin()
        // The first callback shows and focuses the overlay frame; the second hides it. The same
        // pair is passed to applyDiscountCode.
        viewModel?.progressListener =
            ActionPair(
                firstCallback = {
                    isDiscountLoading = true
                    binding.frame.requestFocus()
                    binding.frame.visibility = View.VISIBLE
                },
                secondCallback = {
                    isDiscountLoading = false
                    binding.frame.visibility = View.INVISIBLE
                }
            )
        // The overlay is shown right away and stays until something calls runSecond.
        viewModel?.progressListener?.runFirst()

        discountCode = intent.getStringExtra("_EXTRA.DISCOUNT_CODE")

        // deferShow is true, so this only builds the dialog fragment and initializes the lateinit
        // field without showing it.
        showDiscountDialog(true)

        // Confirming success logs analytics, tracks the purchase, and reloads customer status. The
        // customerStatus observer then closes the activity with RESULT_OK.
        successDialog = createIconDialog(
            this,
            themeResId = R.style.ThemeDialog_Light,
            cancelable = false,
            iconResId = R.drawable.img_successful_payment,
            titleResId = R.string.dialog_payment_successfully_title,
            titleColorResId = R.color.colorGreen,
            bodyResId = R.string.dialog_payment_successfully_body,
            positiveTextResId = R.string.ok,
            onPositiveClick = { _, positiveButton, _ ->
                if (lastItemClicked in 0..subscriptionList.size - 1)
                    viewModel?.dataManager?.analytics?.logEvent(
                        "subscribe_s_" + subscriptionList[lastItemClicked].id
                    )
                viewModel?.dataManager?.analytics?.logEvent("All_Success_Subscribe")
                viewModel?.dataManager?.analytics
                    ?.trackPackagePurchase(subscriptionList[lastItemClicked], discountCodeId)
                discountCodeId = null
                viewModel?.loadCustomerStatus(positiveButton)
                onPurchaseDismissed()
            }
        )

        // Confirming failure only logs the selected package's failure event and closes the dialog;
        // the user stays on the list.
        failureDialog = createIconDialog(
            this,
            themeResId = R.style.ThemeDialog_Light,
            cancelable = false,
            iconResId = R.drawable.img_unsuccessful_payment,
            titleResId = R.string.dialog_payment_failed_title,
            titleColorResId = R.color.colorTextError,
            bodyResId = R.string.dialog_payment_failed_body,
            positiveTextResId = R.string.ok,
            onPositiveClick = { dialog, _, _ ->
                if (lastItemClicked in 0..subscriptionList.size - 1)
                    viewModel?.dataManager?.analytics
                        ?.logEvent("subscribe_f_" + subscriptionList[lastItemClicked].id)

                dialog.dismiss()
            }
        )

        // The billing client is created only when sending through a market is enabled. Otherwise
        // billingClient stays null and isBillingReady stays false.
        if (viewModel?.dataManager?.marketConfig?.isSendEnabled() == true)
            setupBilling()

        binding.recycler.layoutManager = LinearLayoutManager(this)
        // Three layouts back the list. The packages observer gives viewType 1 to the featured
        // package and 2 to the trailing entry, and leaves the others at their default.
        binding.recycler.adapter = MultiLayoutAdapter<GetPackageResponse, ViewDataBinding>(
            this,
            subscriptionList,
            layout = intArrayOf(
                R.layout.item_sub,
                R.layout.item_subscription_featured,
                R.layout.item_sub_benefits
            ),
            onBindViewHolder = { item, position, binder ->
                binder.setVariable(BR.data, item)
                when (binder) {
                    is PackageBinding2 -> binder.root.setOnClickListener {
                        requireLogin {
                            if (lastItemClicked in 0..subscriptionList.size - 1)
                                viewModel?.dataManager?.analytics
                                    ?.logEvent("subscribe_p_" + subscriptionList[lastItemClicked].id)
                            // The position is stored and the idle flag cleared before
                            // startPurchase runs, so the later paymentResult and activity results
                            // are not ignored.
                            lastItemClicked = position
                            isPaymentFlowIdle = false
                            // Handler() uses the main looper here, so startPurchase runs on the UI
                            // thread about 500 ms after the click.
                            Handler().postDelayed({
                                startPurchase()
                            }, 500)
                        }
                    }
                    is PackageDetailBinding -> {

                        // The badge cycles with the position. For example, position 4 gives 4 % 3
                        // = 1, which is the second badge.
                        when (position % 3) {
                            0 -> {
                                binder.badge.setImageResource(R.drawable.ic_sub_first)
                            }
                            1 -> {
                                binder.badge.setImageResource(R.drawable.ic_sub_second)
                            }
                            2 -> {
                                binder.badge.setImageResource(R.drawable.ic_sub_third)
                            }
                        }

                        // This runs at bind time, so showing any detail row clears the idle flag
                        // even before a click.
                        isPaymentFlowIdle = false
                        binder.detailLayout.setOnClickListener {
                            requireLogin {
                                lastItemClicked = position
                                Handler().postDelayed({
                                    startPurchase()
                                }, 500)
                                // Logged after lastItemClicked is updated, so the event carries
                                // the clicked package's id.
                                viewModel?.dataManager?.analytics
                                    ?.logEvent("subscribe_c_" + subscriptionList[lastItemClicked].id)
                            }
                        }
                    }
                    is InfoTextsBinding -> {
                    }
                }
            }

        )
        // Rebuilds the discount dialog with the current discountCode and shows it.
        binding.button.setOnClickListener {
            showDiscountDialog(false)
        }

        // Observers are registered before loadPackages so its emissions reach them.
        observeViewModel()
        viewModel?.loadPackages()
    }

    override fun onDestroy() {
        super.onDestroy()
        // dispose is called only for a client that was both created and set up successfully.
        if (viewModel?.dataManager?.marketConfig?.isSendEnabled() == true)
            if (isBillingReady)
                billingClient?.dispose()
    }

    /**
     * The gateway returns here with a URI whose query carries status. For example,
     * "...?status=1&x=2" captures "1" and shows success. Any other value shows failure.
     */
    override fun onNewIntent(intent: Intent?) {

        // Dismissing first keeps an earlier failure dialog from staying under the new result.
        failureDialog?.dismiss()
        super.onNewIntent(intent)
        // A null URI becomes the text "null". That has no status parameter, so nothing is shown.
        val data = intent?.data.toString()
        val pattern = "status=(.*?)([&]|$)"
        val r = Pattern.compile(pattern)
        // The '&' appended to the URI ends the lazy group even when status is the last parameter.
        // For example, "status=0" becomes "status=0&" and captures "0".
        val matcher = r.matcher(data + '&')

        if (matcher.find()) {
            when (matcher.group(1)) {
                "1" -> {
                    successDialog?.show()
                    // The customerStatus observer reacts to this by closing the activity.
                    viewModel?.checkCustomerStatus()
                }
                else -> {
                    failureDialog?.show()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.logScreenView("subscription")
    }

    /**
     * The key, market package name and bind action are chosen together from isTrackingEnabled; the
     * same flag later picks the verify request in onActivityResult.
     */
    private fun setupBilling() {
        val base64PublicKey: String
        val packageName: String
        val action: String

        if (viewModel?.dataManager?.marketConfig?.isTrackingEnabled() == true) {
            base64PublicKey = "YOUR_CAFE_BAZAAR_PUBLIC_KEY"
            packageName = "com.farsitel.bazaar"
            action = "ir.cafebazaar.pardakht.InAppBillingService.BIND"
        } else {
            base64PublicKey = "YOUR_MYKET_PUBLIC_KEY"
            packageName = "ir.mservices.market"
            action = "ir.mservices.market.InAppBillingService.BIND"
        }

        billingClient = DownloadRequest(

            context = this,
            marketPackageName = packageName,
            marketIntentAction = action,
            base64PublicKey = base64PublicKey
        )

        // Setup is asynchronous. Until onSetupFinished reports success, startPurchase shows a
        // setup-failure dialog for the configured market.
        billingClient?.setup(object : DownloadRequest.SetupListener {

            override fun onSetupFinished(result: BillingResult) {
                isBillingReady = result.isSuccess()
                if (isBillingReady)
                    ErrorHandler.debug("setting up In-app Billing: " + result.message)
                else {
                    viewModel?.dataManager?.analytics?.logEvent("subscribe_e_m_s")
                    ErrorHandler.error("setting up In-app Billing: " + result.message)
                }
            }
        })
    }

    /**
     * Each market branch needs its own flag set and billing not ready to show its error. Otherwise
     * the selected package is ordered, with an empty discount code sent as null. An out-of-range
     * index does nothing.
     */
    internal fun startPurchase() {
        if (viewModel?.dataManager?.marketConfig?.isTrackingEnabled() == true && !isBillingReady) {
            createIconDialog(
                this,
                cancelable = false,
                titleResId = R.string.error,
                bodyResId = R.string.cafe_bazaar_setup_failed,
                positiveTextResId = R.string.ok,
                onPositiveClick = { dialog, _, _ -> dialog.dismiss() }
            ).show()
        } else if (viewModel?.dataManager?.marketConfig?.isEnabledFlag() == true && !isBillingReady) {
            createIconDialog(
                this,
                cancelable = false,
                titleResId = R.string.error,
                bodyResId = R.string.myket_setup_failed,
                positiveTextResId = R.string.ok,
                onPositiveClick = { dialog, _, _ -> dialog.dismiss() }
            ).show()
        } else if (lastItemClicked in 0..subscriptionList.size - 1) {
            viewModel?.purchasePackage(
                subscriptionList[lastItemClicked],
                if (discountCode.isNullOrEmpty()) null else discountCode
            )
        }
    }

    // Maps the package duration title to the value stored on the package
    private fun getMonthsFromTitle(title: String?): Int {
        // Any title not listed, including null, yields 10, the same value as the last listed case.
        return when (title) {
            "شش ماهه" -> 70
            "یک ساله" -> 140
            "سه ماهه" -> 30
            "یک ماهه" -> 10
            else -> 10
        }
    }

    internal fun requireLogin(action: (() -> Unit)? = null) {
        // Throws if viewModel is null. The login activity uses request code 1, which
        // onActivityResult does not handle.
        if (viewModel!!.shouldLogin()) {
            ActivityLogin.start(this, 1)
        } else {
            action?.invoke()
        }
    }

    private fun observeViewModel() {
        // A customer status update ends the flow. It saves the status for analytics, closes the
        // success dialog, and returns RESULT_OK with the original intent.
        viewModel?.customerStatus?.observe(this@ActivitySubscription) { customerStatus ->
            viewModel?.dataManager?.accountHelper?.let {
                saveCustomerStatusToAnalytics(it, this, customerStatus)
            }

            successDialog?.dismiss()
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        // Each emission rebuilds the list from scratch. For example, prices 300, 100, 200 with 200
        // featured and all active become 100, 200, 300, and lastItemClicked becomes 1.
        viewModel?.packages?.observe(
            this@ActivitySubscription,
            Observer { packages ->
                subscriptionList.clear()

                // Prices are sorted ascending. Only packages whose active is true are kept, and
                // their months are filled from the title.
                packages.sortedWith(compareBy { it.price }).forEach {

                    if (it.active == true) {
                        it.months = getMonthsFromTitle(it.title)
                        subscriptionList.add(it)
                    }
                    if (it.featured == true) {
                        lastItemClicked = subscriptionList.size - 1
                        subscriptionList[lastItemClicked].viewType = 1
                    }
                }

                // When no package is featured, the first one is preselected and highlighted. With
                // an empty list the index becomes 0, but nothing is marked.
                if (lastItemClicked == -1) {
                    lastItemClicked = 0
                    if (lastItemClicked in 0..subscriptionList.size - 1)
                        subscriptionList[lastItemClicked].viewType = 1
                }

                // A code from the launch intent is reapplied after every package load, with
                // results shown in a snackbar.
                if (discountCode != null) {
                    viewModel?.applyDiscountCode(
                        progressListener = viewModel?.progressListener,
                        code = discountCode ?: "",
                        onApplyCodeSuccess = {
                            binding.root.let { view ->
                                SnackbarUtils.makeSnackbar(view, "کد تخفیف اعمال شد", Snackbar.LENGTH_SHORT)
                                    .show()
                            }
                        },
                        onCodeApplyFail = { message ->
                            SnackbarUtils.makeSnackbar(binding.root, message, Snackbar.LENGTH_SHORT)
                                .show()
                        }
                    )
                }
                binding.recycler.adapter?.notifyDataSetChanged()
                // Shows the overlay again after the list refresh.
                viewModel?.progressListener?.runFirst()
                // Trailing entry shown with the benefits layout
                subscriptionList.add(
                    GetPackageResponse(viewType = 2)
                )
            }
        )

        // The triple carries the order response, a status code and the payment info. Only status 2
        // is handled; other codes leave the screen as it is.
        viewModel?.paymentResult?.observe(this@ActivitySubscription, Observer { rPair ->
            if (isPaymentFlowIdle)
                return@Observer

            discountCodeId = rPair.first?.discountCodeId

            when (rPair.second) {
                2 -> {
                    // The market path is used only when sending is enabled and setup succeeded;
                    // otherwise the gateway URL is used.
                    if (viewModel?.dataManager?.marketConfig?.isSendEnabled() == true && isBillingReady) {
                        // flagEndAsync is called before the check, and the purchase is launched
                        // only when no other async operation is still running. Otherwise the
                        // request is dropped silently.
                        billingClient?.flagEndAsync()
                        if (billingClient?.isAsyncInProgress() == false) {
                            val sku2 = rPair.third?.skuToken ?: ""
                            val listener2 =
                                object : DownloadRequest.RequestCallback {

                                    override fun onPurchaseFinished(result: BillingResult, info: Purchase?) {
                                        if (result.isSuccess())
                                            ErrorHandler.debug("launchPurchaseFlow Finished: " + result.message)
                                        else
                                            ErrorHandler.error("launchPurchaseFlow Finished: " + result.message)
                                    }
                                }
                            // The result comes back to onActivityResult under request code 1001,
                            // with the payment id sent as the payload string.
                            billingClient?.launchPurchaseFlow(
                                this@ActivitySubscription,
                                sku2,
                                1001,
                                listener2,
                                rPair.third?.paymentId.toString()
                            )
                        }
                    } else {
                        val paymentUrl = rPair.third?.paymentUrl
                        // An empty or missing URL logs an error event, offers a retry dialog and
                        // hides the overlay.
                        if (paymentUrl.isNullOrEmpty()) {
                            if (lastItemClicked in 0..subscriptionList.size - 1) {
                                viewModel?.dataManager?.analytics
                                    ?.logEvent("subscribe_e_s_n_" + subscriptionList[lastItemClicked].id)
                            }
                            showGatewayErrorDialog(rPair.first)
                            viewModel?.progressListener?.runSecond()
                        } else {
                            if (lastItemClicked in 0..subscriptionList.size - 1) {
                                // The chosen package is stored as JSON in preferences before the
                                // browser opens, so its data is still there when the gateway
                                // returns.
                                viewModel?.dataManager?.preferences
                                    ?.putStringRes(
                                        R.string.purchasePackage,
                                        LoganSquare.serialize(subscriptionList[lastItemClicked])
                                    )
                            }
                            // The result returns through onActivityResult under request code 1002
                            // or through onNewIntent.
                            PaymentLauncher.openUrl(this, paymentUrl, 1002)
                        }
                    }
                }
            }
        })

        // Only options whose price differs from finalPrice update the package with the same id.
        // Options with no matching package are skipped, and the adapter is refreshed once.
        viewModel?.packageOptions?.observe(this@ActivitySubscription, Observer { options ->
            if (options != null) {
                options.forEach { option ->
                    if (option.price != option.finalPrice) {
                        subscriptionList.firstOrNull { it.id == option.id }?.let {
                            it.finalPrice = option.finalPrice
                            it.discountPercent = option.discountPercent
                            it.discountAmount = option.discountAmount
                        }
                    }
                }
                binding.recycler.adapter?.notifyDataSetChanged()
            }
        })
    }

    private fun showGatewayErrorDialog(orderResponse: ShoppingAddToOrderResponse?) {
        // String.format is given only the format string, so no arguments are substituted.
        val title = String.format(
            getString(
                R.string.gateway_connection_failed_dialog_title
            )
        )

        // Retry sends the same order back to payWithBank; close only hides the overlay.
        createIconDialog(
            this,
            cancelable = false,
            iconResId = R.drawable.img_dialog_quit,
            titleResId = R.string.gateway_connection_failed_dialog_title,
            title = title,
            positiveTextResId = R.string.retry,
            negativeTextResId = R.string.close_en,
            onPositiveClick = { dialog, _, _ ->
                viewModel?.payWithBank(orderResponse)
                dialog.dismiss()
            },
            onNegativeClick = { dialog, _, _ ->
                viewModel?.progressListener?.runSecond()
                dialog.dismiss()
            }
        ).show()
    }

    /**
     * A new fragment is built on every call, prefilled with the current discountCode. Results of a
     * submission go to the dialog's own result text view.
     */
    private fun showDiscountDialog(deferShow: Boolean) {
        fragmentBottomSheetInputDialog = InputDialogFragment.newInstance(
            input = discountCode,
            title = getString(R.string.discount_dialog_title),
            hint = getString(R.string.discount_code_hint),
            submitListener = { dialog: Dialog?, progressHandler: PageRequest, input: String, txtResult: TextView ->
                viewModel?.applyDiscountCode(
                    progressListener = progressHandler,
                    code = input,
                    onApplyCodeSuccess = ApplyCodeSuccessAction(
                        this,
                        input,
                        dialog,
                        txtResult
                    ),
                    onCodeApplyFail = ShowErrorMessageAction(
                        this,
                        dialog,
                        txtResult
                    )
                )
            }
        )

        // Only a button press passes false. The initial call from onCreate just builds the
        // fragment.
        if (deferShow.not()) {
            fragmentBottomSheetInputDialog.show(
                supportFragmentManager,
                "fragmentBottomSheetInputDialog"
            )
        }
    }

    private fun onPurchaseDismissed() {
    }

    /**
     * Request code 1001 carries the market billing result and 1002 the gateway result. Results
     * that arrive while the flow is idle are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (isPaymentFlowIdle)
            return

        when (requestCode) {
            1001 -> {
                // A missing result intent is treated as a user cancel: an error event is logged,
                // the overlay hidden and failure shown.
                if (data == null) {
                    if (lastItemClicked in 0..subscriptionList.size - 1) {
                        viewModel?.dataManager?.analytics?.logEvent(
                            "subscribe_e_u_" + subscriptionList[lastItemClicked].id
                        )
                    }

                    viewModel?.progressListener?.runSecond()
                    failureDialog?.show()
                    ErrorHandler.debug("marketIntentResponse's data was null")
                } else {
                    // Both the purchase JSON and its signature are required. The JSON is parsed
                    // into MarketIntentResponse to read its state and ids.
                    if (data.hasExtra("INAPP_PURCHASE_DATA") && data.hasExtra("INAPP_DATA_SIGNATURE")) {
                        val marketIntentResponse = LoganSquare.parse(
                            data.getStringExtra("INAPP_PURCHASE_DATA"),
                            MarketIntentResponse::class.java
                        )

                        val purchaseState = marketIntentResponse.purchaseState

                        // Only purchaseState 0 continues. Any other value, or a missing state, is
                        // treated as failure.
                        if (purchaseState == null || purchaseState != 0) {
                            if (lastItemClicked in 0..subscriptionList.size - 1) {
                                viewModel?.dataManager?.analytics?.logEvent(
                                    "subscribe_e_m_" + subscriptionList[lastItemClicked].id
                                )
                            }

                            viewModel?.progressListener?.runSecond()
                            failureDialog?.show()
                            ErrorHandler.error("marketIntentResponse.purchaseState wasn't 0")
                        } else {

                            // Registered before the verify call, so the server's answer drives
                            // consumption. Code 1 and code -19 both consume the purchase, and any
                            // other code shows failure.
                            viewModel?.messageEvents?.observe(
                                this@ActivitySubscription,
                                Observer { events ->
                                    val code = events.second as Int
                                    if (code == 1 || code == -19) {

                                        billingClient?.flagEndAsync()
                                        // Consumption needs a client and no running async
                                        // operation; otherwise no dialog is shown and the overlay
                                        // stays.
                                        if (billingClient != null && billingClient?.isAsyncInProgress() == false) {
                                            // The Purchase is rebuilt from the same two extras
                                            // that were checked above.
                                            val purchase = Purchase(
                                                "inapp",
                                                data.getStringExtra("INAPP_PURCHASE_DATA")!!,
                                                data.getStringExtra("INAPP_DATA_SIGNATURE")!!
                                            )
                                            val listener =
                                                object : DownloadRequest.ConsumeListener {
                                                    override fun onConsumeFinished(
                                                        purchase: Purchase,
                                                        result: BillingResult
                                                    ) {

                                                        ErrorHandler.debug("launchPurchaseFlow Finished: " + result.message)
                                                        // Success needs both a successful consume and code
                                                        // 1. Code -19 still consumes but shows the
                                                        // invalid-token message.
                                                        if (result.isSuccess() &&
                                                            code == 1
                                                        ) {
                                                            successDialog?.show()
                                                            viewModel?.checkCustomerStatus()
                                                        } else {
                                                            // The failure dialog's body text is replaced in
                                                            // place, and it keeps that text for later shows.
                                                            failureDialog?.findViewById<TextView>(
                                                                R.id.txt_body
                                                            )?.text =
                                                                if (code == -19)
                                                                    getString(R.string.dialog_payment_failed_invalid_token_body)
                                                                else
                                                                    getString(R.string.dialog_payment_failed_body)

                                                            failureDialog?.show()
                                                        }
                                                        viewModel?.progressListener?.runSecond()
                                                    }
                                                }

                                            billingClient?.consumeAsync(purchase, listener)
                                        }
                                    } else {
                                        failureDialog?.show()
                                    }
                                }
                            )
                            // The verify request is picked by the same flag setupBilling used to
                            // choose the market. If neither flag is set, nothing is verified.
                            if (viewModel?.dataManager?.marketConfig
                                    ?.isTrackingEnabled() == true
                            ) {
                                viewModel?.verifyCafeBazaarPurchase(
                                    CafeBazaarVerifyRequest(
                                        sku = marketIntentResponse.productId,
                                        purchaseTime = marketIntentResponse.purchaseTime?.toString(),
                                        cafeBazaarOrderId = marketIntentResponse.orderId,
                                        developerPayLoad = marketIntentResponse.developerPayload,
                                        purchaseToken = marketIntentResponse.purchaseToken.toString()
                                    )
                                )
                            } else {
                                if (viewModel?.dataManager?.marketConfig?.isEnabledFlag() == true) {
                                    viewModel?.verifyMyketPurchase(
                                        MyketVerifyRequest(
                                            sku = marketIntentResponse.productId,
                                            purchaseTime = marketIntentResponse.purchaseTime?.toString(),
                                            myketOrderId = marketIntentResponse.orderId,
                                            developerPayLoad = marketIntentResponse.developerPayload,
                                            purchaseToken = marketIntentResponse.purchaseToken.toString()
                                        )
                                    )
                                }
                            }
                        }
                    } else {
                        // Extras without both purchase data and signature count as a market error.
                        if (lastItemClicked in 0..subscriptionList.size - 1)
                            viewModel?.dataManager?.analytics?.logEvent(
                                "subscribe_e_m_" + (subscriptionList[lastItemClicked].id)
                            )

                        viewModel?.progressListener?.runSecond()
                        failureDialog?.show()
                        ErrorHandler.error("marketIntentResponse's data hasn't extra")
                    }
                }
            }

            1002 -> {
                // The overlay is hidden for every gateway result, whatever the result code.
                viewModel?.progressListener?.runSecond()
                if (resultCode == Activity.RESULT_CANCELED) {
                    // A cancel shows failure only when the success dialog is not already up, for
                    // example after onNewIntent reported status 1. If successDialog is null the
                    // check is false, and nothing is shown.
                    if (successDialog?.isShowing == false) {
                        if (lastItemClicked in 0..subscriptionList.size - 1)
                            viewModel?.dataManager?.analytics?.logEvent(
                                "subscribe_e_u_" + subscriptionList[lastItemClicked].id
                            )
                        failureDialog?.show()
                    }
                }
            }
        }
    }
}
