/*
 * Draws the sticky Next button, which takes its label from string resources, and calls onConfirm
 * on the given callbacks object when tapped.
 */
package de.talrato.c24.account.pages.pockets.savingsTarget.info.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.account.pages.pockets.savingsTarget.info.viewModel.SavingsTargetInfoViewModelCallbacks
import de.talrato.c24.commonUiCompose.components.stickyButton.StickyButton

class NextButtonContent(
    private val viewModel: SavingsTargetInfoViewModelCallbacks
) {
    /**
     * Must be composable, because stringResource can only be read during composition.
     */
    @Composable
    operator fun invoke() = StickyButton(
        text = stringResource(id = R.string.next),
        onClick = viewModel::onConfirm
    )
}
