/*
 * Holds the Impressum link in memory and in SharedPreferences, and mirrors every value it loads or
 * stores into the shared Common.IMPRESSUM_LINK.
 */
package de.talrato.android.sofortident.core.shared.data

import android.content.SharedPreferences
import de.talrato.android.sofortident.core.shared.utils.Common
import javax.inject.Inject

internal class ImpressumLinkRepositoryImpl @Inject constructor(
    private val sharedPreferences: SharedPreferences
): ImpressumLinkRepository {
    private var impressumLink: String = ""

    /**
     * Preferences are read only while the cache is empty. A missing key throws
     * IllegalStateException, so a link must have been stored first. A stored empty string is
     * returned without throwing, but it is reread on every call.
     */
    override fun getImpressumUrl() = impressumLink.ifEmpty {
        sharedPreferences.getString(PREF_IMPRESSUM_LINK, null)?.also {
            impressumLink = it
            Common.IMPRESSUM_LINK = it
        } ?: throw IllegalStateException("Impressum link not found")
    }

    override fun storeImpressumUrl(url: String) {
        Common.IMPRESSUM_LINK = url
        impressumLink = url
        val sharedPreferencesEditor: SharedPreferences.Editor = sharedPreferences.edit()
        sharedPreferencesEditor.putString(PREF_IMPRESSUM_LINK, url)
        // apply persists asynchronously; the cache and Common are already updated, so reads in
        // this process see the new link immediately.
        sharedPreferencesEditor.apply()
    }

    private companion object {
        const val PREF_IMPRESSUM_LINK = "sofortident_impressum_link"
    }
}
