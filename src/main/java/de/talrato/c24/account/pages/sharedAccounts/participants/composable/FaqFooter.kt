/*
 * Renders a centered footer with a caller-supplied caption above a primary-colored link, and
 * reports link clicks through onSharedAccountsFaqClicked. The outer box takes the caller's
 * modifier and all spacing. The inner column stacks the two rows, each in a full-width box so it
 * stays centered whatever its text length.
 */
package de.talrato.c24.account.pages.sharedAccounts.participants.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.ClickableLinkText
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * The caller's modifier comes first in the chain, so the fixed width and padding are applied after
 * it.
 */
@Composable
internal fun FaqFooter(
    onSharedAccountsFaqClicked: () -> Unit,
    footerText: String,
    modifier: Modifier = Modifier
) {
    // Padding modifiers add up: the theme's large spacing on top, a fixed 60 dp at the bottom and
    // the medium spacing on both sides.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = AppTheme.dimens.spacingLarge)
            .padding(bottom = 60.dp)
            .padding(horizontal = AppTheme.dimens.spacingMedium),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = footerText,
                    style = AppTheme.typography.bodySmall,
                )
            }
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                // The style copies only the font family from bodySmall, not its size or weight,
                // and adds the primary color. The click adapter is remembered per callback, so the
                // same lambda is passed down across recompositions until
                // onSharedAccountsFaqClicked changes.
                ClickableLinkText(
                    stringResource(R.string.shared_account_more_info),
                    emptyList(),
                    style = TextStyle(
                        fontFamily = AppTheme.typography.bodySmall.fontFamily,
                        color = AppTheme.colors.primary,
                    ),
                    // The clicked character offset is not needed
                    onClick = remember(onSharedAccountsFaqClicked) {
                        { _: Int -> onSharedAccountsFaqClicked() }
                    },
                )
            }
        }
    }
}
