/*
 * Registers IndividualDailyLimitVerificationViewModel as a scoped Koin view model, and Koin
 * resolves all seven constructor arguments from the enclosing scope each time the view model is
 * created.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.credittransferlimit.verification.viewmodel.IndividualDailyLimitVerificationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

object CreditTransferLimitVerificationScope : (ScopeDSL) -> Unit {
    override fun invoke(scopeDsl: ScopeDSL) {
        scopeDsl.viewModel {
            IndividualDailyLimitVerificationViewModel(get(), get(), get(), get(), get(), get(), get())
        }
    }
}
