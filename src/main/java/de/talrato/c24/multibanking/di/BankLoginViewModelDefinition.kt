/*
 * Registers a Koin view-model factory for BankLoginViewModel, whose three arguments are resolved
 * by type through get().
 */
package de.talrato.c24.multibanking.di

import de.talrato.c24.multibanking.pages.multistep.children.banklogin.viewmodel.BankLoginViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal val BankLoginViewModelDefinition: ScopeDSL.() -> Unit = {
    viewModel { BankLoginViewModel(get(), get(), get()) }
}
