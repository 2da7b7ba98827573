/*
 * Reads UnlockDeviceLockVideoIdentFragmentArgs from a Bundle, filling absent flags with true and
 * requiring that the deviceUnlockUuid key exists.
 */
package de.talrato.c24.security.pages.deviceLock.legitimation.videoident

import android.os.Bundle

object UnlockDeviceLockVideoIdentFragmentArgsCompanion {
    @JvmStatic
    fun parseArgs(bundle: Bundle): UnlockDeviceLockVideoIdentFragmentArgs {
        bundle.classLoader = UnlockDeviceLockVideoIdentFragmentArgs::class.java.classLoader
        val __hasBackButton: Boolean
        // containsKey is checked because getBoolean alone would return false for an absent key,
        // not the true default.
        __hasBackButton = if (bundle.containsKey("hasBackButton")) {
            bundle.getBoolean("hasBackButton")
        } else {
            true
        }
        val __hasContactButton: Boolean
        __hasContactButton = if (bundle.containsKey("hasContactButton")) {
            bundle.getBoolean("hasContactButton")
        } else {
            true
        }
        // The key must be present, but its value may be null. A bundle that maps deviceUnlockUuid
        // to null yields args with a null id rather than an exception, unlike the loading-screen
        // parser.
        if (!bundle.containsKey("deviceUnlockUuid")) {
            throw IllegalArgumentException("Required argument \"deviceUnlockUuid\" is missing and does not have an android:defaultValue")
        }
        val __deviceUnlockUuid: String?
        __deviceUnlockUuid = bundle.getString("deviceUnlockUuid")
        return UnlockDeviceLockVideoIdentFragmentArgs(
            deviceUnlockUuid = __deviceUnlockUuid,
            hasBackButton = __hasBackButton,
            hasContactButton = __hasContactButton,
        )
    }
}
