/*
 * Composes the security settings screen from a CardSecuritySettingsState as one padded column: a
 * title, a card of PIN and limit rows, a section header and a card of payment rows. Each row click
 * shown here is forwarded to a method of CardSecuritySettingsScreenActions, so the composable
 * keeps no state of its own and redraws from whatever state it is given.
 */
package de.talrato.c24.payment.profile.securitysettings.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRow
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.payment.profile.securitysettings.data.CardSecuritySettingsState

@Suppress("LongMethod")
@Composable
fun SecuritySettingsContent(state: CardSecuritySettingsState, viewModel: CardSecuritySettingsScreenActions) {
    Column(
        modifier = Modifier.padding(horizontal = AppTheme.shapes.horizontalPadding),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = stringResource(R.string.card_security_settings_title),
            modifier = Modifier.padding(bottom = AppTheme.shapes.titleBottomPadding),
            style = AppTheme.dimensions.titleStyle
        )
        Card {
            // PIN rows are composed only when their Visible flag is set. Their Available flag then
            // only enables or disables the row, so a visible but unavailable row still appears.
            if (state.isCardPinChangeVisible) {
                ActionRow(
                    title = stringResource(R.string.card_settings_change_pin),
                    enabled = state.isCardPinChangeAvailable,
                    onClick = viewModel::onPinChangeClick
                )
            }
            if (state.isCardPinRevealVisible) {
                ActionRow(
                    title = stringResource(R.string.card_settings_reveal_pin),
                    enabled = state.isCardPinRevealAvailable,
                    onClick = viewModel::onPinRevealClick
                )
            }
            // The card limit row has no visibility check and is always composed; only
            // isCardLimitAvailable decides whether it is enabled.
            ActionRow(
                title = stringResource(R.string.card_security_settings_card_limit),
                enabled = state.isCardLimitAvailable,
                onClick = viewModel::onCardLimitClick
            )
        }
        Text(
            text = stringResource(R.string.card_security_settings_advance_feature),
            modifier = Modifier.padding(
                top = AppTheme.shapes.sectionTopPadding,
                bottom = AppTheme.shapes.titleBottomPadding
            ),
            style = AppTheme.dimensions.sectionHeaderStyle
        )
        Card {
            // The payment rows come first in the second card, built from the same state and
            // actions passed on unchanged.
            PaymentMethodsSection(state, viewModel)
            if (state.isMagnetStripeVisible) {
                ActionRow(
                    title = stringResource(R.string.card_security_settings_magnet_stripe),
                    enabled = state.isMagnetStripeAvailable,
                    onClick = viewModel::onMagnetStripeClick
                )
            }
            // Like the card limit row, the card abroad row is always composed, and only
            // isWorldPaymentAvailable decides whether it is enabled.
            ActionRow(
                title = stringResource(R.string.card_security_settings_card_abroad),
                enabled = state.isWorldPaymentAvailable,
                onClick = viewModel::onWorldPaymentClick
            )
        }
    }
}
