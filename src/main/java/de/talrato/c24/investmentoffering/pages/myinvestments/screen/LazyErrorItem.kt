/*
 * Shows the error screen as a lazy list item, animated in and out by the given transitions, with
 * its content taken from the current UI state and retries sent to the listener.
 */
package de.talrato.c24.investmentoffering.pages.myinvestments.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.components.error.ErrorScreen
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.investmentoffering.pages.myinvestments.viewmodel.InvestmentOfferingMyInvestmentsUiState
import de.talrato.c24.investmentoffering.pages.myinvestments.viewmodel.MyInvestmentsListener

@Composable
internal fun LazyItemScope.LazyErrorItem(
    visible: Boolean,
    enter: EnterTransition,
    exit: ExitTransition,
    state: State<InvestmentOfferingMyInvestmentsUiState>,
    viewModel: MyInvestmentsListener
) {
    AnimatedVisibility(
        visible = visible,
        enter = enter,
        exit = exit
    ) {
        // Reading state.value inside the content makes this part recompose when the state changes;
        // the icon shows only when hasCache is false, and only bottom padding is applied.
        ErrorScreen(
            errorType = state.value.errorType,
            withIcon = !state.value.hasCache,
            modifier = Modifier
                .padding(bottom = AppTheme.shapes.medium)
                .animateItem(),
            retryCallback = viewModel::onRetry
        )
    }
}
