/*
 * Holds the card information screen's navigation arguments. Reading them from a bundle is handed
 * to CardInfoFragmentArgs.fromBundle.
 */
package de.talrato.c24.payment.cardInfo

import android.os.Bundle
import androidx.navigation.NavArgs

data class CardInformationFragmentArgs(
    @JvmField val physicalCardId: Long,
    @JvmField val logicalCardId: Long,
    @JvmField val isMasterCardSelected: Boolean,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CardInformationFragmentArgs = CardInfoFragmentArgs.fromBundle(bundle)
    }
}
