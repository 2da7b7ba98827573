package de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.viewModel.SalarySplitInfoActions
import de.talrato.c24.commonUiCompose.components.stickyButton.StickyButton

@Composable
internal fun NextButtonContent(
    viewModel: SalarySplitInfoActions
) {
    // The button depends only on SalarySplitInfoActions, so any implementation can handle the
    // click.
    StickyButton(
        label = stringResource(R.string.savings_rule_salary_split_info_button_next),
        onButtonClick = viewModel::onNextClicked
    )
}
