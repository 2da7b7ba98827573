/*
 * Registers ChangePayDayViewModel in a Koin scope, and each of its five constructor arguments is
 * resolved by type through get().
 */
package de.talrato.c24.loan.di

import de.talrato.c24.loan.pages.changePayDay.viewModel.ChangePayDayViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal val ChangePayDayViewModelScope: ScopeDSL.() -> Unit = {
    viewModel { ChangePayDayViewModel(get(), get(), get(), get(), get()) }
}
