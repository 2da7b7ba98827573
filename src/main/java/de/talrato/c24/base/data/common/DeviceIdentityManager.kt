package de.talrato.c24.base.data.common

import de.talrato.c24.base.crashreporting.CrashLogHelper
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.data.TokenStore
import de.talrato.c24.base.exceptions.InvalidSessionException
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.security.encryption.asymmetric.AsymmetricKeyManager
import de.talrato.c24.security.exceptions.AliasException
import java.util.UUID

class DeviceIdentityManager(
    private val pairingKeyAccess: AsymmetricKeyManager,
    private val prefsUtil: PreferenceStore,
    private val crashUtils: CrashReporter,
    private val appSessionState: TokenStore,
) : CommonSessionStore {
    /**
     * @return The token of the app session state.
     */
    override fun getSessionId(): String = appSessionState.token

    /**
     * Clears the token of the app session state.
     */
    override fun clearSession() {
        appSessionState.clearToken()
    }

    /**
     * @return true if a phone number and an accepted pairing key are stored.
     * @throws InvalidSessionException if a pairing key is stored but no phone number.
     * @throws AliasException if the pairing key was accepted before but is no longer stored.
     */
    override fun isSessionValid(): Boolean {
        val isPairingKeyAccepted = prefsUtil.getBoolean(
            key = "pairing_key_accepted",
            defValue = false,
        )
        val isPairingKeyStored = pairingKeyAccess.hasKey()
        val isPhoneNumberStored = prefsUtil.getString("phone_number", null) != null

        // A stored pairing key without a phone number counts as an inconsistent session and fails
        // before the acceptance flag is examined.
        if (isPairingKeyStored && !isPhoneNumberStored) throw InvalidSessionException()

        // The flag is reset before throwing, so the next call no longer throws AliasException and
        // returns false instead.
        if (isPairingKeyAccepted && !isPairingKeyStored) {
            CrashLogHelper.logError(crashUtils, "Certificates been reset")
            prefsUtil.putBoolean(
                key = "pairing_key_accepted",
                value = false,
            )
            throw AliasException("pairing")
        }

        return isPhoneNumberStored && isPairingKeyStored && isPairingKeyAccepted
    }

    /**
     * @return The stored instance id, created from a random [UUID] if missing.
     */
    override fun getSessionToken(): String {
        // The id is created only once and then kept, so later calls return the same value.
        if (!prefsUtil.contains(InstanceID)) {
            prefsUtil.putStringWithExpiry(
                key = InstanceID,
                value = UUID.randomUUID().toString(),
                0,
                null,
            )
        }

        // orEmpty keeps the return type non-null.
        return prefsUtil.getString(InstanceID, null).orEmpty()
    }
}

/**
 * This is the preference key the id is stored under. Renaming it would make existing installs look
 * as if no id were stored, so a new random id would be created.
 */
private const val InstanceID = "unicorn_id"
