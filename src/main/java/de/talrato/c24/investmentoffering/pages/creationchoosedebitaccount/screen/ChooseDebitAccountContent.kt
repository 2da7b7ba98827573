package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.screen

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.valentinilk.shimmer.Shimmer
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.BasicTile
import de.talrato.c24.commonUiCompose.components.buttons.ActionButton
import de.talrato.c24.commonUiCompose.components.error.ErrorScreen
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.documentcenter.composables.DebitAccountToggle
import de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables.AmountHeaderWrapper
import de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables.BasicTileContent2
import de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.viewmodel.ChooseDebitAccountViewModelListener
import de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.viewmodel.InvestmentOfferingCreationChooseDebitAccountScreenUiState

/** Placeholder rows shown while the accounts load. */
private const val SHIMMER_ITEM_COUNT = 3

/**
 * The choose-debit-account list: the amount header (shimmer while loading), the error tile with
 * retry, one row per selectable account and the loading placeholders. A state of another type
 * shows nothing.
 */
@Composable
fun ChooseDebitAccountContent(
    state: Any?,
    shimmer: Shimmer,
    callback: ChooseDebitAccountViewModelListener,
) {
    val uiState = state as? InvestmentOfferingCreationChooseDebitAccountScreenUiState ?: return
    val enter = fadeIn()
    val exit = fadeOut()
    val accounts = uiState.accountItems.toMutableList()
    val headerData = uiState.amountHeaderData
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item {
            val headerModifier = Modifier.padding(AppTheme.dimensions.spacingMedium)
            if (uiState.dataIsLoading || headerData == null) {
                AmountHeaderWrapper(shimmer = shimmer, modifier = headerModifier)
            } else {
                BasicTile(modifier = headerModifier) { BasicTileContent2(headerData) }
            }
        }
        if (uiState.errorIsVisible) {
            item {
                ErrorScreen(
                    errorType = uiState.errorType,
                    withIcon = true,
                    modifier = Modifier.padding(bottom = AppTheme.dimensions.spacingMedium),
                    retryCallback = callback::onRetry,
                )
            }
        }
        items(accounts.size) { index ->
            AccountListItems(this, index, accounts, !uiState.dataIsLoading, enter, exit, callback)
        }
        ShimmerItemsContent(SHIMMER_ITEM_COUNT, uiState.dataIsLoading, enter, exit, shimmer)
    }
}

/** The sticky next button; shown once the accounts are loaded without error. */
@Composable
fun ChooseDebitAccountBottomBar(
    state: Any?,
    callback: ChooseDebitAccountViewModelListener,
) {
    val uiState = state as? InvestmentOfferingCreationChooseDebitAccountScreenUiState
    DebitAccountToggle(
        enabled = uiState != null && !uiState.dataIsLoading && !uiState.errorIsVisible,
        onClick = callback::onNextClicked,
    )
}

/** The full-width next button of the choose-debit-account screen. */
@Composable
fun DebitAccountToggleButton(onClick: () -> Unit) {
    ActionButton(
        text = stringResource(R.string.next),
        modifier = Modifier
            .fillMaxWidth()
            .padding(AppTheme.dimensions.spacingMedium),
        onClick = onClick,
    )
}
