package de.talrato.c24.investmentoffering.pages.myinvestments.screen

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.buttons.ActionButton
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.investmentoffering.pages.myinvestments.viewmodel.InvestmentOfferingMyInvestmentsUiState
import de.talrato.c24.investmentoffering.pages.myinvestments.viewmodel.MyInvestmentsListener

/** Placeholder cards shown while the investments load. */
private const val SHIMMER_ITEM_COUNT = 3

/**
 * The my-investments list: the error tile with retry, one card per investment and the loading
 * placeholders.
 */
@Composable
fun MyInvestmentsContent(
    state: InvestmentOfferingMyInvestmentsUiState,
    callback: MyInvestmentsListener,
) {
    val shimmer = rememberShimmer(ShimmerBounds.Window)
    val currentState = rememberUpdatedState(state)
    val enter = fadeIn()
    val exit = fadeOut()
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item {
            LazyErrorItem(state.errorIsVisible, enter, exit, currentState, callback)
        }
        items(state.investments.size) { index ->
            InvestmentItemsList(index, state.investments, !state.dataIsLoading, enter, exit, callback)
        }
        items(SHIMMER_ITEM_COUNT) {
            ShimmerItemsContent(state.dataIsLoading, enter, exit, shimmer)
        }
    }
}

/** The sticky button under the list; it opens the investment offering search. */
@Composable
fun MyInvestmentsToggleButton(onClick: () -> Unit) {
    ActionButton(
        text = stringResource(R.string.investment_offer_promo_tile_button_text),
        modifier = Modifier
            .fillMaxWidth()
            .padding(AppTheme.dimensions.spacingMedium),
        onClick = onClick,
    )
}
