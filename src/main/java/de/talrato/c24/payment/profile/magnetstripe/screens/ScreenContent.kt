/*
 * Draws the body of the magnet-stripe card screen as a composable lambda over a ColumnScope: a
 * title, an explanation, a card holding a toggle, and an info tile with a link. Display values
 * come from uiState, and user actions flow back through the presenter: toggling calls
 * setMagnetStripeEnabled, and the link calls onContinue. Because uiState is a Compose State read
 * during composition, any change to it recomposes this content.
 */
package de.talrato.c24.payment.profile.magnetstripe.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.ClickableLinkText
import de.talrato.c24.commonUiCompose.components.LinkInfo
import de.talrato.c24.commonUiCompose.components.actionrow.ActionRowWithTitle
import de.talrato.c24.commonUiCompose.components.infoTile.InfoTile
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.payment.profile.magnetstripe.viewmodel.CardMagnetStripeState

class ScreenContent(
    val presenter: MagnetStripeScreenActions,
    val uiState: State<CardMagnetStripeState>,
) : @Composable (ColumnScope) -> Unit {
    /**
     * The body runs with the caller's ColumnScope as receiver, so every child is emitted into the
     * caller's Column and stacked top to bottom.
     */
    @Composable
    override fun invoke(
        scope: ColumnScope,
    ) = with(scope) {
        // The title and explanation pad only start, top and end; vertical spacing comes from each
        // next element's top padding.
        Text(
            modifier = Modifier.padding(
                start = AppTheme.shapes.defaultPadding,
                top = AppTheme.shapes.defaultPadding,
                end = AppTheme.shapes.defaultPadding,
            ),
            text = stringResource(R.string.card_magnet_stripe_title),
            style = AppTheme.dimensions.screenTitle,
        )

        Text(
            modifier = Modifier.padding(
                start = AppTheme.shapes.defaultPadding,
                top = AppTheme.shapes.defaultPadding,
                end = AppTheme.shapes.defaultPadding,
            ),
            text = stringResource(R.string.card_magnet_stripe_explanation),
            style = AppTheme.dimensions.bodyText,
        )

        Column(modifier = Modifier.padding()) {
            // The card is at least 64dp tall, has 14dp rounded corners and uses the theme's card
            // background colour.
            Card(
                modifier = Modifier
                    .padding(AppTheme.shapes.defaultPadding)
                    .defaultMinSize(minHeight = 64.dp),
                shape = RoundedCornerShape(14.dp),
                colors = CardDefaults.cardColors(containerColor = AppTheme.colors.cardBackground),
            ) {
                // The switch reflects magnetStripeEnabled and shows its switching state while
                // isLoading is true. Both are read from uiState.value during composition, so a new
                // state redraws the switch. Each toggle passes the new Boolean straight to the
                // presenter.
                ActionRowWithTitle(
                    primaryText = stringResource(R.string.card_magnet_stripe_toggle),
                    modifier = Modifier.padding(horizontal = AppTheme.shapes.defaultPadding, vertical = AppTheme.shapes.rowVerticalPadding),
                    isSwitchChecked = uiState.value.magnetStripeEnabled,
                    isSwitching = uiState.value.isLoading,
                    onToggle = presenter::setMagnetStripeEnabled,
                )
            }
        }

        InfoTile(
            modifier = Modifier.padding(
                start = AppTheme.shapes.defaultPadding,
                top = AppTheme.shapes.defaultPadding,
                end = AppTheme.shapes.defaultPadding,
            )
        ) {
            Text(
                text = stringResource(R.string.card_magnet_stripe_info_title),
                style = AppTheme.dimensions.tileTitle,
                color = colorResource(id = R.color.primaryBlue),
            )
            // The "more infos" string marks the clickable span inside the message. onLinkClick
            // just runs that LinkInfo's own onClick, so a tap ends in presenter.onContinue.
            ClickableLinkText(
                text = stringResource(R.string.card_magnet_stripe_info_message),
                links = listOf(
                    LinkInfo(
                        value = stringResource(R.string.card_magnet_stripe_more_infos_link),
                        onClick = { presenter.onContinue() },
                    )
                ),
                style = AppTheme.dimensions.tileText,
                onLinkClick = { it.onClick() },
            )
        }
    }
}
