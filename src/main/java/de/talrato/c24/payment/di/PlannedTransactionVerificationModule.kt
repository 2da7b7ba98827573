/*
 * Registers PlannedTransactionVerificationViewModel as a Koin view model whose thirteen
 * collaborators, including the Application, repositories, biometric helpers, the
 * scheduled-transaction use case, a time synchronizer and navigation delegates, are all resolved
 * from the enclosing scope.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.plannedtransactions.verification.viewmodel.PlannedTransactionVerificationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

public object PlannedTransactionVerificationModule : (ScopeDSL) -> Unit {
    override fun invoke(scopeDsl: ScopeDSL) {
        // Koin's viewModel definition hands creation to the Android ViewModel machinery, so one
        // owner keeps the same instance across configuration changes.
        scopeDsl.viewModel<PlannedTransactionVerificationViewModel> {
            // Every argument is named, so each get() infers its type from the constructor; the
            // whole graph is resolved lazily, on first request.
            PlannedTransactionVerificationViewModel(
                app = get(),
                userRepository = get(),
                accountPlanRepository = get(),
                biometricManager = get(),
                navigationDelegate = get(),
                textProvider = get(),
                buildProvider = get(),
                biometricTokenRepository = get(),
                getAvailableBiometricsUseCase = get(),
                requestScheduledTransactionsUseCase = get(),
                plannedTransactionsRepository = get(),
                timeSynchronizer = get(),
                paymentNavigationDelegate = get(),
            )
        }
    }
}
