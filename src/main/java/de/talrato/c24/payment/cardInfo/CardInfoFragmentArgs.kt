/*
 * Builds CardInformationFragmentArgs from a navigation Bundle. It checks that each of the three
 * required keys is present, reads each value, and passes all three to the constructor. The checks
 * run in order, so only the first missing key is reported, as an IllegalArgumentException.
 */
package de.talrato.c24.payment.cardInfo

import android.os.Bundle
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

/**
 * Reads [CardInformationFragmentArgs] from a navigation bundle.
 */
 class CardInfoFragmentArgs private constructor() {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardInformationFragmentArgs {
            // The presence of physicalCardId is checked through the shared helper, while the two
            // later keys use bundle.containsKey directly.
            if (!MobileNumberVerificationHelpers.containsBundleKey(bundle, "bundle",
                    CardInformationFragmentArgs::class.java, "physicalCardId")
                    ) {
                throw IllegalArgumentException("Required argument \"physicalCardId\" is " +
                        "missing and does not have an android:defaultValue")
            }
            // The key is checked before it is read because Bundle.getLong returns 0 for an absent
            // key, which could not be told apart from a stored 0.
            val physicalCardId: Long = bundle.getLong("physicalCardId")
            if (!bundle.containsKey("logicalCardId")) {
                throw IllegalArgumentException("Required argument \"logicalCardId\" is " +
                        "missing and does not have an android:defaultValue")
            }
            val logicalCardId: Long = bundle.getLong("logicalCardId")
            if (!bundle.containsKey("isMasterCardSelected")) {
                throw IllegalArgumentException("Required argument \"isMasterCardSelected\" " +
                        "is missing and does not have an android:defaultValue")
            }
            // getBoolean likewise returns false for an absent key, which is why the containsKey
            // check above is needed.
            val isMasterCardSelected: Boolean = bundle.getBoolean("isMasterCardSelected")
            return CardInformationFragmentArgs(physicalCardId, logicalCardId, isMasterCardSelected)
        }
    }
}
