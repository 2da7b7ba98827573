/*
 * Holds the backend host and URL scheme in memory, backed by SharedPreferences. Each getter reads
 * preferences only while its cached field is empty, then reuses the cached value. Each setter
 * updates the field and persists the value. The scheme defaults to https and the host to an empty
 * string.
 */
package de.talrato.android.sofortident.core.shared.data

import android.content.SharedPreferences
import javax.inject.Inject

internal class HostRepositoryImpl @Inject constructor(
    private val sharedPreferences: SharedPreferences
): HostRepository {
    private var host: String = ""
    private var scheme: String = ""

    override fun getScheme(): String {
        if (scheme.isEmpty())
            scheme = sharedPreferences.getString(PREF_SCHEME, null)?:"https"

        return scheme
    }

    override fun loadHostUrl(): String {
        // A missing or empty stored host leaves the field empty, so every call rereads preferences
        // until a non-empty host is stored.
        if (host.isEmpty()) host = sharedPreferences.getString(PREF_HOST, null) ?: ""

        return host
    }

    override fun storeHostUrl(host: String) {
        this.host = host
        val sharedPreferencesEditor: SharedPreferences.Editor = sharedPreferences.edit()
        sharedPreferencesEditor.putString(PREF_HOST, host)
        sharedPreferencesEditor.commit() // Synchronous save of the data
    }

    override fun storeScheme(scheme: String) {
        this.scheme = scheme
        val sharedPreferencesEditor: SharedPreferences.Editor = sharedPreferences.edit()
        sharedPreferencesEditor.putString(PREF_SCHEME, scheme)
        // apply writes asynchronously, unlike the commit in storeHostUrl; getScheme still sees the
        // new value at once through the in-memory field.
        sharedPreferencesEditor.apply()
    }

    private companion object {
        const val PREF_HOST = "sofortident_host"

        const val PREF_SCHEME = "sofortident_scheme"
    }
}
