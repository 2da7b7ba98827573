/*
 * Binds a screen callback and one status snapshot, drawing SalarySplitCreationBody when invoked,
 * exactly as SalarySplitBodyContent does.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.creation.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.account.pages.savingsRules.salarySplit.data.SalarySplitStatus

class SalarySplitScreenContent(
    private val viewModel: SalarySplitCreationScreen,
    private val it: SalarySplitStatus,
) {
    @Composable
    operator fun invoke() {
        SalarySplitCreationBody(viewModel, it)
    }
}
