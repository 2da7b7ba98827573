/*
 * Shows the club benefits as three rows, each a TitledSection with the same check icon, icon tint
 * and body text style; only the string resource changes from row to row. The code is an extension
 * invoke on ColumnScope inside a stateless object, so a caller that already has a ColumnScope runs
 * it with `with(GoldClubBenefitsCard) { invoke() }`, as the benefits Card in GoldClubScreenContent
 * does.
 */
package de.talrato.c24.account.pages.goldClub.main.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.talrato.c24.commonUiCompose.components.ActionIcon
import de.talrato.c24.commonUiCompose.components.IconSet
import de.talrato.c24.commonUiCompose.components.TitledSection
import de.talrato.c24.commonUiCompose.theme.AppTheme

internal object GoldClubBenefitsCard {
    @Suppress("LongMethod")
    @Composable
    operator fun ColumnScope.invoke() {
        // The three sections get a Column of their own, so they stack top to bottom as a single
        // child of the caller's layout.
        Column(Modifier) {
            // The order of these calls is the order on screen, top to bottom.
            TitledSection(
                title = stringResource(id = de.c24.bankapp.R.string.gold_club_insurance_benefit),
                leadingIcon = ActionIcon(IconSet.DRAWABLE, drawable = de.c24.bankapp.R.drawable.ic_check_regular),
                leadingIconTint = AppTheme.colors.icon,
                titleStyle = AppTheme.typography.body
            )

            TitledSection(
                title = stringResource(id = de.c24.bankapp.R.string.gold_club_hotline_benefit),
                leadingIcon = ActionIcon(IconSet.DRAWABLE, drawable = de.c24.bankapp.R.drawable.ic_check_regular),
                leadingIconTint = AppTheme.colors.icon,
                titleStyle = AppTheme.typography.body
            )

            TitledSection(
                title = stringResource(id = de.c24.bankapp.R.string.gold_club_points_benefit),
                leadingIcon = ActionIcon(IconSet.DRAWABLE, drawable = de.c24.bankapp.R.drawable.ic_check_regular),
                leadingIconTint = AppTheme.colors.icon,
                titleStyle = AppTheme.typography.body
            )
        }
    }
}
