/*
 * Suspending step that refreshes the user, records its status on the view model, fetches the
 * current promo and picks a loading title from the promo's plan. It writes straight into the view
 * model's fields and LiveData values, so it must run on the main thread, where LiveData.value may
 * be set.
 */
package de.talrato.c24.signup.pages.account.done.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.data.AccountItem
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.database.user.UserAccountEntity

class LoadAccountPlanCoroutine(private val viewModel: AccountDoneViewModel) {
    suspend operator fun invoke() {

        val user: UserAccountEntity? = viewModel.userRepository.refreshUser()
        // A null user, or a user without a status, stores null here and replaces any earlier
        // value.
        viewModel.pendingUserStatus = user?.status?.userStatusState

        // This call starts only after refreshUser has returned, so the two requests never overlap.
        val accountItem: AccountItem? = viewModel.signupRepository.fetchCurrentPromo()
        // With no promo or no plan this falls back to C24Smart.
        val accountPlan = accountItem?.accountPlan?.key ?: AccountPlanEnum.C24Smart

        // Update the explanation text
        viewModel.explanationLiveData.value = viewModel.app.getString(
                R.string.account_creation_loading_explanation
        )

        // Any other plan leaves titleLiveData at its previous value.
        // Only the explanation is updated.
        when (accountPlan) {
            // For example, a promo whose accountPlan is null resolves to C24Smart and lands here,
            // which shows the giro title.
            AccountPlanEnum.C24Smart -> {
                viewModel.titleLiveData.value = viewModel.app.getString(
                        R.string.account_creation_loading_title_giro
                )
            }
            AccountPlanEnum.C24Basis -> {
                viewModel.titleLiveData.value = viewModel.app.getString(
                        R.string.account_creation_loading_title_basis
                )
            }
            AccountPlanEnum.C24Plus -> {
                viewModel.titleLiveData.value = viewModel.app.getString(
                        R.string.account_creation_loading_title_plus
                )
            }
            AccountPlanEnum.C24Max -> {
                viewModel.titleLiveData.value = viewModel.app.getString(
                        R.string.account_creation_loading_title_max
                )
            }
            else -> Unit
        }
    }
}
