/*
 * Revokes device pairing after its key is invalidated. It marks the pairing key as not accepted,
 * then deletes the key held by the manager registered under the device pairing qualifier, logging
 * before and after.
 */
package de.talrato.c24.security.encryption

import de.talrato.c24.base.crashreporting.CrashLogHelper
import de.talrato.c24.security.encryption.asymmetric.AsymmetricKeyManager
import org.koin.core.component.get
import org.koin.core.qualifier.StringQualifier

class ResetPairingKeyBlock(private val handler: KeyInvalidatedHandler) {
    suspend operator fun invoke() {
        CrashLogHelper.logWithDefaults(crashReporter = handler.crashUtils, message = "KeyInvalidatedHandler - Pairing invalid")
        // The flag is cleared first, so the pairing counts as not accepted even if deleteKey
        // throws.
        handler.prefsUtil.putBoolean(key = "pairing_key_accepted", value = false)
        val asymmetricKeyManager: AsymmetricKeyManager = handler.get(qualifier = StringQualifier("device_pairing_key"))
        asymmetricKeyManager.deleteKey()
        CrashLogHelper.logWithDefaults(crashReporter = handler.crashUtils, message = "KeyInvalidatedHandler - Pairing erased")
    }
}
