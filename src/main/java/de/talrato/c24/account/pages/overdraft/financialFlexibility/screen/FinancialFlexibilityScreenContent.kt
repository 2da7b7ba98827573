/*
 * Column content for the financial flexibility screen: a title section followed by two tappable
 * promotion tiles, with a 16 dp spacer before each tile. Tapping a tile reports a hint type to the
 * actions interface, SALARY_HINT for the first tile and CREDIT_HINT for the second.
 */
package de.talrato.c24.account.pages.overdraft.financialFlexibility.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.account.pages.overdraft.financialFlexibility.viewModel.FinancialFlexibilityActions
import de.talrato.c24.account.pages.overdraftSettings.enums.OverdraftHintType
import de.talrato.c24.commonUiCompose.components.TitleSectionComponent
import de.talrato.c24.commonUiCompose.components.promotioninfotile.PromotionInfoTile

/**
 * Declared as a ColumnScope extension, so it can only be called inside a Column, which stacks its
 * children vertically.
 */
@Composable
fun ColumnScope.FinancialFlexibilityScreenContent(viewModel: FinancialFlexibilityActions) = with(viewModel) {
    // The second argument is null, so the title section gets no value in that slot.
    TitleSectionComponent(
        stringResource(R.string.financial_flexibility_title),
        null,
        stringResource(R.string.financial_flexibility_subtitle),
    )
    Spacer(modifier = Modifier.height(16.dp))
    // The secondary button is hidden and vertical padding is zero; heightIn keeps each tile at
    // least 100 dp tall while letting longer text make it taller.
    PromotionInfoTile(
        titleText = stringResource(R.string.overdraft_settings_hint_salary_title),
        infoText = stringResource(R.string.overdraft_settings_hint_salary_subtitle),
        iconResId = R.drawable.ic_overdraft_rocket,
        onClick = { viewModel.onHintTypeSelected(OverdraftHintType.SALARY_HINT) },
        showSecondaryButton = false,
        modifier = Modifier.heightIn(min = 100.dp),
        verticalPadding = 0.dp
    )
    Spacer(modifier = Modifier.height(16.dp))
    PromotionInfoTile(
        titleText = stringResource(R.string.financial_flexibility_credit_hint_title),
        infoText = stringResource(R.string.financial_flexibility_credit_hint_subtitle),
        iconResId = R.drawable.ic_overdraft_credit,
        onClick = { viewModel.onHintTypeSelected(OverdraftHintType.CREDIT_HINT) },
        showSecondaryButton = false,
        modifier = Modifier.heightIn(min = 100.dp),
        verticalPadding = 0.dp
    )
}
