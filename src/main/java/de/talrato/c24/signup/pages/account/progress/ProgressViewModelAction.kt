/*
 * Packages hiding a dialog as a no-argument callback: invoking it reads the fragment's viewModel
 * and calls hideDialog on it, throwing if that cast fails.
 */
package de.talrato.c24.signup.pages.account.progress

import de.talrato.c24.signup.pages.account.progress.viewmodel.AccountProgressViewModel2

class ProgressViewModelAction(val viewModelLazy: AccountProgressFragment<AccountProgressViewModel2>): () -> Unit{

    override fun invoke() {
        (viewModelLazy.viewModel as AccountProgressViewModel2).hideDialog()
    }
}
