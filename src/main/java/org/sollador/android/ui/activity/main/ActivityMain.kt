package org.sollador.android.ui.activity.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.databinding.TabsBinding
import com.bluelinelabs.logansquare.LoganSquare
import com.quaretia.app.gapkids.R
import com.google.android.material.tabs.TabLayout
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import java.util.regex.Pattern
import app.common.getTopFragment
import app.common.showToastMessage
import app.notification.helper.ParentalTimeUtil
import org.sollador.android.common.navigation.BackPressHandler
import app.util.ToastUtils
import app.util.KeyboardUtils.dpToPx
import app.util.KeyboardUtils.hideKeyboard
import app.viewmodel.ViewModelHolder
import org.sollador.android.model.request.GetPageRequest
import org.sollador.android.model.response.AppPermissionsItem
import org.sollador.android.model.response.content.Content
import app.ui.base.UserStatusViewModel
import app.main.di.CartViewModel
import app.ui.base.BaseActivity
import app.feature.browse.BrowseFragment
import app.club.ClubFragment
import app.news.ui.NewsFragment
import app.ui.contentdetails.ContentDetailsBottomSheet
import app.permission.FragmentSetting
import app.contact.messages.WebViewFragment
import org.sollador.android.ui.activity.subscription.ActivitySubscription
import org.sollador.android.ui.fragment.contentDetails.FragmentContentDetails
import org.sollador.android.ui.fragment.downloads.FragmentDownloads
import org.sollador.android.ui.fragment.home.FragmentHome
import org.sollador.android.ui.fragment.search.FragmentSearch
import timber.log.Timber

/**
 * Main container activity that hosts the bottom tab navigation and routes deep
 * links to the appropriate fragment or activity.
 *
 * Responsibilities:
 * - Host the bottom tab navigation (Home / Search / Awards / News / Downloads / Channels).
 * - Manage the fragment back stack.
 * - Route incoming intents (deep links, notifications).
 * - Prompt the user to press back twice before exiting.
 *
 * Tab visibility is read from the stored app permissions so the server can
 * toggle tabs remotely.
 */
class ActivityMain : BaseActivity<TabsBinding, UserStatusViewModel>() {

    companion object {
        /**
         * Launches [ActivityMain] in a new task, clearing any existing task.
         */
        fun start(context: Context, uri: Uri? = null, information: Bundle? = null) {
            val launcher = Intent(context, ActivityMain::class.java)
            launcher.data = uri
            information?.let { launcher.putExtras(it) }
            launcher.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(launcher)
        }
    }


    lateinit var mViewModelFactoryActivity: ViewModelHolder<CartViewModel>

    private val postBackList = ArrayList<WeakReference<Fragment>>()
    private var requestedFinish = false
    var requestedRelaunch = false
    private var disposable: Disposable? = null
    private var rxDisposable: Disposable? = null

    /** Titles of the visible tabs, in tab order. */
    val tabTitles = ArrayList<String>()


    /* region Lifecycle */
    override val layoutId: Int get() = R.layout.activity_main

    override fun onCreate(savedInstanceState: Bundle?) {
        applyTheme()
        super.onCreate(savedInstanceState)
        checkNotificationState()
        viewModel = mViewModelFactoryActivity.getViewModelForActivity(this, CartViewModel::class)
        setupTabs()
        handlerAction(intent)
        setKidsAgeRange()
    }

    override fun onNewIntent(incomingIntent: Intent?) {
        super.onNewIntent(incomingIntent)
        handlerAction(incomingIntent)
    }

    /** Releases RxJava disposables. */
    override fun onDestroy() {
        super.onDestroy()
        rxDisposable?.dispose()
        disposable?.dispose()
    }
    // endregion


    /* region Navigation */

    override fun onBackPressed() {
        val fragmentStackCount = supportFragmentManager.backStackEntryCount
        val backButtonHandled = fragmentStackCount > 0
        if (backButtonHandled && !GetPageRequest.enabled) {
            fragmentBackToPrevious()
            if (supportFragmentManager.backStackEntryCount == 0 && requestedRelaunch) {
                requestedRelaunch = false
                finish()
                overridePendingTransition(0, 0)
                startActivity(intent)
                overridePendingTransition(0, 0)
            }
        } else {
            resetPageRequest()
            val currentTabFragment = supportFragmentManager.findFragmentByTag("CURRENT_MAIN_FRAGMENT")
            if (currentTabFragment is BackPressHandler) (currentTabFragment as BackPressHandler).handleBackPress()
                .also {
                    if (it) return
                }

            if (viewModel?.hasProfilePermission() == true) {
                if (currentTabFragment is FragmentHome) {
                    if (requestedFinish) {
                        finishAffinity()
                    } else {
                        requestedFinish = true
                        if (ParentalTimeUtil.isKidsApp()) {
                            showToastMessage(this, getString(R.string.twice_exit))
                        } else {
                            ToastUtils.showToast(this, getString(R.string.twice_exit))
                        }
                        Handler().postDelayed(this::resetExitFlag, 2000)
                    }
                } else {
                    binding.tabLayout.selectTab(binding.tabLayout.getTabAt(tabTags.indexOf(MainTab.HOME.tag)))
                }
            } else {
                if (requestedFinish) {
                    finishAffinity()
                } else {
                    requestedFinish = true
                    if (ParentalTimeUtil.isKidsApp()) {
                        showToastMessage(this, getString(R.string.twice_exit))
                    } else {
                        ToastUtils.showToast(this, getString(R.string.twice_exit))
                    }
                    Handler().postDelayed(this::resetExitFlagAfterDelay, 2000)
                }
            }
        }
    }

    /** Resets the exit-confirmation flag after the 2-second timeout fires. */
    private fun resetExitFlag() {
        requestedFinish = false
    }

    /** Shared timeout callback — see [resetExitFlag]. */
    private fun resetExitFlagAfterDelay() {
        requestedFinish = false
    }

    /**
     * Pops one fragment from the back stack and resumes the current tab fragment.
     */
    private fun fragmentBackToPrevious() {
        if (supportFragmentManager.backStackEntryCount > 0) supportFragmentManager.popBackStackImmediate()
        val currentTabFragment = supportFragmentManager.findFragmentByTag("CURRENT_MAIN_FRAGMENT")
        currentTabFragment?.onResume()
    }

    /** Clears the pending page request flag if it is set. */
    private fun resetPageRequest() {
        if (GetPageRequest.enabled) {
            GetPageRequest.enabled = false
        }
    }

    /** Adds the settings fragment as the current main fragment when a page request is pending. */
    private fun addMainFragment() {
        if (GetPageRequest.enabled) {
            supportFragmentManager.beginTransaction().add(R.id.lyt_wrapper, FragmentSetting.newInstance(), "CURRENT_MAIN_FRAGMENT").commit()
            GetPageRequest.enabled = false
        }
    }

    /** Pops every entry from the fragment back stack. */
    private fun clearBackStack() {
        while (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStackImmediate()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 8001 && resultCode == RESULT_OK && viewModel?.hasProfilePermission() == true) {
            handlerAction(this.intent)
        }
    }
    // endregion


    /* region Fragment backstack references */
    override fun onAttachFragment(fragment: Fragment) {
        postBackList.add(WeakReference(fragment))
    }
    // endregion


    /** Stores the kids age range when running as the kids app. */
    private fun setKidsAgeRange() {
        val packageName = packageName
        if (packageName.contains("gapkids")) {
            viewModel?.dataManager?.preferences?.putIntRes(R.string.ageRangeID, 2)
        }
    }

    /**
     * Inspects the incoming intent and routes it to the matching screen.
     *
     * The `action` extra `package` opens the subscription screen, `update` is
     * ignored, and `film` / `series` are forwarded to [FragmentHome]. Otherwise a
     * data URI, or a `link` extra with the action `uri`, is opened as a content
     * deep link or, when it is outside the app's domain, in an external viewer.
     */
    private fun handlerAction(incomingIntent: Intent?) {
        if (incomingIntent == null) return


        val allowedTraffic = listOf("package", "update", "film", "series")

        if (allowedTraffic.contains(incomingIntent.extras?.getString("action"))) {
            when (incomingIntent.extras?.getString("action")) {
                "package" -> {
                    ActivitySubscription.Launcher.startWithDiscountCode(this@ActivityMain)
                }
                "update" -> {
                }
                else -> {
                    val currentTabFragment = supportFragmentManager.getTopFragment()
                    if (supportFragmentManager.backStackEntryCount == 0) {
                        if (currentTabFragment is FragmentHome) {
                            currentTabFragment.openFromAction(incomingIntent.extras)
                        }
                    }
                }
            }

        } else if (incomingIntent.data != null || "uri" == incomingIntent.extras?.getString("action")) {

            val rawLink = incomingIntent.data ?: incomingIntent.extras?.getString("link")?.let {
                if (!it.startsWith("http")) {
                    "https://media-app.example/" + it.replace("//", "/")
                } else it
            }
            val urlMatcher = Pattern.compile("https://media-app.example/(.*?)([&]|$)").matcher(rawLink.toString())
            if (urlMatcher.find()) {
                val intentUri = urlMatcher.group(1);
                val segments = intentUri.split("/")
                when (segments.size) {
                    3 -> {
                        val seasonNumber = segments[0].toIntOrNull()
                        val episodeNumber = segments[1].toIntOrNull()
                        val serialNumber = segments[2].toIntOrNull()
                        val content = Content(
                            contentId = serialNumber,
                            partNo = episodeNumber,
                            groupNumber = seasonNumber?.toString()
                        )
                        val origin = if (incomingIntent.hasExtra("_EXTRA.ORIGIN_TAG"))
                            incomingIntent.extras?.getString("_EXTRA.ORIGIN_TAG")!!
                        else "ot_deep_link"
                        val detailFragment = FragmentContentDetails.newInstance(content, false, false, origin)
                        addFragment(detailFragment, "${FragmentContentDetails::class.simpleName}-${content.contentId}")
                    }
                    else -> {}
                }
            } else {
                val webUrlMatcher = Pattern.compile(getString(R.string.domain), Pattern.CASE_INSENSITIVE).matcher(rawLink.toString())
                if (!webUrlMatcher.find()) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(rawLink.toString())))
                }
            }
        }
    }

    /**
     * Reshapes a tab icon image view to match the default icon style
     * used when no custom theme is active.
     */
    private fun validateTabIcon(i: TabLayout.Tab, key: String) {
        var imageView: ImageView? = null
        i.customView?.let {
            imageView = it.findViewById(R.id.image)
            imageView?.let { icon ->
                val lp = icon.layoutParams as ConstraintLayout.LayoutParams
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
                lp.height = dpToPx(28)
                lp.topMargin = dpToPx(3)
                icon.layoutParams = lp
            }
        }
        i.tag = key
        when (key) {
            MainTab.HOME.tag -> imageView?.setImageResource(R.drawable.ic_tab_home)
            MainTab.SEARCH.tag -> imageView?.setImageResource(R.drawable.ic_tab_search)
            MainTab.AWARDS.tag -> imageView?.setImageResource(R.drawable.ic_tab_gamification)
            MainTab.NEWS.tag -> imageView?.setImageResource(R.drawable.ic_news)
            MainTab.DOWNLOADS.tag -> imageView?.setImageResource(R.drawable.ic_tab_downloads)
            MainTab.CHANNELS.tag -> imageView?.setImageResource(R.drawable.ic_browse)
            else -> {}
        }
    }

    /**
     * Applies the Nowruz (Persian New Year) theme variant to a tab icon,
     * replacing the standard icon set with seasonal artwork.
     */
    private fun validateTabTheme(i: TabLayout.Tab, key: String) {
        var imageView: ImageView? = null
        i.customView?.let {
            imageView = it.findViewById(R.id.image)
            imageView?.let { icon ->
                val lp: ConstraintLayout.LayoutParams = icon.layoutParams as ConstraintLayout.LayoutParams
                lp.width = dpToPx(25)
                lp.height = dpToPx(25)
                icon.layoutParams = lp
                icon.scaleType = ImageView.ScaleType.CENTER_CROP
                icon.imageTintList = null
            }
        }
        i.tag = key
        when (key) {
            MainTab.HOME.tag -> imageView?.setImageResource(R.drawable.ic_tab_nowruz_home)
            MainTab.SEARCH.tag -> imageView?.setImageResource(R.drawable.ic_tab_nowruz_search)
            MainTab.AWARDS.tag -> imageView?.setImageResource(R.drawable.ic_tab_nowruz_sabze)
            MainTab.NEWS.tag -> imageView?.setImageResource(R.drawable.ic_tab_nowruz_sabze)
            MainTab.DOWNLOADS.tag -> imageView?.setImageResource(R.drawable.ic_tab_nowruz_downloads)
            MainTab.CHANNELS.tag -> imageView?.setImageResource(R.drawable.ic_tab_nowruz_channels)
            else -> {}
        }
    }

    /**
     * Builds the bottom tab bar UI, attaches tab-selection listeners, and
     * selects the initial tab (Home, or Channels when Home is not available).
     */
    private fun setupTabs() {
        binding.tabLayout.removeAllTabs()
        validateTabs()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            private fun addHomeFragment(tab: TabLayout.Tab, currentFragment: Fragment?) {
                hideKeyboard(this@ActivityMain)
                clearBackStack()
                removeAllFragments()
                supportFragmentManager.beginTransaction().add(R.id.lyt_wrapper, FragmentHome.newInstance(intent.extras), "CURRENT_MAIN_FRAGMENT").commit()
                setTabTextPrimary(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                val currentFragment = supportFragmentManager.findFragmentByTag("CURRENT_MAIN_FRAGMENT")
                if (supportFragmentManager.backStackEntryCount > 0) {
                    clearBackStack()
                    addMainFragment()
                    return
                }
                if (currentFragment is BackPressHandler && (currentFragment as BackPressHandler).handleBackPress()) return
                if (tab.tag.toString() == MainTab.HOME.tag) {
                    addHomeFragment(tab, currentFragment)
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                hideKeyboard(this@ActivityMain)
                clearBackStack()
                val currentFragment = supportFragmentManager.findFragmentByTag("CURRENT_MAIN_FRAGMENT")
                if (currentFragment is BackPressHandler)
                    try {
                        (currentFragment as BackPressHandler).handleBackPress()
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                removeAllFragments()
                val fragment = when (tab.tag.toString()) {
                    MainTab.HOME.tag -> FragmentHome.newInstance(intent.extras)
                    MainTab.SEARCH.tag -> FragmentSearch.newInstance()
                    MainTab.AWARDS.tag -> ClubFragment.create()
                    MainTab.NEWS.tag -> NewsFragment.newInstance()
                    MainTab.DOWNLOADS.tag -> FragmentDownloads.newInstance()
                    MainTab.CHANNELS.tag -> BrowseFragment.newInstance()
                    else -> FragmentHome.newInstance(intent.extras)
                }
                supportFragmentManager.beginTransaction().add(R.id.lyt_wrapper, fragment, "CURRENT_MAIN_FRAGMENT").commit()
                setTabTextPrimary(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabTextSecondary(tab)
            }
        })
        val packageName = packageName
        if (packageName.contains("gapkids")) {
            selectTabAt(tabTags.indexOf(MainTab.HOME.tag))
        } else if (tabTags.contains(MainTab.HOME.tag)) {
            selectTabAt(tabTags.indexOf(MainTab.HOME.tag))
        } else if (tabTags.contains(MainTab.CHANNELS.tag)) {
            selectTabAt(tabTags.indexOf(MainTab.CHANNELS.tag))
        }
    }

    /**
     * Populates [tabTitles] and inflates the custom tab layout for each
     * visible tab, then applies the correct icon style based on the current
     * user theme (default vs Nowruz).
     */
    private fun validateTabs() {
        val stringArray: Array<String> = resources.getStringArray(R.array.main_tabs_title)
        if (tabTags.contains(MainTab.CHANNELS.tag)) tabTitles.add(stringArray[MainTab.CHANNELS.index])
        if (tabTags.contains(MainTab.DOWNLOADS.tag)) tabTitles.add(stringArray[MainTab.DOWNLOADS.index])
        if (tabTags.contains(MainTab.NEWS.tag)) tabTitles.add(stringArray[MainTab.NEWS.index])
        if (tabTags.contains(MainTab.AWARDS.tag)) tabTitles.add(stringArray[MainTab.AWARDS.index])
        if (tabTags.contains(MainTab.SEARCH.tag)) tabTitles.add(stringArray[MainTab.SEARCH.index])
        if (tabTags.contains(MainTab.HOME.tag)) tabTitles.add(stringArray[MainTab.HOME.index])

        tabTags.forEachIndexed { index, tag ->
            val tab = binding.tabLayout.newTab()
            tab.setCustomView(R.layout.layout_main_custom_tab)
            tab.text = tabTitles[index]

            when (viewModel?.getThemeName()) {
                "DEFAULT" -> validateTabIcon(tab, tag)
                "NOWRUZ" -> validateTabTheme(tab, tag)
            }
            binding.tabLayout.addTab(tab, false)
        }
    }

    /**
     * Opens the contact-us web view when the activity is started with the
     * notification state flag.
     */
    private fun checkNotificationState() {
        val argsNull = intent.extras
        if (argsNull != null) {
            if (argsNull.getBoolean("NotificationState")) {
                addFragment(WebViewFragment.newInstance("contact-us"), "CURRENT_MAIN_FRAGMENT")
                GetPageRequest.enabled = true
            }
        }
    }

    /**
     * Removes every fragment that has been attached to this activity and is
     * still referenced.
     */
    private fun removeAllFragments() {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        for (weakRefFragment in postBackList) {
            val fragment = weakRefFragment.get() ?: continue
            fragmentTransaction.remove(fragment)
        }
        fragmentTransaction.commit()
    }

    /**
     * Detaches and re-attaches the fragment with [tag] so that its view is rebuilt.
     */
    fun refreshFragment(tag: String) {
        supportFragmentManager.findFragmentByTag(tag)?.let {
            supportFragmentManager.beginTransaction()
                .detach(it)
                .attach(it)
                .commit()
        }
    }

    /** Selects the tab at [position] in the tab bar. */
    private fun selectTabAt(position: Int) {
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
    }

    /** Selects the tab whose position matches [tag] in [tabTitles]. */
    fun selectTabByTitle(tag: String) {
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(tabTitles.indexOf(tag)))
    }

    private fun setTabTextPrimary(tab: TabLayout.Tab) {
        tab.customView?.findViewById<TextView>(android.R.id.text1)
            ?.setTextColor(ContextCompat.getColor(applicationContext, R.color.colorPrimaryTextLight))
    }

    private fun setTabTextSecondary(tab: TabLayout.Tab) {
        tab.customView?.findViewById<TextView>(android.R.id.text1)
            ?.setTextColor(ContextCompat.getColor(applicationContext, R.color.colorSecondaryTextLight))
    }
    // endregion


    /* region Content launcher */

    /**
     * Opens the [FragmentContentDetails] for the given content.
     *
     * When [openAsBottomSheet] (or, if it is null, the view model's content
     * setting) is true and the content is not a series, uses
     * [ContentDetailsBottomSheet] instead of the full screen. [autoPlay] starts playback on the details page.
     */
    fun openContentDetails(
        content: Content? = null,
        contentHasParent: Boolean = false,
        openAsBottomSheet: Boolean? = null,
        jumpToSection: Boolean = false,
        origin: String?,
        bundle: Bundle? = null,
        autoPlay: Boolean = false
    ) {

        val didOpenAsBottomSheet = (openAsBottomSheet ?: viewModel?.isContentSettingsEnabled()!!) &&
                content?.isSeriesType() == false

        val detailFragmentTag = if (didOpenAsBottomSheet) FragmentContentDetails::class.simpleName + "-Preview-" + content?.contentId
        else "${FragmentContentDetails::class.simpleName}-${content?.contentId}"

        if (didOpenAsBottomSheet) {
            addFragment(ContentDetailsBottomSheet.newInstance(content, contentHasParent, origin, bundle), detailFragmentTag) {
                setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out)
            }
        } else {
            addFragment(FragmentContentDetails.newInstance(content, contentHasParent, jumpToSection, origin, bundle, autoPlay), detailFragmentTag)
        }
    }

    // endregion


    /**
     * Adds [f] to the back stack unless a fragment with [tag] is already present.
     *
     * @param animator Optional block that sets custom animations on the
     *   [FragmentTransaction] before the fragment is added.
     */
    fun addFragment(f: Fragment, tag: String?, animator: (FragmentTransaction.() -> Unit)? = null) {
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            supportFragmentManager.beginTransaction().apply {

                if (animator == null) {
                    setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                } else animator()

                add(R.id.lyt_wrapper, f, tag)
                addToBackStack("CURRENT_MAIN_FRAGMENT")
                commit()
            }
        }
    }

    /**
     * Navigates to the Home tab, popping any pushed fragments but without
     * removing the tab fragments themselves.
     */
    fun navigateToHome() {
        clearBackStack()
        val fragment = supportFragmentManager.findFragmentByTag("CURRENT_MAIN_FRAGMENT")
        if (fragment is BackPressHandler)
            (fragment as BackPressHandler).handleBackPress()
        if (fragment !is FragmentHome) {
            selectTabAt(tabTags.indexOf(MainTab.HOME.tag))
        }
    }


    /**
     * Tags of the tabs that should appear in the bottom navigation, in tab order.
     *
     * Tab visibility is loaded from the stored app permissions on first access so
     * the server can enable or disable individual tabs.
     */
    private val tabTags: List<String> by lazy {
        val kidsApp = ParentalTimeUtil.isKidsApp()
        val defaultPermissions = if (kidsApp) "[1,3,5]" else "[]"
        val bottomNavigation: List<AppPermissionsItem> =
            LoganSquare.parseList(viewModel?.dataManager?.preferences?.getString(AppPermissionsItem.Section.PERMISSION_DATA.value, defaultPermissions), AppPermissionsItem::class.java)

        val bottomNavItems = bottomNavigation.first { permissionItem -> permissionItem.title == AppPermissionsItem.Section.BOTTOM_NAVIGATION.value }.items!!

        val keyList = listOf(MainTab.CHANNELS.tag, MainTab.DOWNLOADS.tag, MainTab.NEWS.tag, MainTab.AWARDS.tag, MainTab.SEARCH.tag, MainTab.HOME.tag)
        if (kidsApp) {
            val suitableKeys = listOf(MainTab.HOME.tag, MainTab.SEARCH.tag, MainTab.DOWNLOADS.tag)
            return@lazy bottomNavItems.sortedBy { keyList.indexOf(it) }.filter { it in suitableKeys }
        } else {
            return@lazy bottomNavItems.sortedBy { keyList.indexOf(it) }.filter { it in keyList }
        }
    }

    /** Bottom navigation tabs with their title array index, tag and Persian title. */
    enum class MainTab(val index: Int, val tag: String, val title: String) {
        HOME(5, "Home", "\u062e\u0627\u0646\u0647"),
        SEARCH(4, "Search", "\u062c\u0633\u062a \u0648 \u062c\u0648"),
        AWARDS(3, "Awards", "\u062c\u0627\u06cc\u0632\u0647 \u0647\u0627"),
        NEWS(2, "News", "\u0627\u062e\u0628\u0627\u0631"),
        DOWNLOADS(1, "Downloads", "\u062f\u0627\u0646\u0644\u0648\u062f\u0647\u0627"),
        CHANNELS(0, "Channels", "\u06a9\u0627\u0646\u0627\u0644 \u0647\u0627")
    }
}
