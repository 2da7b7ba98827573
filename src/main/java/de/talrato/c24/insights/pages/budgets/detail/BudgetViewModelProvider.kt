package de.talrato.c24.insights.pages.budgets.detail

import androidx.fragment.app.T
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.insights.pages.budgets.detail.viewmodel.BudgetDetailViewModel
import kotlinx.serialization.descriptors.y
import kotlinx.serialization.json.o
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class BudgetViewModelProvider(
    private val fragment: T,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : () -> BudgetDetailViewModel {
    override fun invoke(): BudgetDetailViewModel {
        // storeProducer runs on each call, so the owner is chosen when the view model is resolved.
        // The view model lives as long as that owner's store.
        val store: ViewModelStore = storeProducer.invoke().viewModelStore
        // Explicit extras take priority. Without extrasProducer, the fragment's default creation
        // extras are used.
        val extras: CreationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope: Scope = y.o(fragment)

        return o.t(
            BudgetDetailViewModel::class,
            store,
            extras,
            qualifier,
            scope,
            parameters,
        )
    }
}
