/*
 * Saves a filter selection of null plus a one-element list holding accountName, after deletion.
 */
package de.talrato.c24.pages.banking.accountEdit.viewmodel

class ShowAccountNameErrorAction(
    private val viewModel: AccountEditViewModel,
    private val accountName: String
) {
    suspend operator fun invoke() {
        viewModel.filterRepository.saveSelection(null, listOf(accountName))
    }
}
