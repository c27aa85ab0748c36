/*
 * Offline screen that watches connectivity while resumed and closes itself once a connection is
 * reported. It stays open if a fragment, such as the offline downloads list, has been opened over
 * it. The primary button opens that list, and the secondary button opens system settings. Back
 * presses pop added fragments first. With no connection, the screen needs two presses within 2000
 * ms to exit the whole task.
 */
package org.sollador.android.ui.activity.noInternetConnection

import android.content.Context
import android.content.Intent
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.util.ToastUtils
import app.viewmodel.ViewModelHolder
import app.noconnection.di.CompletedOrdersViewModel
import app.ui.base.BaseActivity
import app.common.getTopFragment
import app.common.showToastMessage
import app.common.core.util.back.BackPressHandler
import app.notification.helper.ParentalTimeUtil
import com.quaretia.app.gapkids.R
import app.databinding.ControlsLayoutBinding
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import org.sollador.android.ui.fragment.downloads.FragmentDownloads
import timber.log.Timber

class ActivityNoInternetConnection :
    BaseActivity<ControlsLayoutBinding, CompletedOrdersViewModel>() {

    companion object Launcher {
        fun start(context: Context) {
            val intent = Intent(context, ActivityNoInternetConnection::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * One-shot listener. On the first back stack change after registration, it pauses the fragment
     * that was on top and then unregisters itself.
     */
    class BackStackChangeListener(private val previousFragment: Fragment?,
                                  private val newFragment: Fragment,
                                  private val tag: String,
                                  private val activity: ActivityNoInternetConnection): FragmentManager.OnBackStackChangedListener {
        override fun onBackStackChanged() {
            Timber.d("onBackStackChanged: o: ${previousFragment?.tag}  n:${newFragment.tag} t:${tag}")
            previousFragment?.onPause()
            activity.supportFragmentManager.removeOnBackStackChangedListener(this)
        }
    }


    @Inject
    lateinit var mViewModelFactoryActivity: ViewModelHolder<CompletedOrdersViewModel>

    var isExitEnabled = false

    /**
     * Set by showFragment and recomputed after each pop. While it is true, regaining the
     * connection does not finish the activity.
     */
    private var hasPendingFragment = false


    var subscription2: Disposable? = null

    private var backStackListener:FragmentManager.OnBackStackChangedListener?=null

    /**
     * Set on the first back press while offline. A second press before the 2000 ms reset calls
     * finishAffinity.
     */
    var backPressPending = false
    var isConnected = false
    override val layoutId: Int get() {
        return R.layout.activity_no_internet_connection
    }

    override fun isRefreshEnabled(): Boolean {
        return isExitEnabled
    }

    /**
     * Pops synchronously, then resumes whatever fragment is now on top. For example, with one
     * entry the count drops to 0, so hasPendingFragment becomes false and the next CONNECTED event
     * finishes the activity.
     */
    private fun resumeCurrentFragment() {
        if (supportFragmentManager.backStackEntryCount>0) {
            supportFragmentManager.popBackStackImmediate()
            hasPendingFragment = supportFragmentManager.backStackEntryCount > 0
        }


        val currentFragment = supportFragmentManager.getTopFragment()

        currentFragment?.let {
            it.onResume()
        }
    }


    fun showFragment(fragment: Fragment,tag:String){

        hasPendingFragment = true

        // A fragment with this tag already exists, so nothing is added. hasPendingFragment stays
        // true because it was set above.
        if (supportFragmentManager.findFragmentByTag(tag) != null)
            return


        val priorFragment = supportFragmentManager.getTopFragment()

        // The listener is registered before the commit so that it receives the change this
        // transaction causes.
        backStackListener = BackStackChangeListener(priorFragment,fragment,tag,this)

        supportFragmentManager.addOnBackStackChangedListener(backStackListener!!)



        supportFragmentManager.beginTransaction()
            .apply {
                setCustomAnimations(R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right)
                // Add the new fragment
                add(R.id.lyt_wrapper, fragment, tag)
                // Add to the back stack
                addToBackStack(tag)
                // Commit
                commit()
            }

    }

    override fun onBackPressed() {

        // Already online with only one fragment added, so the activity closes instead of popping
        // back to the offline screen.
        if (supportFragmentManager.backStackEntryCount == 1 && isConnected) {
            finish()
            return
        }

        if (supportFragmentManager.backStackEntryCount > 0) {
            resumeCurrentFragment()
            return
        }



        val currentFragment = supportFragmentManager.getTopFragment()

        // The top fragment can consume the press itself.
        if (currentFragment is BackPressHandler) {

            if (currentFragment.handleBackPress()) {
                return
            }

        }

        if (isConnected) finish()
        else {
            if (backPressPending) {
                finishAffinity()
                return
            }

            backPressPending = true
            if (ParentalTimeUtil.isKidsApp())
                showToastMessage(this, getString(R.string.twice_exit))
            else ToastUtils.showToast(this,
                getString(R.string.twice_exit))

            // The handler is tied to the calling thread's looper, which is the main thread in
            // onBackPressed, and the double-press window closes after 2000 ms.
            Handler().postDelayed({
                backPressPending = false
            }, 2000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // viewModel must be assigned here, before the button setup below reads it.
        viewModel = mViewModelFactoryActivity.getViewModelForActivity(this, CompletedOrdersViewModel::class)


        binding.btnSecondary.setOnClickListener {
            startActivity(Intent(Settings.ACTION_SETTINGS))
        }


        // The downloads button is hidden for guests or when there are no completed orders, for
        // example a count of 0.
        if (viewModel?.isGuestMode() == true || viewModel?.countCompletedOrders() == 0) {
            binding.btnPrimary.visibility = View.GONE
        }
        else binding.btnPrimary.setOnClickListener {
            showFragment(
                FragmentDownloads.newInstance(offlineMode = true),
                "FragmentDownloads"
            )
        }
    }



    override fun onPause() {
        super.onPause()

        // Disposing here means connectivity is only observed while the activity is resumed.
        subscription2?.dispose()
    }

    override fun onResume() {
        super.onResume()

        subscription2?.dispose()

        // distinctUntilChanged drops repeated states. If any link in the safe-call chain is null,
        // subscription2 stays null and no monitoring happens.
        subscription2 = viewModel?.dataManager?.networkManager?.getNetworkConnectivity()?.distinctUntilChanged()?.subscribe({ state ->
            Timber.d("No Internet Connection - $state")

            if (state == NetworkInfo.State.CONNECTED) {
                isConnected = true

                // A fragment opened over this screen keeps the activity alive even after the
                // connection returns.
                if (hasPendingFragment) {
                    return@subscribe
                }

                finish()

            } else isConnected = false

        }, {obj ->
            Timber.e(obj)
        })

    }
}
