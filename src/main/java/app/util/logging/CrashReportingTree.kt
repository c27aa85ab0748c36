/*
 * Sends log calls of warning priority and above to crash reporting on a background coroutine, so
 * log returns before any reporting happens. Each call builds a throwable from the one passed or
 * from the message, and tags HTTP errors with a synthetic top frame. It then always records the
 * throwable to Firebase Crashlytics with priority, tag and message keys. Sentry reporting depends
 * on a JSON setting read from preferences, which must both enable it and list a fixed version
 * string. When Sentry is used, HTTP errors carry request and response files as attachments.
 */
package app.util.logging

import android.content.Context
import android.util.Log

import app.notification.helper.Formatters
import app.prefs.PreferencesManager

import com.bluelinelabs.logansquare.LoganSquare
import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.sentry.Attachment
import io.sentry.Sentry

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import org.sollador.android.core.di.modules.data.network.utils.HttpException
import org.sollador.android.model.CrashlyticsSetting
import org.sollador.android.model.response.SettingsItem

import timber.log.Timber.Tree

@Suppress("KotlinConstantConditions")
class CrashReportingTree(
    private val context: Context,
    private val preferencesManager: PreferencesManager
) : Tree() {

    /**
     * SupervisorJob keeps one failed report from cancelling the scope and every later report.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        scope.launch {
            // Priorities below WARN are dropped inside the coroutine, so a coroutine is still
            // launched for them.
            if (priority < Log.WARN) {
                return@launch
            }

            // Without a throwable, a new Exception built from the message is reported, with its
            // stack trace taken here inside the coroutine.
            var throwable: Throwable = t ?: Exception(message)
            throwable = when (throwable) {
                is HttpException -> prependServerErrorStackTrace(throwable)
                else -> {
                    throwable
                }
            }

            // The default JSON, used when nothing is stored, has Sentry disabled.
            val loadedCrashlyticsSettingJsonString =
                preferencesManager.getString(
                    SettingsItem.SettingKey.CRASHLYTICS_SETTING_GAP_KID.value,
                    "{\n\"is_sentry_enable\":false,\n\"sentry_log_for_versions\":[\"\"]\n}"
                )
            val loadedCrashlyticsSetting: CrashlyticsSetting =
                LoganSquare.parse(loadedCrashlyticsSettingJsonString, CrashlyticsSetting::class.java)

            if (loadedCrashlyticsSetting.getSentryEnable() == true && loadedCrashlyticsSetting.getSentryLogForVersions()?.contains(
                    "302.0.3"
                ) == true
            ) {

                // Attachments are cleared first so files from an earlier HTTP error are not sent
                // with an unrelated exception.
                Sentry.configureScope { scope ->
                    scope.clearAttachments()
                    when (throwable) {
                        is HttpException -> {
                            scope.addAttachment(Attachment("${Formatters.directory(context).absolutePath}/$REQUEST_FILE_NAME"))
                            scope.addAttachment(Attachment("${Formatters.directory(context).absolutePath}/$RESPONSE_FILE_NAME"))
                        }
                    }
                }
                Sentry.captureException(throwable)
            }
            FirebaseCrashlytics.getInstance().apply {
                setCustomKey(KEY_PRIORITY, priority)
                setCustomKey(KEY_TAG, tag ?: "")
                setCustomKey(KEY_MESSAGE, message)
                recordException(throwable)
            }
        }
    }

    // Puts a synthetic frame on top of the stack trace so server errors are reported as such
    private fun prependServerErrorStackTrace(e: HttpException): HttpException {
        // Example: a 5-frame trace becomes 6 frames, with the ServerError frame at index 0 and the
        // original frames shifted to 1 through 5; the exception is changed in place and the same
        // instance is returned.
        val stackTrace = e.stackTrace
        val elements = arrayOfNulls<StackTraceElement>(stackTrace.size + 1)
        System.arraycopy(stackTrace, 0, elements, 1, stackTrace.size)

        elements[0] = StackTraceElement(
            "ServerError",
            "CustomMethod",
            "ServerRequest",
            1
        )

        e.stackTrace = elements
        return e
    }

    companion object {
        private const val KEY_PRIORITY = "priority"
        private const val KEY_TAG = "tag"
        private const val KEY_MESSAGE = "message"
        private const val REQUEST_FILE_NAME = "request.txt"
        private const val RESPONSE_FILE_NAME = "response.txt"
    }
}
