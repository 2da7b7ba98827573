/*
 * Builds CardActivationInformationArgs from navigation arguments, requiring a Long under the key
 * "cardId" and throwing IllegalArgumentException when that key is absent.
 */
package de.talrato.c24.payment.cardactivation.information

import android.os.Bundle

public object CardActivationInformationArgsFactory {

    public fun fromBundle(bundle: Bundle): CardActivationInformationArgs {
        val cardId : Long

        bundle.apply {
            bundle.setClassLoader(CardActivationInformationArgs::class.java.classLoader)
            if (containsKey("cardId")) {
                // Only the key's presence is checked; Bundle.getLong yields 0 when the stored
                // value is not a Long.
                cardId = getLong("cardId")
            } else {
                throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
            }
        }

        return CardActivationInformationArgs(
            cardId,
        )
    }
}
