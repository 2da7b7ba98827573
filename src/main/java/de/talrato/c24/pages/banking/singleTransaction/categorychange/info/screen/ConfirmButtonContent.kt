/*
 * Renders the confirmation call-to-action as a sticky button that forwards its click to
 * onConfirmClicked.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange.info.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.stickyButton.StickyButton
import de.talrato.c24.pages.banking.singleTransaction.categorychange.info.viewmodel.CategoryChangeInfoCallbacks

@Composable
fun ConfirmButtonContent(
    viewModel: CategoryChangeInfoCallbacks,
) {
    // Loading is fixed to false, so the button never shows progress.
    StickyButton(
        text = stringResource(R.string.category_change_confirm_info_cta),
        onClick = viewModel::onConfirmClicked,
        isLoading = false,
    )
}
