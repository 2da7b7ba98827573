/*
 * Draws the badges of the account header as up to two assistive chips, one for the pending state
 * and one for a reserved payout text. The pending chip shows an arrow and passes taps through
 * AccountHeaderBadgeAction. That action is remembered per onBadgeClicked, so recompositions with
 * the same handler reuse one instance. The payout chip gets no click handler.
 */
package de.talrato.c24.multibanking.pages.account.finhub.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import de.c24.bankapp.R
import de.talrato.c24.base.navigation.AssistiveChip
import de.talrato.c24.commonUiCompose.theme.AppTheme

internal class AccountHeaderBadgeContent(
    private val showPendingBadge: Boolean,
    private val onBadgeClicked: (() -> Unit)?,
    private val reservedPayoutText: String?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The pending badge and the reserved payout badge are shown independently of each other.
        if (showPendingBadge) {
            // Shown only when showPendingBadge is true. A null onBadgeClicked still draws the
            // chip, but taps then do nothing.
            AssistiveChip(
                text = stringResource(R.string.account_investment_pending_state),
                modifier = Modifier.padding(
                    start = AppTheme.shapes.horizontalPadding,
                    top = AppTheme.shapes.verticalPadding,
                ),
                containerColor = AppTheme.colors.badgeContainer,
                contentColor = AppTheme.colors.badgeContent,
                showArrow = true,
                onClick = remember(onBadgeClicked) { AccountHeaderBadgeAction(onBadgeClicked) },
            )
        }

        // A null reservedPayoutText skips this chip. Otherwise the text is shown as given, at 14
        // sp, with no arrow and no click handler.
        reservedPayoutText?.let { text ->
            AssistiveChip(
                text = text,
                modifier = Modifier.padding(
                    start = AppTheme.shapes.horizontalPadding,
                    top = AppTheme.shapes.verticalPadding,
                ),
                containerColor = AppTheme.colors.badgeContainer,
                textSize = 14.sp,
                contentColor = AppTheme.colors.badgeContent,
                showArrow = false,
            )
        }
    }
}
