/*
 * Draws a bordered chip with the pending-state text. It is offset from the start and top by theme
 * spacing. Its start padding uses the same informationPadding as the balance text, so it lines up
 * under it. Its click handler is empty, so the chip acts only as a label.
 */
package de.talrato.c24.commonUiCompose.components.accountheader.balanceicon

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.talrato.c24.base.navigation.AssistiveChip
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.c24.bankapp.R

@Composable
internal fun PendingStateContent() {
    AssistiveChip(
        text = stringResource(id = R.string.account_investment_pending_state),
        modifier = Modifier.padding(
            start = AppTheme.dimensions.informationPadding,
            top = AppTheme.dimensions.informationPadding2X
        ),
        containerColor = AppTheme.colors.surface,
        borderColor = AppTheme.colors.onSurface,
        showBorder = true,
        onClick = {}
    )
}
