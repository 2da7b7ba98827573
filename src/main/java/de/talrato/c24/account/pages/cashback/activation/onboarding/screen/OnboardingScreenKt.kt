/*
 * Renders the cashback onboarding screen. OnboardingScreen turns the state flow into Compose state
 * and places the content under a top bar whose back button follows hasBackButton. OnboardingList
 * shows a horizontally scrolling row of partner items that share one shimmer.
 */
package de.talrato.c24.account.pages.cashback.activation.onboarding.screen

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.collectAsState
import com.valentinilk.shimmer.rememberShimmer
import de.talrato.c24.account.pages.cashback.activation.onboarding.viewmodel.CashbackOnboardingState
import de.talrato.c24.account.pages.cashback.activation.onboarding.viewmodel.OnboardingActions
import de.talrato.c24.base.navigation.topBar
import kotlinx.coroutines.flow.StateFlow
import com.valentinilk.shimmer.ShimmerBounds

@Composable
fun OnboardingScreen(
    state: StateFlow<CashbackOnboardingState>,
    callback: OnboardingActions,
    modifier: Modifier = Modifier
) {
    // collectAsState recomposes this screen on each emission, so the back button and the content
    // always reflect the latest state.
    val uiState by state.collectAsState()

    topBar(
        title = "",
        onBackPressedCallback = OnBackPressedReference(callback),
        modifier = modifier,
        showBackButton = uiState.hasBackButton
    ) { BenefitsScreenContent(uiState, callback) }
}

@Composable
fun OnboardingList(
    uiState: CashbackOnboardingState,
    viewModel: OnboardingActions
) {
    // One shimmer is remembered here and handed to the row content, so the items share it instead
    // of each creating their own.
    val shimmer = rememberShimmer(ShimmerBounds.Window)

    // defaultMinSize keeps the row at least 70dp tall even when its content emits no items.
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 70.dp),
        content = { PartnersLazyRowContent(uiState, shimmer, viewModel) }
    )
}
