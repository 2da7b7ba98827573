/*
 * Adds AccountLockViewModel to whichever Koin scope applies this block, passing
 * AccountLockViewModelFactory as is rather than constructing it.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.accountLock.viewModel.AccountLockViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val AccountLockModule: ScopeDSL.() -> Unit = {
    viewModel<AccountLockViewModel>(
        definition = AccountLockViewModelFactory
    )
}
