/*
 * Draws the page's sticky next button. Tapping it calls the view model's onNextClicked through a
 * NextClickedRef, so the button never holds a lambda that captures the view model.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.info.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.roundingUp.info.viewModel.RoundingUpInfoActions
import de.talrato.c24.commonUiCompose.components.stickyButton.StickyButton

@Composable
internal fun NextButtonContent(
    viewModel: RoundingUpInfoActions,
) {
    StickyButton(
        text = stringResource(R.string.rounding_up_creation_info_button_next),
        onClick = NextClickedRef(viewModel),
    )
}
