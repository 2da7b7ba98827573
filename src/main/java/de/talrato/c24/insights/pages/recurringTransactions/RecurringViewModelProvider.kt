/*
 * Supplies a RecurringTransactionsViewModel resolved through Koin: each call takes the
 * ViewModelStore from the owner provider, picks creation extras and the fragment's Koin scope,
 * then passes them with the qualifier and parameters provider to resolveViewModel.
 */
package de.talrato.c24.insights.pages.recurringTransactions

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.insights.pages.recurringTransactions.viewmodel.RecurringTransactionsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [RecurringTransactionsViewModel] from Koin; creation extras fall back to the
 * fragment's default ones.
 */
class RecurringViewModelProvider(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val storeOwnerProvider: () -> ViewModelStoreOwner,
    val extrasProvider: (() -> CreationExtras?)?,
    val parametersProvider: (() -> ParametersHolder)?
) : () -> RecurringTransactionsViewModel {
    override fun invoke(): RecurringTransactionsViewModel {
        // The owner provider is asked anew on each invocation.
        val viewModelStore = storeOwnerProvider().viewModelStore
        // If there is no extras provider or it returns null, the fragment's default creation
        // extras are used.
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
                RecurringTransactionsViewModel::class,
                viewModelStore,
                null,
                extras,
                qualifier,
                scope,
                parametersProvider
        )
    }
}
