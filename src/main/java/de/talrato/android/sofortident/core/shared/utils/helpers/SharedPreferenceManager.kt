package de.talrato.android.sofortident.core.shared.utils.helpers

import android.content.Context

object SharedPreferenceManager {

    private const val MY_SHARED_PREFERENCES ="de.talrato.android.sofortident"

    fun getSharedPreferenceString(key: String, defaultValue: String?, context: Context?): String? {
        val sharedPreferences = context?.getSharedPreferences(MY_SHARED_PREFERENCES, Context.MODE_PRIVATE)
        // A null context or an absent key returns defaultValue. The file is opened in private
        // mode.
        return if (sharedPreferences != null && sharedPreferences.contains(key)) {
            sharedPreferences.getString(key, defaultValue)
        } else {
            defaultValue
        }
    }

}
