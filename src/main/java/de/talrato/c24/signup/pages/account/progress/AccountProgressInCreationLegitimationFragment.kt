/*
 * Pairs AccountProgressFragment with an AccountProgressViewModel, which Koin resolves when first
 * used and scopes to this fragment.
 */
package de.talrato.c24.signup.pages.account.progress

import de.talrato.c24.signup.pages.account.progress.viewmodel.AccountProgressViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountProgressInCreationLegitimationFragment : AccountProgressFragment<AccountProgressViewModel>() {

    override val viewModel: AccountProgressViewModel by viewModel()
}
