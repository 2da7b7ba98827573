/*
 * Lays out the body of the salary split info sheet as a column centred horizontally: an
 * illustration, a title, a text and a button. It reads only drawable and string resources, keeps
 * no state and forwards the button click to the listener's onLinkClicked.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen

import androidx.compose.foundation.Image
import de.talrato.c24.commonUiCompose.theme.AppTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.viewModel.SalarySplitInfoListener
import de.talrato.c24.commonUiCompose.components.buttons.fontAwesomeButton

/**
 * Takes only the SalarySplitInfoListener interface, so any implementation can receive the click.
 */
@Composable
internal fun ScreenContent(
    viewModel: SalarySplitInfoListener
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Height is capped at 250 dp whatever the drawable's size, and the null contentDescription
        // leaves the image out of accessibility readouts.
        Image(
            modifier = Modifier.heightIn(max = 250.dp),
            painter = painterResource(R.drawable.ic_savings_rules_salary_split_info),
            contentDescription = null,
        )

        // Title and body use the same 32 dp side padding and centred text, and differ only in
        // string and typography style.
        Text(
            modifier = Modifier.padding(horizontal = 32.dp),
            text = stringResource(R.string.savings_rule_salary_split_info_title),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.heading3,
        )

        Text(
            modifier = Modifier.padding(horizontal = 32.dp),
            text = stringResource(R.string.savings_rule_salary_split_info_content),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body,
        )

        fontAwesomeButton(
            text = stringResource(R.string.savings_rule_salary_split_button_more_info),
            onClick = viewModel::onLinkClicked
        )
    }
}
