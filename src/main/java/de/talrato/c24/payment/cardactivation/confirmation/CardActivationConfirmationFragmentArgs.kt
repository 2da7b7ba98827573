/*
 * Holds the card activation confirmation's navigation arguments. Parsing from a bundle is handed
 * to CardActivationConfirmationArgsParser.
 */
package de.talrato.c24.payment.cardactivation.confirmation

import android.os.Bundle
import androidx.navigation.NavArgs

data class CardActivationConfirmationFragmentArgs(
    @JvmField val cardId: Long,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CardActivationConfirmationFragmentArgs =
            CardActivationConfirmationArgsParser.fromBundle(bundle)
    }
}
