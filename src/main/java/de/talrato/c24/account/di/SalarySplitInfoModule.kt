/*
 * Scope DSL block that registers SalarySplitInfoViewModel and resolves its five constructor
 * arguments from the scope.
 */
package de.talrato.c24.account.di

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.viewModel.SalarySplitInfoViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val SalarySplitInfoModule: ScopeDSL.() -> Unit = {
    viewModel {
        // Untyped get() calls take their types from the constructor's parameters.
        SalarySplitInfoViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
}
