/*
 * Specializes AccountProgressFragment with an AccountPlanProgressViewModel, which Koin creates
 * when first accessed and scopes to this fragment.
 */
package de.talrato.c24.signup.pages.account.progress

import de.talrato.c24.signup.pages.account.progress.viewmodel.AccountPlanProgressViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountProgressInCreationAccountPlanFragment : AccountProgressFragment<AccountPlanProgressViewModel>() {

    override val viewModel: AccountPlanProgressViewModel by viewModel()
}
