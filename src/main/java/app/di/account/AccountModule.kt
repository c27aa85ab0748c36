/*
 * Dagger module that provides the system AccountManager and one AccountHelper, migrating session
 * data while it builds the helper. A session kept in preferences is copied into the system
 * account, and preferences are wiped except for the device id. An existing account with no user
 * mode has its fields backfilled from its own stored user JSON. Any exception is printed, and the
 * helper is still returned.
 */
package app.di.account

import android.accounts.AccountManager
import android.content.Context
import app.account.AccountHelper
import app.prefs.PreferencesManager
import com.bluelinelabs.logansquare.LoganSquare
import com.quaretia.app.gapkids.R
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import org.sollador.android.core.model.User

@Module
class AccountModule {

    @Provides
    @Singleton
    fun getAccountManager(context: Context): AccountManager = AccountManager.get(context)

    @Provides
    @Singleton
    fun createUserSession(context: Context,
                          accountManager: AccountManager,
                          preferencesManager: PreferencesManager): AccountHelper {
        // The helper is created before the migration so it can be returned even if the migration
        // throws.
        val accountHelper = AccountHelper(context, accountManager)

        try {

            // Migrate a session stored in preferences into the system account
            if (!AccountHelper.hasAccount(context) && !preferencesManager.getString(context.getString(R.string.userToken), "")
                    .isNullOrEmpty()) {
                // If the stored user data fails to parse, the catch skips the rest of the
                // migration.
                val user = LoganSquare.parse(preferencesManager.getString(context.getString(R.string.userData), ""), User::class.java)


                accountHelper.saveAccount(
                        user,
                        "*#" + user.phoneNo)

                accountHelper.setUserData(context.getString(R.string.userMode), "USER")
                accountHelper.setUserData(context.getString(R.string.inviteCode), user.inviteCode
                        ?: "Unknown")



                accountHelper.setUserData(context.getString(R.string.referrerId),
                        preferencesManager.getString(context.getString(R.string.referrer), "") ?: "")

                accountHelper.setUserData(context.getString(R.string.usedGiftPackage),
                        preferencesManager.getString(context.getString(R.string.usedGiftCode), "false") ?: "false")

                // The device id is read before clearAll so it survives the wipe and can be written
                // back. It defaults to UNKNOWN when absent.
                val deviceId = preferencesManager.getStringRes(R.string.userDeviceId, "UNKNOWN") ?: "UNKNOWN"

                preferencesManager.clearAll()

                preferencesManager.putStringRes(R.string.userDeviceId, deviceId)
                // Returns without running the backfill check below.
                return accountHelper
            }

            if (AccountHelper.hasAccount(context)) {
                // A missing userMode means the profile fields have not yet been filled from the
                // stored user JSON. Setting userMode at the end makes this run only once.
                if (accountHelper.getUserData(context.getString(R.string.userMode)) == null) {
                    val user = LoganSquare.parse(accountHelper.getUserData(context.getString(R.string.userData)), User::class.java)
                    accountHelper.setAuthToken(accountHelper.getUserData(context.getString(R.string.userToken)))
                    accountHelper.setPassword("*#" + user.phoneNo)
                    accountHelper.setUserPhone(user.phoneNo.toString())
                    accountHelper.setFirstName(user.firstName.toString())
                    accountHelper.setUserName(user.userName.toString())
                    accountHelper.setAvatar(user.avatarUrl.toString())
                    accountHelper.setUserData(context.getString(R.string.userMode), "USER")
                    accountHelper.setUserData(context.getString(R.string.inviteCode), user.inviteCode
                            ?: "Unknown")
                }
            }

        } catch (e: Exception) {
            // Errors are only printed, and any steps already done stay in place.
            e.printStackTrace()
        }
        return accountHelper
    }
}
