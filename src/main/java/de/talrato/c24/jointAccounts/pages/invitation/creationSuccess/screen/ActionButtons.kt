/*
 * Renders the sticky bottom actions of the creation success screen. A primary button offers
 * virtual card creation and a secondary text button offers doing it later. Both buttons pass their
 * clicks to the CreationSuccessListener.
 */
package de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.stickyButton.StickyButton
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.viewModel.CreationSuccessListener
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.viewModel.JointAccountCreationSuccessUiState

@Composable
internal fun ActionButtons(
    viewModel: CreationSuccessListener,
    state: State<JointAccountCreationSuccessUiState>
) {

    // The primary button's spinner reads buttonIsLoading from the current state value, so it
    // updates on recomposition; the primary click calls onBackPressed and the text button calls
    // onDoneClicked.
    StickyButton(
        text = stringResource(id = R.string.joint_account_create_virtual_card),
        isLoading = state.value.buttonIsLoading,
        showTextButton = true,
        textButtonLabel = stringResource(id = R.string.joint_account_create_later),
        onClick = viewModel::onBackPressed,
        textButtonOnClick = viewModel::onDoneClicked
    )
}
