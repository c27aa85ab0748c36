/*
 * Creates a PreferencesManager over one private SharedPreferences file with a fixed name, so every
 * manager built here shares that store.
 */
package app.data.prefs

import android.content.Context
import app.prefs.PreferencesManager

class PreferencesProvider {
    private val SHARED_PREF_NAME = "MyPrefsKeyTechBook"

    fun createPreferenceManager(appContext: Context): PreferencesManager {
        return PreferencesManager(
            context = appContext,
            mPrefs = appContext.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
        )
    }
}
