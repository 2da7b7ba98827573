/*
 * Callback for a possibly null user account entity: it copies the user's protection info into the
 * view model's shared status and publishes a freshly built item list.
 */
package de.talrato.c24.account.pages.aragAccountProtection.main.viewModel

import de.talrato.c24.base.database.user.UserAccountEntity

class AragStatusUpdater(
    private val viewModel: AragAccountProtectionViewModel
) : Function1<UserAccountEntity?, Unit> {
    override fun invoke(userAccountEntity: UserAccountEntity?) {
        val user = userAccountEntity?.user
        // A null entity or user clears the protection info, which removes the header row from the
        // rebuilt list.
        viewModel.statusState.aragAccountProtectionInfo = user?.accountProtection
        viewModel.statusMediator.value = viewModel.dataManager.buildItems(viewModel.statusState)
    }
}
