package de.talrato.c24.payment.profile.cardcountrysettings.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * The info tile's content as one shared lambda object (see [CardCountrySettingsScreenComposables]): the magnet stripe
 * info title and message.
 */
internal object CardMagnetStripeInfo : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(p1: ColumnScope) {
        p1.CardMagnetStripeInfo()
    }
}
