/*
 * Gathers stateless Android helpers that the app calls from many places: checks for installed
 * packages and for foreground state, screen size and tablet detection, content filtering, digit
 * conversion, launching share, store and profile screens, a styled snackbar, and analytics logging
 * for genre and category taps. Every function is a @JvmStatic member of a singleton object, so
 * Java callers can use them as static methods. No function keeps state between calls. The launch
 * helpers try a specific app or URI first and fall back to a generic VIEW intent when no activity
 * handles it. The tracking helpers log only through a HomeViewModel whose dataManager and
 * analyticsTracker are non-null.
 */
package app.notification.helper

import android.app.Activity
import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Point
import android.net.Uri
import android.util.DisplayMetrics
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.core.util.view.dpToPx
import app.home.viewmodel.HomeViewModel
import app.common.showToastMessage
import com.quaretia.app.gapkids.R
import com.google.android.material.snackbar.Snackbar
import timber.log.Timber
import org.sollador.android.model.response.CategoryListItem
import org.sollador.android.model.response.content.Content
import org.sollador.android.model.response.content.PropertiesItem
import android.view.View
import android.view.WindowManager
import kotlin.math.pow
import kotlin.math.sqrt

object AppUtils {
    /**
     * Asks PackageManager for the package's info and turns a failed lookup (NameNotFoundException)
     * into false. The uri parameter is used as a package name.
     */
    @JvmStatic
    fun isPackageInstalled(uri: String, context: Context): Boolean {
        val pm = context.packageManager
        return try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    @JvmStatic
    fun filterRestricted(isAdult: Boolean?, list: List<Content>): ArrayList<Content> {
        // The cast requires the caller to pass an ArrayList, and the returned list is that same
        // object, so the removals below change the caller's list in place.
        val filteredContentList = list as ArrayList<Content>

        // Only an explicit false filters; null or true returns the list untouched.
        if (isAdult == false) {
            val content = ArrayList<Content>()
            // Collect items whose property 28 is set to "true"
            for (c in list) {
                val prop: PropertiesItem? =
                        c
                                .properties
                                ?.firstOrNull { it?.propertyId == 28 }
                // Lowercasing makes the match case-insensitive, so "True" also counts, while a
                // property with a null value leaves the item in place.
                val value = prop?.value?.lowercase()
                if (prop != null && value == "true") {
                    content.add(c)
                }
            }
            // Collecting first and removing afterwards avoids changing the list while the loop
            // walks it. removeAll compares with equals, so every element equal to a collected item
            // is dropped, duplicates included.
            filteredContentList.removeAll(content)
        }

        return filteredContentList
    }

    /**
     * Reads the display size in pixels without subtracting system decorations. If the service
     * lookup or the call throws, the error is logged and a Point of 0,0 is returned.
     */
    @JvmStatic
    fun getRealScreenSize(context: Context): Point {
        val point = Point()

        try {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay.getRealSize(point)
        } catch (e: Exception) {
            Timber.e(e)
        }
        return point
    }

    /**
     * Gives the same result in either orientation: a 2400x1080 display returns 2400, and a failed
     * size lookup returns 0.
     */
    @JvmStatic
    fun getScreenLongSide(context: Context): Int {
        val point = getRealScreenSize(context)
        return Math.max(point.x, point.y)
    }

    /**
     * Mirrors getScreenLongSide with min, so a 2400x1080 display returns 1080.
     */
    @JvmStatic
    fun getScreenShortSide(context: Context): Int {
        val point = getRealScreenSize(context)
        return Math.min(point.x, point.y)
    }

    /**
     * Replaces each Persian digit with its ASCII counterpart and copies every other character
     * unchanged, so "۱۲a" becomes "12a". The lookup map is rebuilt on every call.
     */
    @JvmStatic
    fun String.convertPersianDigits(): String {
        val builder = StringBuilder()
        val validDigits = HashMap<Char, Char>()
        validDigits['۰'] = '0'
        validDigits['۱'] = '1'
        validDigits['۲'] = '2'
        validDigits['۳'] = '3'
        validDigits['۴'] = '4'
        validDigits['۵'] = '5'
        validDigits['۶'] = '6'
        validDigits['۷'] = '7'
        validDigits['۸'] = '8'
        validDigits['۹'] = '9'
        for (ch in this.toCharArray()) {
            if (validDigits.containsKey(ch)) builder.append(validDigits[ch])
            else builder.append(ch)
        }
        return builder.toString()
    }

    /**
     * Returns the fixed value 10 on every call.
     */
    @JvmStatic
    fun getDefaultLimit(): Int = 10

    @JvmStatic
    fun shareToInstagram(context: Context, text: String) {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)

            // Targets one explicit activity inside the Instagram app. If the app or that activity
            // is absent, startActivity throws and the catch block shows a localized toast instead.
            shareIntent.setComponent(
                    ComponentName(
                            "com.instagram.android",
                            "com.instagram.direct.share.handler.DirectShareHandlerActivity"
                                   ))

            shareIntent.putExtra(Intent.EXTRA_TEXT, text)
            shareIntent.type = "text/plain"
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(shareIntent)
        } catch (e: Exception) {
            // Any exception ends up here, not only ActivityNotFoundException; it is logged and
            // then reported to the user.
            Timber.e(e.localizedMessage)
            e.printStackTrace()
            val errorMessage = context.getString(R.string.error_while_try_to_use_instagram)
            showToastMessage(context, errorMessage)
        }
    }

    /**
     * Lets the user pick any app that accepts plain text through a chooser with a fixed English
     * title. Unlike shareToInstagram, this method catches no exception.
     */
    @JvmStatic
    fun shareText(context: Context, subject: String, body: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, body)
        context.startActivity(Intent.createChooser(intent, "Share to ..."))
    }

    /**
     * appName is passed to setPackage, so it must be a package name, and the chooser then offers
     * only that package's handlers. No exception is caught here.
     */
    @JvmStatic
    fun shareTextToApp(context: Context, appName: String, body: String) {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.putExtra(Intent.EXTRA_TEXT, body)
        sharingIntent.type = "text/plain"
        sharingIntent.setPackage(appName)
        context.startActivity(Intent.createChooser(sharingIntent, "Share with"))
    }

    /**
     * Returns an intent instead of launching it. packageName is appended directly to each URL
     * prefix, so a prefix must end where the package name belongs. The web fallback is returned
     * without checking whether anything can open it.
     */
    @JvmStatic
    fun buildMarketIntent(context: Context, marketActionUrl: String, marketWebsiteUrl: String, packageName: String): Intent {
        var intent: Intent
        try {
            intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("$marketActionUrl$packageName")
                           )
            // Throwing here sends the case where no activity resolves through the same fallback
            // path as a real ActivityNotFoundException.
            if (intent.resolveActivity(context.packageManager) == null) throw ActivityNotFoundException()
        } catch (exp: ActivityNotFoundException) {
            intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("$marketWebsiteUrl$packageName")
                           )
        }
        return intent
    }

    /**
     * Looks for a running process whose name equals this app's package name at foreground
     * importance, so only the default process counts. A null process list returns false.
     */
    @JvmStatic
    fun isAppInForeground(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningProcesses = activityManager.runningAppProcesses ?: return false

        val packageName = context.packageName
        for (appProcess in runningProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    appProcess.processName == packageName) {
                return true
            }
        }

        return false
    }

    /**
     * Launches the store URI directly and relies on the exception for the fallback, without
     * resolving first. The flags keep the store screen out of history and open it as a separate
     * document task; the web fallback intent is built without them. If both launches fail, the
     * error is only logged.
     */
    @JvmStatic
    fun openMarket(context: Context, marketActionUrl: String, marketWebsiteUrl: String, packageName: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("$marketActionUrl$packageName"))
        intent.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)

        try {
            context.startActivity(intent)
        } catch (exp: ActivityNotFoundException) {
            try {
                context.startActivity(
                        Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("$marketWebsiteUrl$packageName")
                              )
                                     )
            } catch (exp: ActivityNotFoundException) {
                Timber.e(exp)
            }
        }
    }

    /**
     * Pins the Instagram package so the profile opens in that app. Without the app, the same URI
     * is opened with no package so any handler, such as a browser, can take it; a second failure
     * is only logged.
     */
    @JvmStatic
    fun openInstagramProfile(context: Context) {
        val uri = Uri.parse("http://instagram.com/_u/exampleprofile")
        val likeIng = Intent(Intent.ACTION_VIEW, uri)
        likeIng.`package` = "com.instagram.android"
        try {
            context.startActivity(likeIng)
        } catch (e: ActivityNotFoundException) {
            try {
                context.startActivity(
                        Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("http://instagram.com/_u/exampleprofile")
                              )
                                     )
            } catch (e1: ActivityNotFoundException) {
                Timber.e(e1)
            }
        }
    }

    /**
     * Estimates the physical diagonal from pixel counts divided by the reported dpi on each axis,
     * and treats 7 inches or more as a tablet. Example: 1200x1920 pixels at 240 dpi gives 5 by 8
     * inches, a diagonal near 9.43, so true; 1080x1920 at 420 dpi gives about 2.57 by 4.57, near
     * 5.24, so false.
     */
    @JvmStatic
    fun isTablet(activity: Activity): Boolean {
        val display = activity.windowManager.defaultDisplay
        val displayMetrics = DisplayMetrics()
        display.getMetrics(displayMetrics)
        // The division is done in Float and only then widened to Double.
        val widthInches = (displayMetrics.widthPixels / displayMetrics.xdpi).toDouble()
        val heightInches = (displayMetrics.heightPixels / displayMetrics.ydpi).toDouble()
        val diagonalInches = sqrt(
                (widthInches.pow(2.0)
                ) + (
                        heightInches.pow(2.0)
                        )
                                 )

        return diagonalInches >= 7
    }

    @JvmStatic
    fun makeStyledSnackbar(view: View, message: String?, duration: Int): Snackbar {
        // A null message becomes an empty string.
        val snackbar = Snackbar.make(view, message.orEmpty(), duration)
        // The non-null assertion throws if the snackbar layout has no view with this id.
        val tv = snackbar.view.findViewById<TextView>(R.id.snackbar_text)!!
        // The cast holds only when the snackbar view's parent supplies FrameLayout params;
        // otherwise it throws ClassCastException.
        val params = snackbar.view.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.BOTTOM

        params.topMargin = 0.dpToPx
        params.bottomMargin = 0.dpToPx
        params.marginStart = 0.dpToPx
        params.marginEnd = 0.dpToPx

        // Assigning the params back applies the changed gravity and margins.
        snackbar.view.layoutParams = params

        snackbar.view.setPadding(4.dpToPx, 8.dpToPx, 4.dpToPx, 8.dpToPx)
        snackbar.view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.colorGreyDark))
        tv.textAlignment = View.TEXT_ALIGNMENT_CENTER
        tv.gravity = Gravity.CENTER_HORIZONTAL
        tv.setTextColor(ContextCompat.getColor(view.context, R.color.ef_white))

        return snackbar
    }

    /**
     * Maps a genre title to a fixed event name by exact string match, so titles must agree
     * character for character, including spaces and the joining dash. Any other title, or a null
     * view model, dataManager or tracker, logs nothing. At most one event is logged per call.
     */
    @JvmStatic
    fun trackGenreClick(
            genre: String, t: HomeViewModel?
                       ) {
        when (genre) {
            "ترسناک" -> t?.dataManager?.analyticsTracker?.logEvent("Genre_Horror")
            "ترگ" -> t?.dataManager?.analyticsTracker?.logEvent("Genre_Torke")
            "جنگی" -> t?.dataManager?.analyticsTracker?.logEvent("Genre_War")
            "وسترن" -> t?.dataManager?.analyticsTracker?.logEvent("Genre_Western_Movie")
            "شرقی" -> t?.dataManager?.analyticsTracker?.logEvent("Genre_Eastern_Movie")
            "کلاسیک" -> t?.dataManager?.analyticsTracker?.logEvent("Genre_Classic")
            "کمدی" -> t?.dataManager?.analyticsTracker?.logEvent("genre_comedy")
            "انیمیشن" -> t?.dataManager?.analyticsTracker?.logEvent("Genre_Animated")
            "خانوادگی" ->
                t?.dataManager?.analyticsTracker?.logEvent("Genre_Family")
            "ابرقهرمانی" -> t?.dataManager?.analyticsTracker?.logEvent("Genre_Super_Hero")
            "فانتزی" -> t?.dataManager?.analyticsTracker?.logEvent("Genre_Fantasy")
            "علمی ـ تخیلی" ->
                t?.dataManager?.analyticsTracker?.logEvent("Genre_Sci_Fi")
            "هندی" -> t?.dataManager?.analyticsTracker?.logEvent("Genre_Hindi")
            "جنایی" -> t?.dataManager?.analyticsTracker?.logEvent("Genre_Crime")
            "رده س ین نوچوان" -> t?.dataManager?.analyticsTracker?.logEvent("Genre_Teen")
            "رده س ین کودک" -> t?.dataManager?.analyticsTracker?.logEvent("Age_Child")
            "مستند" -> t?.dataManager?.analyticsTracker?.logEvent("Genre_Documentary")
            "درام" -> t?.dataManager?.analyticsTracker?.logEvent("Genre_Drama")
            "تاریخی" -> t?.dataManager?.analyticsTracker?.logEvent("Genre_Historical")
            "اکشن" -> t?.dataManager?.analyticsTracker?.logEvent("Genre_Action")
        }
    }

    /**
     * Picks the event family by parentId: 6 selects the Category_Film_ events and 7 the
     * Category_Series_ events, chosen by title. Any other parentId, including the null from a
     * missing item, falls back to categoryId, which logs Category_Film for 6, Category_Series for
     * 7 and nothing otherwise.
     */
    @JvmStatic
    fun trackCategoryClick(
            categoryListItem: CategoryListItem?, t: HomeViewModel?
                          ) {
        when (categoryListItem?.parentId) {
            // This branch runs only when parentId matched, so categoryListItem is non-null and
            // title is read without a safe call. The sci-fi title here uses a plain hyphen, unlike
            // the spelling in trackGenreClick, and each function matches only its own form.
            6 ->
                when (categoryListItem.title) {
                    "درام" -> t?.dataManager?.analyticsTracker?.logEvent("Category_Film_Drama")
                    "اکشن" -> t?.dataManager?.analyticsTracker?.logEvent("Category_Film_Action")
                    "کلاسیک" -> t?.dataManager?.analyticsTracker?.logEvent("Category_Film_Classic")
                    "خانوادگی" -> t?.dataManager?.analyticsTracker?.logEvent("Category_Film_Family")
                    "انیمیشن" -> t?.dataManager?.analyticsTracker?.logEvent("Category_Film_Animated")
                    "ترسناک" -> t?.dataManager?.analyticsTracker?.logEvent("Category_Film_Horror")
                    "کمدی" -> t?.dataManager?.analyticsTracker?.logEvent("Category_Film_Comedy")
                    "تاریخی" -> t?.dataManager?.analyticsTracker?.logEvent("Category_Film_Historical")
                    "جنگی" -> t?.dataManager?.analyticsTracker?.logEvent("Category_Film_War")
                    "مستند" -> t?.dataManager?.analyticsTracker?.logEvent("Category_Film_Documentary")
                    "علمی-تخیلی" -> t?.dataManager?.analyticsTracker?.logEvent("Category_Film_Sci_Fi")
                }
            // Matches the same titles as the film branch but logs them under the series prefix.
            7 ->
                when (categoryListItem.title) {
                    "درام" -> t?.dataManager?.analyticsTracker?.logEvent("Category_Series_Drama")
                    "اکشن" -> t?.dataManager?.analyticsTracker?.logEvent("Category_Series_Action")
                    "کلاسیک" -> t?.dataManager?.analyticsTracker?.logEvent("Category_Series_Classic")
                    "خانوادگی" -> t?.dataManager?.analyticsTracker?.logEvent("Category_Series_Family")
                    "انیمیشن" -> t?.dataManager?.analyticsTracker?.logEvent("Category_Series_Animated")
                    "ترسناک" -> t?.dataManager?.analyticsTracker?.logEvent("Category_Series_Horror")
                    "کمدی" -> t?.dataManager?.analyticsTracker?.logEvent("Category_Series_Comedy")
                    "تاریخی" -> t?.dataManager?.analyticsTracker?.logEvent("Category_Series_Historical")
                    "جنگی" -> t?.dataManager?.analyticsTracker?.logEvent("Category_Series_War")
                    "مستند" -> t?.dataManager?.analyticsTracker?.logEvent("Category_Series_Documentary")
                    "علمی-تخیلی" -> t?.dataManager?.analyticsTracker?.logEvent("Category_Series_Sci_Fi")
                }
            else ->
                when (categoryListItem?.categoryId) {
                    6 -> t?.dataManager?.analyticsTracker?.logEvent("Category_Film")
                    7 -> t?.dataManager?.analyticsTracker?.logEvent("Category_Series")
                }
        }
    }
}
