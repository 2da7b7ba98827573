/*
 * Registers RoundingUpRuleCreationAmountViewModel in a Koin scope, building it inline with the
 * Android application and four collaborators resolved from that scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.roundingUp.creation.amount.viewModel.RoundingUpRuleCreationAmountViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val RoundingUpAmountModule: ScopeDSL.() -> Unit = {
    /* View model */
    viewModel {
        // androidApplication() requires Koin to have been started with an Android context.
        RoundingUpRuleCreationAmountViewModel(
            app = androidApplication(),
            navigationDelegate = get(),
            accountNavigationDelegate = get(),
            dataManager = get(),
            textProvider = get(),
        )
    }
}
