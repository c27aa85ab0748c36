/*
 * Tests the subscription screen and PackagePurchaseViewModel against a server that Launcher.start
 * creates for each test instance. MainScreen.open first opens the main screen against that server,
 * and its view model supplies the dataManager that a purchase view model is built over. Tests then
 * either build ActivitySubscription and read its adapter, or drive the view model and poll its
 * LiveData values. A purchase counts only once the server has been told the receipt or order is
 * good, through approveMarketPurchase or pay.
 */
package org.sollador.android.ui.activity.subscription

import android.content.Intent
import android.net.Uri
import android.view.View
import app.databinding.recycler.MultiLayoutAdapter
import app.purchase.viewmodel.PaymentCallbackActivity
import app.purchase.viewmodel.PackagePurchaseViewModel
import com.quaretia.app.gapkids.R
import io.reactivex.disposables.CompositeDisposable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.sollador.android.Launcher
import org.sollador.android.MainScreen
import org.sollador.android.model.request.CafeBazaarVerifyRequest
import org.sollador.android.model.response.GetPackageResponse
import org.sollador.android.ui.activity.login.ActivityLogin

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [Launcher.LocalInstallations::class],
    instrumentedPackages = ["com.google.firebase.installations"])
class ActivitySubscriptionTest {

    private val server = Launcher.start()

    @After
    fun stop() = server.stop()

    /**
     * Waits until the adapter has items and returns that same list object, not a copy.
     */
    private fun packagesOf(activity: ActivitySubscription): List<GetPackageResponse> {
        @Suppress("UNCHECKED_CAST")
        val adapter = activity.binding.recycler.adapter as MultiLayoutAdapter<GetPackageResponse, *>
        MainScreen.waitFor { adapter.items!!.isNotEmpty() }
        return adapter.items!!
    }

    @Test
    fun theScreenListsTheStandInsPackagesAndADiscountCodeLowersTheirPrice() {
        MainScreen.open(server)
        val plain = Robolectric.buildActivity(ActivitySubscription::class.java).setup().get()
        // Entries of viewType 2 are left out; the other packages keep the server's order.
        assertEquals(listOf("One month", "Three months", "One year"), packagesOf(plain).filter { it.viewType != 2 }.map { it.packageName })
        assertEquals(listOf(60000, 150000, 480000), packagesOf(plain).filter { it.viewType != 2 }.map { it.finalPrice })

        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), ActivitySubscription::class.java)
            .putExtra("_EXTRA.DISCOUNT_CODE", "WELCOME10")
        val discounted = Robolectric.buildActivity(ActivitySubscription::class.java, intent).setup().get()
        val monthly = packagesOf(discounted).first { it.packageName == "One month" }
        // WELCOME10 takes 10 percent off: 60000 less 6000 is 54000. The entry fetched before the
        // discount applied is polled, so the new price is expected to land on that same object.
        MainScreen.waitFor { monthly.finalPrice == 54000 }
        assertEquals(10, monthly.discountPercent)
    }

    @Test
    fun aGuestIsSentToLogin() {
        val main = MainScreen.open(server)
        // Marks the account as a guest through the main screen's account helper.
        main.viewModel!!.dataManager.accountHelper.setUserData(main.getString(R.string.userMode), "GUEST")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Each read removes one started activity, so the loop empties the queue and the next read
        // is the one the subscription screen starts.
        while (app.nextStartedActivity != null) Unit
        Robolectric.buildActivity(ActivitySubscription::class.java).setup()
        assertEquals(ActivityLogin::class.java.name, app.nextStartedActivity.component!!.className)
    }

    @Test
    fun aMarketPurchaseGivesTheSubscriptionOnlyOnceTheServerVerifiesItsReceipt() {
        val main = MainScreen.open(server)
        // A view model with its own disposables, tied to no screen.
        val vm = PackagePurchaseViewModel(main.viewModel!!.dataManager, CompositeDisposable())
        fun verify(): Int {
            // Cleared first, so the wait sees this call's answer and not the previous one's.
            vm.messageEvents.value = null
            vm.verifyCafeBazaarPurchase(CafeBazaarVerifyRequest(sku = "monthly", purchaseToken = "token-1"))
            MainScreen.waitFor { vm.messageEvents.value != null }
            // The second value of the event pair is the code checked below: -2 before approval, 1
            // after it.
            return vm.messageEvents.value!!.second
        }
        fun packages(): Int {
            vm.customerStatus.value = null
            vm.loadCustomerStatus(null)
            MainScreen.waitFor { vm.customerStatus.value != null }
            // A customer with no package list counts as 0.
            return vm.customerStatus.value!!.customer?.packages?.size ?: 0
        }

        assertEquals(-2, verify())
        assertEquals(0, packages())

        // Only after the server approves token-1 does the same verify succeed and a package
        // appear.
        server.approveMarketPurchase("token-1")
        assertEquals(1, verify())
        assertEquals(1, packages())
    }

    @Test
    fun aBankOrderStaysUnpaidUntilTheBankReportsItPaid() {
        val main = MainScreen.open(server)
        val vm = PackagePurchaseViewModel(main.viewModel!!.dataManager, CompositeDisposable())
        // Orders the three-month package; paymentResult is then split into the order first and the
        // payment, carrying the bank link, third.
        vm.purchasePackage(GetPackageResponse(id = 3, packageId = 3, packageName = "Three months", free = 0), null)
        MainScreen.waitFor { vm.paymentResult.value != null }
        val (order, _, payment) = vm.paymentResult.value!!
        assertTrue(payment.paymentUrl!!.contains("bank/gateway"))

        // Before the bank reports payment, the customer holds no package.
        vm.loadCustomerStatus(null)
        MainScreen.waitFor { vm.customerStatus.value != null }
        assertEquals(0, vm.customerStatus.value!!.customer?.packages?.size ?: 0)

        // The server marks the order paid; pay must report success.
        assertTrue(server.pay(order!!.orderId!!))
        vm.customerStatus.value = null
        vm.loadCustomerStatus(null)
        MainScreen.waitFor { vm.customerStatus.value != null }
        assertEquals(1, vm.customerStatus.value!!.customer?.packages?.size)
    }

    @Test
    fun theBanksReturnLinkShowsTheOutcomeAndAfterAPaidOrderThePackage() {
        MainScreen.open(server)
        val screen = Robolectric.buildActivity(ActivitySubscription::class.java).setup()
        val sub = screen.get()
        packagesOf(sub)
        // the featured package (the first) is tapped: its order is made and the bank's payment asked for
        MainScreen.waitFor { sub.binding.recycler.findViewById<View>(R.id.constraintLayout7) != null }
        sub.binding.recycler.findViewById<View>(R.id.constraintLayout7)!!.performClick()
        MainScreen.waitFor { sub.viewModel!!.paymentResult.value != null }
        // the bank sends the user back on gapkids://payment?status=...; the link's activity hands it on to the open screen
        fun returnFromTheBank(status: Int) {
            // Empties the screen's started activities before the return link is built.
            while (shadowOf(sub).nextStartedActivity != null) Unit
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("gapkids://payment?status=$status"))
            // PaymentCallbackActivity receives the link, forwards it to ActivitySubscription and
            // finishes itself.
            val callback = Robolectric.buildActivity(PaymentCallbackActivity::class.java, link).setup().get()
            val next = shadowOf(callback).nextStartedActivity
            assertEquals(ActivitySubscription::class.java.name, next.component!!.className)
            assertTrue(callback.isFinishing)
            // newIntent hands the forwarded intent to the screen that is already open instead of
            // building a second one.
            screen.newIntent(next)
        }
        // Status 0 must show the failure dialog.
        returnFromTheBank(0)
        assertTrue(sub.failureDialog!!.isShowing)

        // The order made by the tap is paid on the server before the second return, so status 1
        // shows success.
        assertTrue(server.pay(sub.viewModel!!.paymentResult.value!!.first!!.orderId!!))
        returnFromTheBank(1)
        assertTrue(sub.successDialog!!.isShowing)
        sub.successDialog!!.findViewById<View>(R.id.btn_ok)!!.performClick()
        MainScreen.waitFor { sub.isFinishing }
        val account = sub.viewModel!!.dataManager.accountHelper
        // After OK the account holds a subscription with duration 30.
        assertEquals("true", account.getUserData(sub.getString(R.string.hasSubscription)))
        assertEquals("30", account.getUserData(sub.getString(R.string.subscriptionDuration)))
    }
}
