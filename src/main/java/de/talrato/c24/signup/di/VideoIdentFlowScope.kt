/*
 * Adds the video-ident loading ViewModel to a Koin scope, where each ViewModelStore owner keeps
 * one instance.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.videoident.viewmodel.AccountVideoIdentLoadingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Scope definitions that register the [AccountVideoIdentLoadingViewModel] as a factory.
 */
val VideoIdentFlowScope: ScopeDSL.() -> Unit = {
    viewModel {
        // All seven collaborators resolve by parameter type from this scope or its parent graph.
        AccountVideoIdentLoadingViewModel(
            app = get(),
            accountIdentRepository = get(),
            crashUtils = get(),
            promoCodeRepository = get(),
            pdfRepository = get(),
            signupRepository = get(),
            navigationDelegate = get()
        )
    }
}
