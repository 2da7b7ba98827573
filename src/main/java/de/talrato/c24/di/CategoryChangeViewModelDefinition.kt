/*
 * Assembles CategoryChangeViewModel for the transaction category change screen from seven scope
 * bindings. These are the Application, a data manager, the navigator, two category lookup use
 * cases, plural string resources and the use case that updates a transaction's category. Nothing
 * is taken from the ParametersHolder.
 */
package de.talrato.c24.di

import android.app.Application
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.usecases.transaction.GetTransactionCategoriesUseCase
import de.talrato.c24.base.usecases.transaction.TransactionCategoryUseCase
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.pages.banking.singleTransaction.categorychange.datamanager.CategoryChangeDataManager
import de.talrato.c24.pages.banking.singleTransaction.categorychange.viewmodel.CategoryChangeViewModel
import de.talrato.c24.usecase.UpdateTransactionCategoryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * A class, not an object, so each registration supplies its own instance. It holds no state, so
 * any two instances behave the same.
 */
class CategoryChangeViewModelDefinition :
    Function2<Scope, ParametersHolder, CategoryChangeViewModel> {
    /**
     * Main categories come from TransactionCategoryUseCase and sub-categories from
     * GetTransactionCategoriesUseCase. textProvider receives PluralStringResources.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): CategoryChangeViewModel = CategoryChangeViewModel(
        app = scope.get<Application>(),
        dataManager = scope.get<CategoryChangeDataManager>(),
        navigationDelegate = scope.get<AppNavigator>(),
        getTransactionMainCategoriesUseCase = scope.get<TransactionCategoryUseCase>(),
        getTransactionSubCategoriesUseCase = scope.get<GetTransactionCategoriesUseCase>(),
        textProvider = scope.get<PluralStringResources>(),
        recategorizeTransactionUseCase = scope.get<UpdateTransactionCategoryUseCase>()
    )
}
