package de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.viewModel.SalarySplitInfoListener
import de.talrato.c24.commonUiCompose.components.stickyButton.StickyButton

@Composable
internal fun NextButtonContent(
    viewModel: SalarySplitInfoListener
) {
    // The button depends only on SalarySplitInfoListener, so any implementation can handle the
    // click.
    StickyButton(
        text = stringResource(R.string.savings_rule_salary_split_info_button_next),
        onClick = viewModel::onInfoClosed
    )
}
