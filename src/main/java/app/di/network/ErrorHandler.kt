/*
 * Turns errors from Rx streams into feedback on the given view. A 401 or a lost-user message
 * resets the user state through restoreUserState; other errors show a snackbar depending on
 * whether the message is pure ASCII. Every non-null throwable is also printed.
 */
package app.di.network

import android.app.Activity
import android.view.View
import app.notification.helper.restoreUserState
import app.util.SnackbarUtils
import com.quaretia.app.gapkids.R
import io.reactivex.functions.Consumer
import org.sollador.android.core.di.modules.data.network.utils.HttpException
import timber.log.Timber
import java.nio.charset.Charset

class ErrorHandler(private var view:View) : Consumer<Throwable> {

    override fun accept(throwable: Throwable?) {
        throwable ?: return
        if (throwable is HttpException) {
            val httpException = throwable
            "throwable.message ${httpException.message}"
            // A 401 or either of two exact server messages counts as a lost user; the view's
            // context must be an Activity, or the cast throws.
            if (httpException.code() == 401
                || httpException.message == "کاربر یافت نشد."
                || httpException.message == "کار مورد نظر یافت نشد"
            ) {
                val context = view.getContext()
                restoreUserState(context as Activity, null, false, true, false)
            } else {
                Timber.d(throwable)
                httpException.message?.let {
                    // Pure-ASCII server messages, an empty one included, are dropped here, not
                    // replaced as in the generic branch.
                    if (!isAsciiOnly(it))
                        SnackbarUtils.makeSnackbar(view, httpException.message, 0).show()
                }
            }
        } else if (throwable is NullPointerException) {
            throwable.message?.let {
                Timber.d(throwable)
                SnackbarUtils.makeSnackbar(view, it, 0).show()
            }
        } else {
            var errorMessage =throwable.message
            if (errorMessage != null) {
                // Plain ASCII messages are technical ones; show a generic connection error instead
                if (isAsciiOnly(errorMessage)) {
                    errorMessage = view.context.getString(R.string.failed_connect)
                }
                SnackbarUtils.makeSnackbar(view, errorMessage, 0).show()
            }
        }
        throwable.printStackTrace()


    }
    /**
     * A new encoder is made per call because a CharsetEncoder keeps state and is not safe to share
     * across threads; "Timeout" gives true, and any non-ASCII character gives false.
     */
    fun isAsciiOnly(str:String):Boolean {
        return Charset.forName("US-ASCII").newEncoder().canEncode(str)
    }
}
