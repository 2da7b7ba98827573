/*
 * Scope DSL block that registers a Koin viewModel factory for CategoryChangeViewModel, which needs
 * the application, data manager, navigation delegate, category lookup use cases, text provider and
 * recategorize use case.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.banking.singleTransaction.categorychange.viewmodel.CategoryChangeViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.ScopeDSL

val CategoryChangeModule: ScopeDSL.() -> Unit = {
    viewModel {
        // Each dependency is resolved by type from this scope.
        CategoryChangeViewModel(
            app = get(),
            dataManager = get(),
            navigationDelegate = get(),
            getTransactionMainCategoriesUseCase = get(),
            getTransactionSubCategoriesUseCase = get(),
            textProvider = get(),
            recategorizeTransactionUseCase = get()
        )
    }
}
