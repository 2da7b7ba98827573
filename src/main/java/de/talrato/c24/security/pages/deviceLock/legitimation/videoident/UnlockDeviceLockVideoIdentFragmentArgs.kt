/*
 * Holds the arguments of the video ident screen: a deviceUnlockUuid that may be null, and two
 * flags that default to true, unlike the false defaults of the loading-screen arguments.
 */
package de.talrato.c24.security.pages.deviceLock.legitimation.videoident

import android.os.Bundle
import androidx.navigation.NavArgs

public data class UnlockDeviceLockVideoIdentFragmentArgs(
    public val deviceUnlockUuid: String?,
    public val hasBackButton: Boolean = true,
    public val hasContactButton: Boolean = true,
) : NavArgs {
    public override fun hashCode(): Int {
        // A null deviceUnlockUuid contributes 0. With both flags true, the hash is 31 × (31 × 0 +
        // 1231) + 1231 = 39392.
        var result = deviceUnlockUuid?.hashCode() ?: 0
        result = 31 * result + hasBackButton.hashCode()
        result = 31 * result + hasContactButton.hashCode()
        return result
    }

    public override fun toString(): String =
        buildString {
            append("UnlockDeviceLockVideoIdentFragmentArgs")
            append("(")
            append("deviceUnlockUuid=")
            append(deviceUnlockUuid)
            append(", ")
            append("hasBackButton=")
            append(hasBackButton)
            append(", ")
            append("hasContactButton=")
            append(hasContactButton)
            append(")")
        }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): UnlockDeviceLockVideoIdentFragmentArgs {
            // Delegates to UnlockDeviceLockVideoIdentFragmentArgsCompanion, which throws when the
            // deviceUnlockUuid key is absent.
            return UnlockDeviceLockVideoIdentFragmentArgsCompanion.parseArgs(bundle)
        }
    }
}
