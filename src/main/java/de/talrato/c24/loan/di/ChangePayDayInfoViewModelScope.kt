/*
 * Registers PayDayInfoViewModel in a Koin scope, resolving both constructor arguments by type
 * through get().
 */
package de.talrato.c24.loan.di

import de.talrato.c24.loan.pages.changePayDayInfo.viewModel.PayDayInfoViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal val ChangePayDayInfoViewModelScope: ScopeDSL.() -> Unit = {
    viewModel { PayDayInfoViewModel(get(), get()) }
}
