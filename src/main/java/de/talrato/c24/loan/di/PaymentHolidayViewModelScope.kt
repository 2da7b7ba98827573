/*
 * Registers PaymentHolidayViewModel in a Koin scope, with four constructor arguments resolved by
 * type through get() for each new instance.
 */
package de.talrato.c24.loan.di

import de.talrato.c24.loan.pages.paymentHoliday.viewModel.PaymentHolidayViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal val PaymentHolidayViewModelScope: ScopeDSL.() -> Unit = {
    viewModel {
        PaymentHolidayViewModel(get(), get(), get(), get())
    }
}
