/*
 * Holds the card settings screen's one argument, the preselected card id, which defaults to -1.
 * toBundle writes it under the key that the factory reads back.
 */
package de.talrato.c24.payment.cardsettings

import android.os.Bundle
import androidx.navigation.NavArgs

public data class CardSettingsFragmentArgs(
    public val preselectedCardId: Long = -1
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("preselectedCardId", this.preselectedCardId)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): CardSettingsFragmentArgs =
            CardSettingsFragmentArgsFactory.fromBundle(bundle)
    }
}
