package local.domain.app.helper.tools

import android.app.Dialog
import android.content.Context
import app.notification.helper.createMessageDialog

/** A message with one action button. */
fun messageDialog(context: Context, cancelable: Boolean, content: String, action: (Dialog?) -> Unit, actionText: Int): Dialog =
    createMessageDialog(context, cancelable, message = content, okTitle = actionText, okAction = action)
