/*
 * Initializer for CreditInfoFragment's lazy view model. It resolves a CreditInfoViewModel through
 * Koin into the store of the owner from storeProducer, with no key. It falls back to the
 * fragment's default creation extras when extrasProducer is null, and passes the fragment's Koin
 * scope plus the given qualifier and parameters.
 */
package de.talrato.c24.pages.more.creditinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CreditInfoViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?
) : () -> CreditInfoViewModel {
    override fun invoke(): CreditInfoViewModel {
        return resolveViewModel(
            CreditInfoViewModel::class,
            storeProducer().viewModelStore,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parametersProducer
        )
    }
}
