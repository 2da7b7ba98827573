/*
 * Renders the date-of-birth security check as column content: an optional title naming the
 * inviter, a date input and a sticky next button pinned to the bottom. It only reads the state
 * snapshot and forwards every user input to the actions interface. The view model therefore
 * decides the title, the error label, and whether the button is enabled or loading.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.dateOfBirth.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.TitleSectionComponent
import de.talrato.c24.commonUiCompose.components.inputs.dateInput
import de.talrato.c24.commonUiCompose.components.stickyButton.StickyButton
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.dateOfBirth.viewModel.DateOfBirthViewModelActions
import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.dateOfBirth.viewModel.JointAccountInvitationReplayDateOfBirthState

@Composable
fun ColumnScope.DateOfBirthContent(
    dateOfBirthState: State<JointAccountInvitationReplayDateOfBirthState>,
    viewModel: DateOfBirthViewModelActions
) {
    // The title section is left out while inviter is null, which is the case until the view model
    // has read its arguments. The inviter name fills the format argument of both the title and the
    // description strings.
    dateOfBirthState.value.inviter?.let {
        TitleSectionComponent(
            title = stringResource(R.string.joint_account_invitation_reply_security_check_title, it),
            description = stringResource(R.string.joint_account_invitation_reply_security_check_message, it)
        )
    }
    Spacer(modifier = Modifier.height(AppTheme.getDimensions().contentSpacing))
    // Two separate paths: the raw text goes to onDateTextChanged, which stores it as the later
    // confirmation code, while the split day, month and year go to onDateSelected, which only
    // validates and toggles the button.
    dateInput(
        onDateChanged = { viewModel.onDateTextChanged(it) },
        validateData = { date, month, year ->
            viewModel.onDateSelected(date, month, year)
        },
        modifier = Modifier
            .padding(horizontal = AppTheme.getDimensions().contentSpacing),
        label = dateOfBirthState.value.errorText
    )
    // The weighted spacer takes the remaining column height so the button sits at the bottom, and
    // weight is only available because the function extends ColumnScope.
    Spacer(modifier = Modifier.weight(1f))
    StickyButton(
        text = stringResource(R.string.next),
        isLoading = dateOfBirthState.value.isButtonLoading,
        isEnabled = dateOfBirthState.value.isButtonEnabled,
        onClick = { viewModel.onNext() }
    )
}
