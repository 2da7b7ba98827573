/*
 * The user actions the date-of-birth screen forwards; the view model implements them and owns all
 * resulting state.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.dateOfBirth.viewModel

interface DateOfBirthViewModelActions {
    fun onNext()
    fun onDateTextChanged(dateOfBirth: String)
    fun onDateSelected(date: String, month: String, year: String)
    fun onBackPressed()
}
