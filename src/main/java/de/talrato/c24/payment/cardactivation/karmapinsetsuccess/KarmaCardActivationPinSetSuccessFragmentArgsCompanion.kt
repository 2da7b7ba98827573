/*
 * Rebuilds the fragment's arguments from a Bundle; physicalCardId is required and has no default,
 * so a missing key throws IllegalArgumentException.
 */
package de.talrato.c24.payment.cardactivation.karmapinsetsuccess

import android.os.Bundle

fun KarmaCardActivationPinSetSuccessFragmentArgs.Companion.fromBundle(
    bundle: Bundle
): KarmaCardActivationPinSetSuccessFragmentArgs {
    bundle.classLoader = KarmaCardActivationPinSetSuccessFragmentArgs::class.java.classLoader
    val __physicalCardId : Long
    // getLong alone would return 0 for a missing key, so the key's presence is checked first.
    if (bundle.containsKey("physicalCardId")) {
        __physicalCardId = bundle.getLong("physicalCardId")
    } else {
        throw IllegalArgumentException("Required argument \"physicalCardId\" is missing and does " +
                "not have an android:defaultValue")
    }
    return KarmaCardActivationPinSetSuccessFragmentArgs(__physicalCardId)
}
