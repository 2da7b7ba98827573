/*
 * Supplies the investment offering view model on demand: each call asks the owner producer for a
 * store, picks the creation extras and resolves the model through the fragment's Koin scope.
 */
package de.talrato.c24.investmentoffering.pages.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.investmentoffering.pages.search.viewmodel.InvestmentOfferingViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [InvestmentOfferingViewModel] through Koin in the view model store of the produced owner,
 * falling back to the fragment's default creation extras.
 */
public class SearchViewModelProvider(
        private val fragment: Fragment,
        private val qualifier: Qualifier?,
        private val ownerProducer: () -> ViewModelStoreOwner,
        private val extrasProducer: (() -> CreationExtras)?,
        private val parameters: ParametersDefinition?,
) : () -> InvestmentOfferingViewModel {
    override fun invoke(): InvestmentOfferingViewModel {
        // The owner is produced at call time, not at construction, so the store belongs to
        // whichever owner the producer returns then; a model already held in that store is
        // returned instead of a new one.
        val store = ownerProducer().viewModelStore
        // The null argument is the key, so the default key is used; extras come from
        // extrasProducer when one is given, otherwise from the fragment's defaults.
        return resolveViewModel(
                InvestmentOfferingViewModel::class,
                store,
                null,
                extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
                qualifier,
                fragment.getKoinScope(),
                parameters,
        )
    }
}
