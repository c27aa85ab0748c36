package app.mobile.android.util.dialog

import android.app.Dialog
import android.content.Context
import android.text.InputType
import android.view.View
import android.widget.TextView
import app.notification.helper.inputDialog

/** Asks for the code sent by SMS (minLength..maxLength digits); with isIncludeTimer, resending waits 60 s. */
fun createSmsDialog(
    context: Context, isCancelable: Boolean, title: Int, hint: Int, minLength: Int, maxLength: Int,
    positiveText: Int, negativeText: Int, isIncludeTimer: Boolean,
    positiveClickListener: (Dialog, String, View, View) -> Unit, negativeClickListener: (Dialog, String, View, View) -> Unit,
    resendSmsListener: (Dialog, TextView) -> Unit
): Dialog = context.inputDialog(
    isCancelable, title, hint, null, InputType.TYPE_CLASS_NUMBER, minLength, maxLength, positiveText, negativeText,
    isIncludeTimer, positiveClickListener, negativeClickListener, resendSmsListener
)
