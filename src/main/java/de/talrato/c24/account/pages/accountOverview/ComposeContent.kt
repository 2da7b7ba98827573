package de.talrato.c24.account.pages.accountOverview

import androidx.compose.runtime.Composable
import de.talrato.c24.account.pages.accountOverview.editRelationshipSheet.RelationshipSheet
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils

class ComposeContent(val fragment: AccountOverviewFragment) {
    @Composable
    operator fun invoke() {
        // viewModel and uiState come from the same view model, so the sheet reflects each value
        // emitted by uiStateFlow.
        RelationshipSheet(
            viewModel = fragment.viewModel,
            uiState = CoroutineUtils.collectState(fragment.viewModel.uiStateFlow)
        )
    }
}
