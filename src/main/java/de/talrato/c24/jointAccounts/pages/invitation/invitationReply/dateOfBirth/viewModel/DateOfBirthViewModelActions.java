/*
 * Declares four date-of-birth callbacks; free-text edits arrive as one string, while a picker
 * selection delivers year, month and day as separate strings.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.dateOfBirth.viewModel;

import kotlin.Metadata;

@Metadata
public interface DateOfBirthViewModelActions {
    void onDateTextChanged(String newDateText);

    void onDateSelected(String year, String month, String day);

    void onNext();

    void onBackPressed();
}
