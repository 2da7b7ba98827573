/*
 * Builds the body of the card country settings screen inside a caller-provided column, reading
 * text and switch values from the state and passing the actions down to the toggle row. The
 * elements stack in a fixed order: title, description from the state, a card holding the Europe
 * and worldwide switches, then an info tile with the magnetic stripe note.
 */
package de.talrato.c24.payment.profile.cardcountrysettings.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.infoTile.InfoTile
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * Content for the card country settings screen
 */
@Composable
internal fun ColumnScope.CardCountrySettingsContent(
    state: CardCountrySecuritySettingsState,
    callbacks: CardCountrySettingsActions
) {
    // The title and description share the same padding with no bottom inset, so vertical gaps come
    // only from each next element's top padding.
    Text(
        text = stringResource(R.string.card_security_settings_card_abroad),
        modifier = Modifier.padding(
            start = AppTheme.shapes.spacing,
            top = AppTheme.shapes.spacing,
            end = AppTheme.shapes.spacing
        ),
        style = AppTheme.dimensions.titleStyle
    )
    Text(
        text = state.screenDescription,
        modifier = Modifier.padding(
            start = AppTheme.shapes.spacing,
            top = AppTheme.shapes.spacing,
            end = AppTheme.shapes.spacing
        ),
        style = AppTheme.dimensions.bodyStyle
    )
    // The card is wrapped in its own Column so it can size itself independently of the outer
    // column's other children.
    Column(modifier = Modifier.defaultMinSize()) {
        // Unlike the texts, the card is padded on all four sides, which also supplies the space
        // above the info tile.
        Card(
            modifier = Modifier.padding(AppTheme.shapes.spacing),
            shape = RoundedCornerShape(AppTheme.shapes.cornerRadius),
            colors = CardDefaults.cardColors(containerColor = AppTheme.colors.cardBackground)
        ) {
            // Europe / worldwide switches
            EuropeToggleRow(callbacks, state)
        }
    }
    // The tile's content lambda runs in a ColumnScope, which is the receiver CardMagnetStripeInfo
    // needs.
    InfoTile(
        modifier = Modifier.padding(
            start = AppTheme.shapes.spacing,
            top = AppTheme.shapes.spacing,
            end = AppTheme.shapes.spacing
        ),
        content = { CardMagnetStripeInfo() }
    )
}
