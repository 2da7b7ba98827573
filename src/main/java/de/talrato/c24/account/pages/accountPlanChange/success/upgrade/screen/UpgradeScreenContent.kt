/*
 * Chooses what the upgrade screen shows from the collected UpgradeState and guards the back
 * button. A remembered flag, shared with LoadingAwareRetryAction and ResetLoadingAction, decides
 * whether BackPressCancelDialog is visible; confirming calls onDoneClicked.
 */
package de.talrato.c24.account.pages.accountPlanChange.success.upgrade.screen

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import de.talrato.c24.account.pages.accountPlanChange.success.upgrade.viewModel.UpgradeSuccessActions
import de.talrato.c24.account.pages.accountPlanChange.success.upgrade.viewModel.UpgradeSuccessUiState
import kotlinx.coroutines.flow.StateFlow

@Composable
internal fun UpgradeScreenContent(
    uiStateFlow: StateFlow<UpgradeSuccessUiState>,
    viewModel: UpgradeSuccessActions,
    progress: Float?,
) {
    // Survives recomposition; false means no confirmation dialog.
    val loadingState = remember {
        mutableStateOf(value = false)
    }
    val planState = uiStateFlow.collectAsState().value.upgradeType

    // Always enabled, so every system back goes through LoadingAwareRetryAction built with the
    // current planState.
    BackHandler(
        enabled = true,
        onBack = LoadingAwareRetryAction(
            planState = planState,
            loadingState = loadingState,
            viewModel = viewModel,
        ),
    )

    if (loadingState.value) {
        BackPressCancelDialog(
            onCancel = remember { ResetLoadingAction(loadingState) },
            onConfirm = ViewModelEventAction(viewModel = viewModel),
        )
    }

    // Animates between the content for each planState using AnimatedContentTransform.
    AnimatedContent(
        targetState = planState,
        transitionSpec = AnimatedContentTransform,
        label = "",
    ) { state ->
        UpgradeStateContent(state, progress, viewModel)
    }
}
