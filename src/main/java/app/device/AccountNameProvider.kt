package app.device

import android.content.Context
import com.quaretia.app.gapkids.R

/** The name of the app's account in the system's account list. */
object AccountNameProvider {
    fun getAccountName(context: Context): String = context.getString(R.string.app_name)
}
