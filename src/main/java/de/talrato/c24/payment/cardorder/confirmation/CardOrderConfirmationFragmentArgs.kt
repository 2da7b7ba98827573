/*
 * Holds the card id given to the confirmation fragment, -1 when none is supplied; parsing a Bundle
 * is left to CardOrderConfirmationArgsFactory.
 */
package de.talrato.c24.payment.cardorder.confirmation

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CardOrderConfirmationFragmentArgs(
    val logicalCardId: Long = -1L
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = CardOrderConfirmationArgsFactory.fromBundle(bundle)
    }
}
