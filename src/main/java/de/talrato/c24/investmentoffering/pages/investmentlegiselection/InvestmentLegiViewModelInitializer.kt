/*
 * Resolves an InvestmentLegiSelectionViewModel through Koin each time it is invoked. The
 * ViewModelStore, creation extras and parameters come from producer lambdas, so they are evaluated
 * at call time rather than construction. The fragment supplies the Koin scope and the fallback
 * extras.
 */
package de.talrato.c24.investmentoffering.pages.investmentlegiselection

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.investmentoffering.pages.investmentlegiselection.viewmodel.InvestmentLegiSelectionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class InvestmentLegiViewModelInitializer<T : InvestmentLegiSelectionViewModel>(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?,
) : () -> T {

    override fun invoke(): T {
        val viewModelStore = storeProducer().viewModelStore
        // The class requested is always the base InvestmentLegiSelectionViewModel. Without an
        // extrasProducer, the fragment's defaultViewModelCreationExtras are used. The result is
        // cast to T, which erasure leaves unchecked at this point.
        return resolveViewModel(
            InvestmentLegiSelectionViewModel::class,
            viewModelStore,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parametersProducer
        ) as T
    }
}
