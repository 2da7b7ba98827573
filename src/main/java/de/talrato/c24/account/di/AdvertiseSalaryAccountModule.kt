/*
 * Scope DSL block that registers OverdraftAdvertiseSalaryAccountViewModel as a Koin ViewModel. It
 * hands construction to a new factory instance and casts that factory's Any result.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.overdraft.advertiseSalaryAccount.viewModel.OverdraftAdvertiseSalaryAccountViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val AdvertiseSalaryAccountModule: ScopeDSL.() -> Unit = {
	viewModel { AdvertiseSalaryAccountViewModelFactory().invoke(this, it) as OverdraftAdvertiseSalaryAccountViewModel }
}
