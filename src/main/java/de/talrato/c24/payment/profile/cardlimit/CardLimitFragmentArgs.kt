/*
 * Reads the card limit screen's required logicalCardId from a Bundle and throws
 * IllegalArgumentException when the key is absent.
 */
package de.talrato.c24.payment.profile.cardlimit

import android.os.Bundle

data class CardLimitFragmentArgs(
    val logicalCardId: Long,
) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardLimitFragmentArgs {
            bundle.classLoader = CardLimitFragmentArgs::class.java.classLoader
            // The key check is needed because getLong returns 0 for a missing key, which would
            // otherwise pass silently as an id.
            if (!bundle.containsKey("logicalCardId")) {
                throw IllegalArgumentException("Required argument \"logicalCardId\" is missing and does not have an android:defaultValue")
            }
            val logicalCardId = bundle.getLong("logicalCardId")
            return CardLimitFragmentArgs(logicalCardId)
        }
    }
}
