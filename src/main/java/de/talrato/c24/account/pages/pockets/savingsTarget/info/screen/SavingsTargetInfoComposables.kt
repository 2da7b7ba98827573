package de.talrato.c24.account.pages.pockets.savingsTarget.info.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import de.talrato.c24.account.pages.pockets.savingsTarget.info.viewModel.SavingsTargetInfoViewModelCallbacks

/**
 * The sticky next button under the savings target info, forwarding its click to [callback].
 */
@Composable
fun SavingsTargetInfoBottomBar(callback: SavingsTargetInfoViewModelCallbacks) {
    NextButtonContent(callback)()
}

/**
 * The savings target info: picture, headline and subtitle, centred in a column.
 */
@Composable
fun SavingsTargetInfoContent() {
    Column {
        with(SavingsTargetInfoScreenContent) { invoke() }
    }
}
