/*
 * A function object that resolves the fragment's CashMapViewModel through Koin. Each call reads
 * the ViewModelStore from storeProducer and uses the supplied creation extras, or the fragment's
 * default extras when none are given. It then resolves the view model in the fragment's Koin scope
 * with the given qualifier and parameters.
 */
package de.talrato.c24.account.pages.cash.map

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import de.talrato.c24.account.pages.cash.map.viewModel.CashMapViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class CashMapViewModelProvider(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val storeProducer: Function0<ViewModelStoreOwner>,
    val extrasProducer: Function0<CreationExtras>?,
    val parametersProducer: Function0<ParametersHolder>?,
) : Function0<CashMapViewModel> {
    override fun invoke(): CashMapViewModel =
        resolveViewModel(
            CashMapViewModel::class,
            storeProducer.invoke().viewModelStore,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parametersProducer,
        )
}
