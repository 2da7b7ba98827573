/*
 * Binds a screen callback and one status snapshot so SalarySplitCreationBody can be passed around
 * and drawn as a no-argument composable.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.creation.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.account.pages.savingsRules.salarySplit.data.SalarySplitStatus

class SalarySplitBodyContent(
    private val viewModel: SalarySplitCreationScreen,
    private val it: SalarySplitStatus,
) {
    @Composable
    operator fun invoke() {
        SalarySplitCreationBody(viewModel, it)

    }
}
