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
        titleText = stringResource(R.string.special_repayment_action_title),
        infoText = stringResource(R.string.special_repayment_action_subtitle),
        iconResId = R.drawable.img_loan_special_repayment,
        onClick = viewModel::onSpecialRepaymentClicked,
        horizontalPadding = AppTheme.dimensions.tilePadding
    )
    PromotionInfoTile(
        titleText = stringResource(R.string.complete_repayment_action_title),
        infoText = stringResource(R.string.complete_repayment_action_subtitle),
        iconResId = R.drawable.img_loan_complete_repayment,
        onClick = viewModel::onCompleteRepaymentClicked,
        horizontalPadding = AppTheme.dimensions.tilePadding
    )
}
