/*
 * Builds the cashback onboarding benefits page as one lazy column of spacers, texts, the partner
 * list and a next button. The partner row shows PLACEHOLDER_COUNT shimmering boxes until the icons
 * are present and loading has ended. Taps and back presses all go to the OnboardingActions
 * instance the caller passes in.
 */
package de.talrato.c24.account.pages.cashback.activation.onboarding.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.shimmer
import de.c24.bankapp.R
import de.talrato.c24.account.pages.cashback.activation.onboarding.composables.CashbackPartnerIconContent
import de.talrato.c24.account.pages.cashback.activation.onboarding.screen.SpacerItemOne.invoke
import de.talrato.c24.account.pages.cashback.activation.onboarding.screen.SpacerItemThree.invoke
import de.talrato.c24.account.pages.cashback.activation.onboarding.screen.SpacerItemTwo.invoke
import de.talrato.c24.account.pages.cashback.activation.onboarding.viewmodel.CashbackOnboardingState
import de.talrato.c24.account.pages.cashback.activation.onboarding.viewmodel.OnboardingActions
import de.talrato.c24.commonUiCompose.components.buttons.ActionButton
import de.talrato.c24.commonUiCompose.theme.AppTheme

/** Back press of the onboarding top bar, handed on to [callback]. */
class OnBackPressedReference(private val callback: OnboardingActions) : () -> Unit {
    /**
     * Makes the back press a plain function value that forwards to onBackPressed.
     */
    override fun invoke() {
        callback.onBackPressed()
    }
}

/**
 * The benefits page: title and subtitle, the row of partner icons and the button that goes on
 * to the consent page.
 */
@Composable
fun BenefitsScreenContent(
    uiState: CashbackOnboardingState,
    callback: OnboardingActions,
) {
    // Every block is its own lazy item, so the page scrolls as a whole and keeps this
    // top-to-bottom order.
    LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        // Runs the invoke of SpacerItemOne with that object as receiver, as its own item; the
        // other spacers below work the same way.
        item { with(SpacerItemOne) { invoke() } }
        item {
            Text(text = stringResource(R.string.startpage_onboarding_cashback_title), style = AppTheme.typography.titleMedium)
        }
        item {
            Text(text = stringResource(R.string.startpage_onboarding_cashback_subtitle), style = AppTheme.typography.bodySmall)
        }
        item { with(SpacerItemTwo) { invoke() } }
        item { OnboardingList(uiState, callback) }
        item { with(SpacerItemThree) { invoke() } }
        item {
            // The loading state and the enabled flag both come from uiState.isLoading, so while
            // loading the button shows progress and does not run onNextButtonClicked.
            ActionButton(
                text = stringResource(R.string.next),
                modifier = Modifier.fillMaxWidth(),
                isLoading = uiState.isLoading,
                onClick = { callback.onNextButtonClicked() },
                enabled = !uiState.isLoading,
            )
        }
    }
}

/**
 * The partner icon cards of the row; shimmering placeholders stand in while the icons load. An
 * icon whose logo fails to load is dropped through [OnboardingActions.onPartnerIconSelected].
 */
fun LazyListScope.PartnersLazyRowContent(
    uiState: CashbackOnboardingState,
    shimmer: Shimmer,
    viewModel: OnboardingActions,
) {
    val icons = uiState.partnerIcons
    // Placeholders appear when the icons are null or a load is running. A non-null empty list with
    // no load running yields no items at all.
    if (icons == null || uiState.isLoading) {
        items(PLACEHOLDER_COUNT) {
            // Same outer size as a real card, so the row keeps its height when the icons replace
            // the placeholders.
            Box(
                modifier = Modifier
                    .size(96.dp, 70.dp)
                    .padding(4.dp)
                    .shimmer(shimmer)
                    .background(AppTheme.colors.surface),
            )
        }
    } else {
        // The items have no key, so the remembered states belong to a position and not to an icon.
        // If an icon is removed, the next icon takes over that position's states.
        items(icons.size) { index ->
            val subtitleHidden = remember { mutableStateOf(true) }
            val visible = remember { mutableStateOf(true) }
            Box(modifier = Modifier.size(96.dp, 70.dp)) {
                // subtitleHidden is passed as the isLoading state and visible as isVisible. Both
                // start true and are changed by the content.
                CashbackPartnerIconContent(icons[index], subtitleHidden, visible) { viewModel.onPartnerIconSelected(it) }
            }
        }
    }
}

/**
 * The number of shimmer boxes shown while the partner icons load.
 */
private const val PLACEHOLDER_COUNT = 4
