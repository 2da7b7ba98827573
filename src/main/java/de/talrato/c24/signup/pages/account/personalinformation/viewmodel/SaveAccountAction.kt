/*
 * Bound to one AccountItem. When invoked, it adds that item through the view model's signup
 * repository and returns the repository's result.
 */
package de.talrato.c24.signup.pages.account.personalinformation.viewmodel

import de.talrato.c24.base.data.AccountItem

class SaveAccountAction(
    private val viewModel: PersonalInformationViewModel,
    private val item: AccountItem
) {
    suspend operator fun invoke() = viewModel.signupRepository.addAccount(item)
}
