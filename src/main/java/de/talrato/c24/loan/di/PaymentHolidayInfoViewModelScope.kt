/*
 * Registers PaymentHolidayNotPossibleViewModel in a Koin scope, with three constructor arguments
 * resolved by type through get().
 */
package de.talrato.c24.loan.di

import de.talrato.c24.loan.pages.paymentHoliday.viewModel.PaymentHolidayNotPossibleViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal val PaymentHolidayInfoViewModelScope: ScopeDSL.() -> Unit = {
    viewModel { PaymentHolidayNotPossibleViewModel(get(), get(), get()) }
}
