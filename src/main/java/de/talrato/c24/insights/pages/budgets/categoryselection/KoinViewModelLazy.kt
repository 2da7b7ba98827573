/*
 * Resolves the BudgetCategorySelectionViewModel through Koin when invoked, using the store of the
 * owner from ownerProducer and the fragment's Koin scope. Creation extras come from extrasProducer
 * when one is given and from the fragment's default extras otherwise. The qualifier and the
 * parameter producer are passed through unchanged.
 */
package de.talrato.c24.insights.pages.budgets.categoryselection

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.insights.pages.budgets.categoryselection.viewmodel.BudgetCategorySelectionViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class KoinViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?
) : () -> BudgetCategorySelectionViewModel {
    override fun invoke(): BudgetCategorySelectionViewModel {
        // The owner is fetched again on each call, so whatever owner the producer returns at that
        // moment decides which store holds the view model.
        val owner = ownerProducer()
        val store = owner.viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            BudgetCategorySelectionViewModel::class,
            store,
            null,
            extras,
            qualifier,
            scope,
            parametersProducer
        )
    }
}
