package de.talrato.c24.loan.pages.specialrepayment.startpage.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.promotioninfotile.PromotionInfoTile
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.loan.pages.specialrepayment.startpage.viewmodel.StartPageViewModelCallbacks

// Nested Composables
internal fun StartPageContent(
    viewModel: StartPageViewModelCallbacks
): @Composable ColumnScope.() -> Unit = {
    PromotionInfoTile(
        title = stringResource(R.string.special_repayment_action_title),
        description = stringResource(R.string.special_repayment_action_subtitle),
        image = R.drawable.img_loan_special_repayment,
        onClick = viewModel::onSpecialRepaymentClicked,
        isHighlighted = false,
        contentPadding = AppTheme.dimensions.tilePadding
    )
    PromotionInfoTile(
        title = stringResource(R.string.complete_repayment_action_title),
        description = stringResource(R.string.complete_repayment_action_subtitle),
        image = R.drawable.img_loan_complete_repayment,
        onClick = viewModel::onCompleteRepaymentClicked,
        isHighlighted = false,
        contentPadding = AppTheme.dimensions.tilePadding
    )
}
