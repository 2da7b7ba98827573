/*
 * Persists selfie-ident consent in a PreferenceStore. setConsent writes a boolean share-data flag,
 * and observeConsent reads it as a flow that defaults to false. An integer consent version is kept
 * under a separate key.
 */
package de.talrato.c24.base.data.consent

import de.talrato.c24.base.util.PreferenceStore
import kotlinx.coroutines.flow.Flow

class SelfieIdentConsentStore(
    private val prefsUtil: PreferenceStore,
) : ConsentStore {

    private val shareDataConsentFlow =
        prefsUtil.getBooleanFlow("share_data_selfie_ident_consent", false)

    override fun observeConsent(): Flow<Boolean?> = shareDataConsentFlow

    override fun getConsentState(): Int {
        // Returns INITIAL (1) when no version has been stored yet.
        return prefsUtil.getInt("idnow_selfieident_training_version", INITIAL)
    }

    override fun setConsent(consent: Boolean) {
        prefsUtil.putBoolean("share_data_selfie_ident_consent", consent)
    }

    override fun setConsentVersion(version: Int) {
        prefsUtil.putInt("idnow_selfieident_training_version", version)
    }

    companion object {
        const val INITIAL = 1
    }
}
