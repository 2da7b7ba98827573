/*
 * Wraps the full SalarySplitCreation screen as a no-argument composable, holding the live state
 * flow instead of one status snapshot like the body wrappers.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.creation.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.account.pages.savingsRules.salarySplit.data.SalarySplitStatus
import kotlinx.coroutines.flow.StateFlow

class SalarySplitListContent(
    private val viewModel: SalarySplitCreationScreen,
    private val stateFlow: StateFlow<SalarySplitStatus>,
) {
    @Composable
    operator fun invoke() {
        SalarySplitCreation(
            viewModel,
            stateFlow,
        )
    }
}
