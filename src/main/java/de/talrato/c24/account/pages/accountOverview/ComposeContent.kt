/*
 * Renders RelationshipSheet with the fragment's view model as its callback and its uiStateFlow as
 * state; ItemActionHandler.onRefresh writes that flow to open the sheet.
 */
package de.talrato.c24.account.pages.accountOverview

import androidx.compose.runtime.Composable
import de.talrato.c24.account.pages.accountOverview.editRelationshipSheet.RelationshipSheet

class ComposeContent(val fragment: AccountOverviewFragment) {
    @Composable
    operator fun invoke() {
        RelationshipSheet(
            callback = fragment.viewModel,
            state = fragment.viewModel.uiStateFlow
        )
    }
}
