/*
 * Draws one lazy-list row on the Salary Split screen: an info-circle icon in the theme's primary
 * color beside the alert text. It keeps no state and never reads the scope it receives, so it can
 * be placed in any item slot.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.generic.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope
import de.talrato.c24.base.navigation.FontAwesomeIcon
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.c24.bankapp.R

/**
 Lazy list item content for the Salary Split screen that shows an info icon next to the salary split alert text.
 */

object SalarySplitAlertItem {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Column(
            horizontalAlignment = Alignment.Start,
        ) {
            // Medium spacing on start, end and bottom but none on top, so the gap to the next row
            // comes only from the bottom edge.
            Row(
                modifier = Modifier
                    .padding(
                        start = AppTheme.dimensions.spacingMedium,
                        top = 0.dp,
                        end = AppTheme.dimensions.spacingMedium,
                        bottom = AppTheme.dimensions.spacingMedium,
                    ),
            ) {
                // The 4 dp top padding shifts the icon down relative to the text beside it.
                FontAwesomeIcon(
                    iconCode = FontAwesomeIcon.INFO_CIRCLE.code,
                    modifier = Modifier.padding(top = 4.dp),
                    color = AppTheme.colors.primary,
                )

                // This padding adds to the row's own, so the text sits one medium spacing from the
                // icon and two from the row's outer end.
                Text(
                    text = stringResource(id = R.string.savings_rule_salary_split_alert_content),
                    modifier = Modifier.padding(
                        start = AppTheme.dimensions.spacingMedium,
                        top = 0.dp,
                        end = AppTheme.dimensions.spacingMedium,
                    ),
                    style = AppTheme.typography.body,
                )
            }
        }
    }
}
