/*
 * Shows an alert dialog on the start page with two callbacks: one reports notifications visible,
 * the other also clears the pending hint.
 */
package de.talrato.c24.pages.banking.startpage

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.pages.banking.startpage.viewModel.StartPageViewModel

suspend fun ShowAlertDialogCoroutine(
    alertValue: DialogData,
    fragment: StartPageFragment,
    viewModel: StartPageViewModel,
) {
    fragment.showAlertDialog(alertValue, SetHintsShownCallback(viewModel), ClearHintsCallback(viewModel))
}
