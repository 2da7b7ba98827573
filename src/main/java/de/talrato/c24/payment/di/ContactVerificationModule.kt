/*
 * Declares ContactVerificationViewModel inside a Koin scope DSL, as an object whose invoke
 * receives the DSL as a plain parameter rather than as a receiver.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.contact.verification.viewmodel.ContactVerificationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

public object ContactVerificationModule : (ScopeDSL) -> Unit {
    override fun invoke(scopeDsl: ScopeDSL) {
        scopeDsl.viewModel<ContactVerificationViewModel> {
            // These seven get() calls run only when the view model is requested, not when the
            // module is applied, so a missing definition surfaces at that point.
            ContactVerificationViewModel(
                app = get(),
                requestMoneyTransferConfirmUseCase = get(),
                userRepository = get(),
                timeSynchronizer = get(),
                navigationDelegate = get(),
                biometricTokenRepository = get(),
                paymentNavigationDelegate = get(),
            )
        }
    }
}
