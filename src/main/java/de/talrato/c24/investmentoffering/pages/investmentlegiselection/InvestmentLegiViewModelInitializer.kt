package de.talrato.c24.investmentoffering.pages.investmentlegiselection

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.investmentoffering.pages.investmentlegiselection.viewmodel.InvestmentLegiSelectionViewModel
import org.koin.core.qualifier.Qualifier

class InvestmentLegiViewModelInitializer<T : InvestmentLegiSelectionViewModel>(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> Any)?,
) : () -> T {

    /**
     * The store owner is asked again on each call. Without an extras producer, the fragment's
     * default creation extras are used.
     */
    override fun invoke(): T {
        val viewModelStore = storeProducer().viewModelStore
        // The lookup always uses InvestmentLegiSelectionViewModel's class whatever T is, and the
        // cast to T is unchecked.
        return kotlinx.serialization.json.o.t(
            InvestmentLegiSelectionViewModel::class,
            viewModelStore,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            kotlinx.serialization.descriptors.y.o(fragment),
            parametersProducer
        ) as T
    }
}
