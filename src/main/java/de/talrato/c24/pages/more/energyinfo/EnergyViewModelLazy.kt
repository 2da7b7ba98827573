/*
 * Resolves EnergyInfoViewModel through Koin when invoked. It takes the store from the owner
 * producer and uses the supplied creation extras, or the fragment's defaults when none are given.
 * It resolves within the fragment's Koin scope and passes the qualifier and parameters through
 * unchanged, with no custom key.
 */
package de.talrato.c24.pages.more.energyinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class EnergyViewModelLazy(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val ownerProducer: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras)?,
    val parametersProducer: (() -> ParametersHolder)?,
) : () -> EnergyInfoViewModel {

    override fun invoke(): EnergyInfoViewModel {
        val store = ownerProducer().viewModelStore
        val extra = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            EnergyInfoViewModel::class,
            store,
            null,
            extra,
            qualifier,
            scope,
            parametersProducer
        )
    }
}
