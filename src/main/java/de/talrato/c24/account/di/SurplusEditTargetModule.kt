/*
 * Registers SurplusEditTargetViewModel in a Koin scope, constructing it inline with the Android
 * application and three collaborators resolved from that scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.surplus.edit.target.viewModel.SurplusEditTargetViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val SurplusEditTargetModule: ScopeDSL.() -> Unit = {
    /* View model */
    viewModel {
        // Creation fails if Koin was started without an Android context.
        SurplusEditTargetViewModel(
            app = androidApplication(),
            getAccountsUseCase = get(),
            dataManager = get(),
            navigationDelegate = get(),
        )
    }
}
