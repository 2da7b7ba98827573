/*
 * Resolves AmountRaisedViewModel through Koin in the fragment's Koin scope. The ViewModelStore
 * comes from the owner the producer returns, so that owner decides which instance is reused.
 * Creation extras and Koin parameters come from optional producers.
 */
package de.talrato.c24.insights.pages.contracts.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.insights.pages.contracts.detail.viewmodel.AmountRaisedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

internal class ContractDetailViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?
) : () -> AmountRaisedViewModel {
    override operator fun invoke(): AmountRaisedViewModel {
        // The producer runs on every call; a store that already holds the view model gives back
        // the existing instance instead of a new one.
        val viewModelStore = storeOwnerProducer().viewModelStore
        // When no extras producer is given, the fragment's default creation extras are used.
        val creationExtras = extrasProducer?.invoke()
            ?: fragment.defaultViewModelCreationExtras
        // Koin scope the view model is resolved in
        val scope = fragment.getKoinScope()
        // The key is null, so the default key for the class is used; parametersProducer is passed
        // on without being called here.
        return resolveViewModel(
            AmountRaisedViewModel::class,
            viewModelStore,
            null,
            creationExtras,
            qualifier,
            scope,
            parametersProducer
        )
    }
}
