/*
 * Rebuilds WebLoginPinFragmentArgs from a Bundle, failing fast on any missing required argument.
 */
package de.talrato.c24.weblogin.pin

import android.os.Bundle
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

object WebLoginPinArgsFactory {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WebLoginPinFragmentArgs {
        // The presence check for pin goes through the helper, while the checks for uuid and
        // timeToLive below use containsKey directly.
        if (!MobileNumberVerificationHelpers.containsBundleKey(bundle, "bundle", WebLoginPinFragmentArgs::class.java, "pin")) {
            throw IllegalArgumentException("Required argument \"pin\" is missing and does not have an android:defaultValue")
        }
        val pin = bundle.getString("pin")
            ?: throw IllegalArgumentException("Argument \"pin\" is marked as non-null but was passed a null value.")
        if (!bundle.containsKey("uuid")) {
            throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
        }
        val uuid = bundle.getString("uuid")
            ?: throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.")
        // This check is needed because getInt returns 0 for a missing key, so a missing timeToLive
        // would otherwise pass silently as 0.
        if (!bundle.containsKey("timeToLive")) {
            throw IllegalArgumentException("Required argument \"timeToLive\" is missing and does not have an android:defaultValue")
        }
        val timeToLive = bundle.getInt("timeToLive")
        // showWarning is optional: an absent key yields false.
        val showWarning = if (bundle.containsKey("showWarning")) bundle.getBoolean("showWarning") else false
        return WebLoginPinFragmentArgs(pin, uuid, timeToLive, showWarning)
    }
}
