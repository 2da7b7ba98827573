/*
 * Fills an info tile with a magnetic stripe title in the primary blue colour above a smaller body
 * message; as a ColumnScope extension it stacks its two texts vertically.
 */
package de.talrato.c24.payment.profile.cardcountrysettings.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * Magnet Stripe Info Composable
 */
@Composable
internal fun ColumnScope.CardMagnetStripeInfo() {
    Text(
        text = stringResource(R.string.card_magnet_stripe_info_title),
        style = AppTheme.dimensions.subtitleStyle,
        color = colorResource(R.color.primaryBlue)
    )
    // The body keeps the theme's default text colour, so only the title is tinted.
    Text(
        text = stringResource(R.string.card_country_security_settings_info_message),
        style = AppTheme.dimensions.bodySmallStyle
    )
}
