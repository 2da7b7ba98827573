package de.talrato.c24.account.pages.savingsRules.salarySplit.generic.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.c24.bankapp.R

/**
 Content of an info tile on the Salary Split screen.
 It shows the salary split text for joint accounts.
 */

object JointInfoTile {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The style copies bodySmall and overrides only line breaking and hyphenation. Font, size
        // and colour still follow the theme.
        Text(
            text = stringResource(id = R.string.savings_rule_salary_split_joint_info),
            style = AppTheme.typography.bodySmall.copy(
                lineBreak = androidx.compose.ui.text.style.LineBreak.Paragraph,
                hyphens = androidx.compose.ui.text.style.Hyphens.Auto,
            ),
        )
    }
}
