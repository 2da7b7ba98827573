/*
 * Draws the sticky confirm button with a secondary cancel text button, taking its enablement from
 * the state and routing both clicks to the listener.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.stickyButton.StickyButton
import de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel.ConfirmViewModel
import de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.viewmodel.ConfirmViewModelListener

@Composable
fun ConfirmButtonsContent(state: ConfirmViewModel, listener: ConfirmViewModelListener) {
    // Only the confirm button follows isSaveEnabled. The cancel text button is always shown, and
    // its click calls onCategoryReset through CancelClickedReference, while confirm calls
    // onConfirmClicked.
    StickyButton(
        text = stringResource(id = R.string.confirm),
        isEnabled = state.isSaveEnabled,
        onClick = ConfirmClickedReference(listener),
        showTextButton = true,
        textButtonLabel = stringResource(id = R.string.dialog_cancel),
        textButtonOnClick = CancelClickedReference(listener)
    )
}
