/*
 * Scope DSL block that registers SurplusRuleCreationConfirmationViewModel and fills its six
 * constructor arguments from the scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.surplus.creation.confirmation.viewModel.SurplusRuleCreationConfirmationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val SurplusConfirmationModule: ScopeDSL.() -> Unit = {
    viewModel {
        // Each untyped get() takes its type from the matching constructor parameter.
        SurplusRuleCreationConfirmationViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
}
