/*
 * Resolves the budget detail view model through Koin. It uses the store owner and creation extras
 * given at construction, and the fragment's own Koin scope. The producers run on each invocation,
 * so the store and extras are looked up lazily rather than captured up front.
 */
package de.talrato.c24.insights.pages.budgets.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.insights.pages.budgets.detail.viewmodel.BudgetDetailViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class BudgetViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : () -> BudgetDetailViewModel {
    override fun invoke(): BudgetDetailViewModel {
        // The store decides where the view model lives, so the same store yields the same instance
        // across calls.
        val store: ViewModelStore = storeProducer.invoke().viewModelStore
        // When no extras producer is supplied, the fragment's default creation extras are used.
        val extras: CreationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope: Scope = fragment.getKoinScope()

        // Passing null as the key means no custom key is used, and the qualifier and parameters
        // are forwarded unchanged.
        return resolveViewModel(
            BudgetDetailViewModel::class,
            store,
            null,
            extras,
            qualifier,
            scope,
            parameters,
        )
    }
}
