package app.util.helper

import android.app.Activity
import android.app.Dialog
import app.notification.helper.createProgressDialog

/** The app's progress dialog for this activity (not yet shown). */
fun Activity.showProgressDialog(): Dialog = createProgressDialog(this)
