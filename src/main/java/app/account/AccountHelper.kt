/*
 * Keeps the signed-in user in the Android AccountManager, under an account type read from the
 * app's manifest meta-data. Every reader and writer works on the first account of that type, and
 * returns null or "" or does nothing when there is none. saveAccount either creates the account
 * with its tokens and a user-data bundle, or refreshes the tokens and user data of the account
 * that already exists. The companion builds a short-lived helper from a Context for one-off checks
 * and logout, and wipes the local database when no account is found.
 */
package app.account

import android.accounts.Account
import android.accounts.AccountManager
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import app.database.DatabaseProvider
import app.device.AccountNameProvider
import com.bluelinelabs.logansquare.LoganSquare
import org.sollador.android.core.model.User

@SuppressLint("MissingPermission")
class AccountHelper(private val context: Context, private val accountManager: AccountManager) {

    /**
     * The lookup runs once, when the helper is constructed; a missing key becomes an empty type
     * string.
     */
    private val accountType: String =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData.getString("account_type").orEmpty()

    /**
     * Each read queries AccountManager again, so two uses of `accounts` in one method are two
     * separate queries and can see accounts added or removed in between.
     */
    val accounts: Array<Account>
        @JvmName("getAccounts")
        get() = accountManager.getAccountsByType(accountType)

    /**
     * Returns null both when there is no account and when the key was never stored.
     */
    fun getUserData(key:String):String?{
       return  if(accounts.isNotEmpty()){
            accountManager.getUserData(accounts[0], key)
        }else{
            null
        }
    }

    /**
     * Creates the account on the first save and updates it on later saves; the key set written is
     * the same in both branches.
     */
    fun saveAccount(user: User, password: String?) {
        if (accounts.isEmpty()) {
            val account = Account(AccountNameProvider.getAccountName(context), accountType)
            // The bundle receives the user's nullable fields as they are, while the update branch
            // turns nulls into "" because setUserData takes a non-null value.
            accountManager.addAccountExplicitly(account, password, Bundle().apply {
                putString(USER, LoganSquare.serialize(user))
                putString(USER_PHONE, user.phoneNo)
                putString(USERNAME, user.userName)
                putString(FIRST_NAME, user.firstName)
                putString(AVATAR, user.avatarUrl)
            })
            accountManager.setAuthToken(account, TOKEN, user.token)
            // The accounts list is queried again here, falling back to the local account object if
            // that query comes back empty.
            accountManager.setAuthToken(
                accounts.lastOrNull() ?: account,
                REFRESH_TOKEN,
                user.refreshToken
            )
        } else {
            // Both tokens are overwritten on the existing first account, and the password is left
            // unchanged.
            accountManager.setAuthToken(accounts.first(), TOKEN, user.token)
            accountManager.setAuthToken(accounts.first(), REFRESH_TOKEN, user.refreshToken)
            setUserData(USER, LoganSquare.serialize(user))
            setUserData(USER_PHONE, user.phoneNo.orEmpty())
            setUserData(USERNAME, user.userName.orEmpty())
            setUserData(FIRST_NAME, user.firstName.orEmpty())
            setUserData(AVATAR, user.avatarUrl.orEmpty())
        }
    }

    /**
     * This getter and the avatar, userName and userPhone getters read one user-data key of the
     * first account and turn a missing account or a missing key into "".
     */
    val firstName: String
        get() {
            if (accounts.isNotEmpty()) {
                return accountManager.getUserData(accounts[0],
                    FIRST_NAME).orEmpty()
            }
            return ""
        }

    val authToken: String?
        get() = if (accounts.isNotEmpty()) {
            accountManager.peekAuthToken(accounts[0],
                TOKEN)
        } else null

    /**
     * Deserialises the JSON written by saveAccount or setUser; returns null when there is no
     * account or the stored string is null or empty.
     */
    val user: User?
        get() {
            if (accounts.isNotEmpty()) {
                val userJson = accountManager.getUserData(accounts[0],
                    USER)
                if (userJson.isNullOrEmpty()) {
                    return null
                } else {
                    return LoganSquare.parse(userJson, User::class.java)
                }
            } else {
                return null
            }
        }

    val avatar: String
        get() {
            if (accounts.isNotEmpty()) {
                return accountManager.getUserData(accounts[0],
                    AVATAR).orEmpty()
            }
            return ""
        }

    val userName: String
        get() {
            if (accounts.isNotEmpty()) {
                return accountManager.getUserData(accounts[0],
                    USERNAME).orEmpty()
            }
            return ""
        }

    val userPhone: String
        get() {
            if (accounts.isNotEmpty()) {
                return accountManager.getUserData(accounts[0],
                    USER_PHONE).orEmpty()
            }
            return ""
        }

    //region BUSINESS
    fun hasAccount(): Boolean = accounts.isNotEmpty()

    /**
     * On API 22 and above, the Activity overload is used and runs only when the context is an
     * Activity, so a non-Activity context removes nothing there. Below 22, the older overload
     * without an Activity is used. Callbacks are null, so the outcome is not observed.
     */
    fun removeAccount() {
        if (accounts.isNotEmpty()) {
            if (Build.VERSION.SDK_INT >= 22) {
                if(context is Activity){
                    accountManager.removeAccount(accounts[0], context, null, null)
                }
            } else
                accountManager.removeAccount(accounts[0], null, null)
        }
    }

    fun setAuthToken(token: String?) {
        if (accounts.isNotEmpty()) {
            accountManager.setAuthToken(accounts[0], TOKEN, token)
        }
    }

    fun setAvatar(avatar: String) {
        if (accounts.isNotEmpty()) {
            accountManager.setUserData(accounts[0], AVATAR, avatar)
        }
    }

    fun setFirstName(username: String) {
        if (accounts.isNotEmpty()) {
            accountManager.setUserData(accounts[0],
                FIRST_NAME, username)
        }
    }

    /**
     * Both tokens are read before the password changes and written back afterwards, so the account
     * keeps the same token and refresh token across the change.
     */
    fun setPassword(password: String?) {
        if (accounts.isNotEmpty()) {
            val token: String? = authToken
            val refreshToken: String? = accountManager.peekAuthToken(accounts[0], REFRESH_TOKEN)
            accountManager.setPassword(accounts[0], password)
            setAuthToken(token)
            accountManager.setAuthToken(accounts[0], REFRESH_TOKEN, refreshToken)
        }
    }

    fun setUser(user: User) {
        if (accounts.isNotEmpty()) {
            accountManager.setUserData(accounts[0],
                USER, LoganSquare.serialize(user))
        }
    }

    /**
     * Generic writer used by saveAccount's update branch; it is ignored when no account exists.
     */
    fun setUserData(key: String, value: String) {
        if (accounts.isNotEmpty()) {
            accountManager.setUserData(accounts[0], key, value)
        }
    }

    fun setUserName(username: String) {
        if (accounts.isNotEmpty()) {
            accountManager.setUserData(accounts[0],
                USERNAME, username)
        }
    }

    fun setUserPhone(phone: String) {
        if (accounts.isNotEmpty()) {
            accountManager.setUserData(accounts[0],
                USER_PHONE, phone)
        }
    }


    /**
     * Each helper builds a fresh AccountHelper from AccountManager.get(context). logout passes on
     * the caller's context, so removal on API 22+ depends on it being an Activity.
     */
    companion object Util {
        private const val USER = "user"
        private const val USER_PHONE = "user_phone"
        private const val USERNAME = "user_name"
        private const val FIRST_NAME = "first_name"
        private const val AVATAR = "avatar"
        private const val TOKEN = "token"
        private const val REFRESH_TOKEN = "refresh_token"

        fun hasAccount(context: Context): Boolean {
            val am = AccountManager.get(context)
            val accountHelper = AccountHelper(context, am)
            return accountHelper.hasAccount()
        }

        fun logout(context: Context) {
            val accountHelper =
                AccountHelper(context, AccountManager.get(context))
            accountHelper.removeAccount()
        }

        /** The app's account was removed in the device's settings: the removed user's downloads and cached records go with it. */
        fun onNoAccountsFound(context: Context) {
            // Every table is emptied, and then the database handle obtained here is closed.
            val database = DatabaseProvider().provideDatabase(context)
            database.clearAllTables()
            database.close()
        }
    }
    //endregion
}
