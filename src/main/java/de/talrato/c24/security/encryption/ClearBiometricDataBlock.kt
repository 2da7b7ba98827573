/*
 * Erases stored biometric login state when its key is invalidated. It clears the handler's token
 * holder and removes the three biometric preference entries. It logs before and after, so a
 * missing second log shows the wipe stopped partway.
 */
package de.talrato.c24.security.encryption

import de.talrato.c24.base.crashreporting.CrashLogHelper

class ClearBiometricDataBlock(private val handler: KeyInvalidatedHandler) {
    suspend operator fun invoke() {
        CrashLogHelper.logWithDefaults(crashReporter = handler.crashUtils, message = "KeyInvalidatedHandler - Finger invalid")
        handler.tokenHolder.clear()
        // reset fingerprint data
        handler.prefsUtil.remove("biometric_token")
        handler.prefsUtil.remove("has_biometrics")
        handler.prefsUtil.remove("biometric_token_outdated")
        CrashLogHelper.logWithDefaults(crashReporter = handler.crashUtils, message = "KeyInvalidatedHandler - Finger erased")
    }
}
